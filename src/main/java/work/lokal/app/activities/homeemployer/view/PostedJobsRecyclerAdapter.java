/*
 * Shows the employer's posted jobs in a RecyclerView and reports taps on a row, its status label
 * or its edit label to one click listener. The adapter keeps one backing list, which the replace,
 * append and clear methods change in place before sending the matching change notice.
 * onBindViewHolder reads that list by position to fill each row and style it by job status. The
 * inner holder reads the same list and listener, and looks up the job id at tap time, not at bind
 * time.
 */
package work.lokal.app.activities.homeemployer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.homeemployer.model.JobHomeModel;
import work.lokal.app.listeners.CustomMultiClickListener;

public class PostedJobsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater inflater;
    private List<JobHomeModel> itemList;
    private Context context;
    private CustomMultiClickListener clickListener;

    public PostedJobsRecyclerAdapter(Context context, List<JobHomeModel> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = itemList;


        // A null list becomes an empty one so the size, bind and update calls never hit null. A
        // non-null list is stored as given, not copied.
        if (itemList == null) {
            this.itemList = new ArrayList<>();
        }

        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live backing list; changes made through it send no change notice to the
     * RecyclerView.
     */
    public List<JobHomeModel> getArrayList() {
        return itemList;
    }

    public JobHomeModel getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * Replaces the whole content and redraws every row.
     */
    public void addArrayList(List<JobHomeModel> list) {
        itemList.clear();
        itemList.addAll(list);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<JobHomeModel> list) {
        itemList.addAll(list);
        // Inserted rows start at the old size: with 5 rows and 3 appended, size becomes 8 and the
        // range is (8 - 3, 3) = (5, 3).
        notifyItemRangeInserted(itemList.size() - list.size(), list.size());
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        return new ItemViewHolder(inflater.inflate(R.layout.item_posted_job, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;

        // The notification icon and the new-apply label are hidden on every bind, whatever the job
        // data holds.
        itemHolder.iv_notification.setVisibility(View.GONE);
        itemHolder.tv_job_name_pr.setText(itemList.get(position).getNamePr());
        itemHolder.tv_job_name_sec.setText(itemList.get(position).getNameSec());
        // Builds "min-max | city", for example 10000, 15000 and a city give "10000-15000 | city".
        // A null part appears as the text "null" through string concatenation.
        itemHolder.tv_salary_address.setText(itemList.get(position).getSalaryMin() + "-" + itemList.get(position).getSalaryMax() + " | " + itemList.get(position).getCityName());
        itemHolder.tv_description.setText(itemList.get(position).getSkillsPreference());
        itemHolder.tv_new_apply.setVisibility(View.GONE);
        String status = itemList.get(position).getStatus();
        // Only the exact string "Active" counts as open and shows the close-job action in red on a
        // green card. Any other value, null included, shows the reactivate action in green on a
        // grey card. Each branch sets all four properties, so a recycled row never keeps the
        // previous job's styling.
        if (status != null && status.equals("Active")) {
            itemHolder.tv_status.setTextColor(ContextCompat.getColor(context, R.color.colorRedText));
            itemHolder.tv_status.setText(context.getString(R.string.close_job_pr));
            itemHolder.rl_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.back_rectangle_white_green));
            itemHolder.iv_strap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorGradGreen));
        } else {
            itemHolder.tv_status.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
            itemHolder.tv_status.setText(context.getString(R.string.reactivate_job_pr));
            itemHolder.rl_bg.setBackground(ContextCompat.getDrawable(context, R.drawable.back_rectangle_white_grey));
            itemHolder.iv_strap.setBackgroundColor(ContextCompat.getColor(context, R.color.colorEditTextGrey));


        }
    }

    /**
     * The class is not static so its click handlers can reach the adapter's list and listener.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_job_name_pr)
        TextView tv_job_name_pr;
        @BindView(R.id.tv_new_apply)
        TextView tv_new_apply;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_job_name_sec)
        TextView tv_job_name_sec;
        @BindView(R.id.tv_salary_address)
        TextView tv_salary_address;
        @BindView(R.id.tv_description)
        TextView tv_description;
        @BindView(R.id.tv_edit_job)
        TextView tv_edit_job;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;
        @BindView(R.id.iv_strap)
        ImageView iv_strap;
        @BindView(R.id.iv_notification)
        ImageView iv_notification;


        public ItemViewHolder(View itemView) {
            super(itemView);
            // Binding must run before the listeners below, because tv_status and tv_edit_job are
            // null until then.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    // NO_POSITION shows up while the row is being removed or is not yet laid out,
                    // and the list lookup is skipped then. The tag "PostedJob" tells the listener
                    // that the whole row was tapped.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "PostedJob", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
            tv_status.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The tag "PostedJobStatus" marks a tap on the close or reactivate label.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "PostedJobStatus", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
            tv_edit_job.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The tag "EditPostedJob" marks a tap on the edit label. The id is read at
                        // the current adapter position.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "EditPostedJob", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
