/*
 * Shows a list of profile jobs in a RecyclerView, one item_profile_job row each, and reports row
 * taps together with the job id. The adapter owns a mutable list that the replace, append and
 * clear methods change before sending the matching change notice. onBindViewHolder reads that list
 * by position to fill the holder's text views and load the logo with Picasso. Each holder wires
 * its click handler once, when it is created, so a tap uses the adapter position at tap time
 * rather than the position it was bound at.
 */
package work.lokal.app.activities.profile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.profile.model.ProfileJob;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileJobRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Not null after construction, because a null argument is replaced by an empty ArrayList; a
     * list that is passed in is stored by reference, so later changes made here also appear in the
     * caller's list.
     */
    private List<ProfileJob> itemList;
    private CustomMultiClickListener clickListener;
    private LayoutInflater inflater;

    public ProfileJobRecyclerAdapter(Context context,List<ProfileJob> listitems, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = listitems;
        if (this.itemList == null) {
            itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<ProfileJob> getArrayList() {
        return this.itemList;
    }

    public ProfileJob getItemAt(int index) {
        return itemList.get(index);
    }

    public void addArrayList(List<ProfileJob> itemList_) {

        // Replaces all contents and redraws every row, since the old positions no longer match the
        // new data.
        itemList.clear();
        itemList.addAll(itemList_);
        notifyDataSetChanged();

    }

    public void appendArrayList(List<ProfileJob> itemList_) {

        itemList.addAll(itemList_);
        // The start index is the old size: with 10 rows and 4 appended, the size becomes 14, so
        // rows 10 through 13 are announced as inserted.
        notifyItemRangeInserted(itemList.size() - itemList_.size(), itemList_.size());
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_job, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_work_pr.setText(itemList.get(position).getNamePr());
        itemViewHolder.tv_work_sec.setText(itemList.get(position).getNameSec());
        itemViewHolder.tv_date.setText(itemList.get(position).getCreated());
        itemViewHolder.tv_company_name.setText(itemList.get(position).getCompanyName());
        itemViewHolder.tv_status.setText(itemList.get(position).getStatus());

        String logoUrl = itemList.get(position).getPicUrl();


        // A recycled holder may still have a load running for an earlier row; cancelling it and
        // blanking the image keeps the old logo off this row, and a null or empty URL leaves it
        // blank.
        Picasso.get().cancelRequest(itemViewHolder.iv_logo);
        itemViewHolder.iv_logo.setImageDrawable(null);
        if (logoUrl != null) {
            if (!logoUrl.equals("")) {
                Picasso.get().load(logoUrl).into(itemViewHolder.iv_logo);
            }
        }

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_work_pr)
        TextView tv_work_pr;
        @BindView(R.id.tv_work_sec)
        TextView tv_work_sec;
        @BindView(R.id.tv_date)
        TextView tv_date;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;
        @BindView(R.id.tv_status)
        TextView tv_status;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION when the row has no current place in
                    // the data, for example right after removal; checking it keeps the list from
                    // being indexed with -1.
                    if (null != clickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // Sends an empty tag and the tapped job's id as a string in the last
                        // argument.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "", itemList.get(getAdapterPosition()).getId().toString());

                    }
                }
            });

        }


    }
}
