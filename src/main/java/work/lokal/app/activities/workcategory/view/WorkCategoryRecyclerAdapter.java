/*
 * Binds each WorkJob to a row and forwards a row tap with the job's id under the "WORK" tag. The
 * context is kept so onBindViewHolder can fill the salary and date format strings. It follows the
 * same null-list, image-reset and position checks as the skill adapter.
 */
package work.lokal.app.activities.workcategory.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.workcategory.model.WorkJob;
import work.lokal.app.listeners.CustomMultiClickListener;

/**
 * Lists jobs with the item_work_category row layout: title, company or city, salary range and
 * posting date. A row tap reports the job id as the 4th argument.
 */
public class WorkCategoryRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<WorkJob> itemList;
    /**
     * Needed in onBindViewHolder for getString with format arguments.
     */
    private Context context;
    private CustomMultiClickListener clickListener;

    public WorkCategoryRecyclerAdapter(Context context, List<WorkJob> modelList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = modelList;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_work_category, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        // The job is fetched once, and every field of this row is read from it.
        WorkJob job = itemList.get(i);

        itemViewHolder.tv_work_pr.setText(job.getNamePr());
        itemViewHolder.tv_work_sec.setText(job.getNameSec());
        // A null or empty company name falls back to the city name.
        if (job.getCompanyName() == null || job.getCompanyName().equals("")) {
            itemViewHolder.tv_company_name.setText(job.getCityName());
        } else {
            itemViewHolder.tv_company_name.setText(job.getCompanyName());
        }
        // Both bounds fill the resource's two placeholders. A null bound, where the key was
        // missing, is formatted as the text null.
        itemViewHolder.tv_salary.setText(context.getString(R.string.seeker_salary_range_text, job.getSalaryMin(), job.getSalaryMax()));
        // The created text goes into the string as the server sent it.
        itemViewHolder.tv_date.setText(context.getString(R.string.seeker_posted_on_text, job.getCreated()));

        String mediaUrl = job.getPicUrl();
        // Rows are reused. Cancelling the earlier load and clearing the image stops a late logo
        // from showing on another job's row.
        Picasso.get().cancelRequest(itemViewHolder.iv_logo);
        itemViewHolder.iv_logo.setImageDrawable(null);
        // A null or empty address starts no load, so the row is left without a logo.
        if (mediaUrl != null && !mediaUrl.equals("")) {
            Picasso.get().load(mediaUrl).into(itemViewHolder.iv_logo);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_work_pr;
        TextView tv_work_sec;
        TextView tv_company_name;
        TextView tv_salary;
        TextView tv_date;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_work_pr = itemView.findViewById(R.id.tv_work_pr);
            tv_work_sec = itemView.findViewById(R.id.tv_work_sec);
            tv_company_name = itemView.findViewById(R.id.tv_company_name);
            tv_salary = itemView.findViewById(R.id.tv_salary);
            tv_date = itemView.findViewById(R.id.tv_date);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is dropped when the row has no settled position, for example during
                    // its removal.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The job id goes as text, for example 305 as "305", and the tag is
                        // constant for every row.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "WORK", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
