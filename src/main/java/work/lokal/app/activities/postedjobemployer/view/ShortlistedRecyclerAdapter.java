/*
 * Shows a list of PostedJobsUser entries as profile rows in a RecyclerView. Each row shows a full
 * name, city and state, and an education value. A profile picture is loaded with Picasso when a
 * URL is present. The list passed in is kept and changed in place by the replace, append and clear
 * methods, and each of these sends the matching change notice. A row tap reports the row's current
 * adapter position to the CustomMultiClickListener, so the caller looks the entry up with
 * getItemAt.
 */
package work.lokal.app.activities.postedjobemployer.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.postedjobemployer.model.PostedJobsUser;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ShortlistedRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PostedJobsUser> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;


    public ShortlistedRecyclerAdapter(Context context, List<PostedJobsUser> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = itemList;
        // A null list is replaced by an empty one, so getItemCount and the mutators never see
        // null.
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }

        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<PostedJobsUser> getArrayList() {
        return itemList;
    }

    public PostedJobsUser getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * Clears and refills the list the adapter holds, which is the caller's list when one was
     * passed in, then redraws everything.
     */
    public void addArrayList(List<PostedJobsUser> arrayList) {
        itemList.clear();
        itemList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<PostedJobsUser> arrayList) {
        itemList.addAll(arrayList);
        // The inserted range starts at the old size. For example, with 10 items, appending 5 gives
        // size 15, so the start is 15 - 5 = 10 and the count is 5.
        notifyItemRangeInserted(itemList.size() - arrayList.size(), arrayList.size());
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
        // Rows use the item_matching_profile layout. There is one view type, so viewType is
        // ignored.
        return new ItemViewHolder(inflater.inflate(R.layout.item_matching_profile, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        h.tv_name.setText(itemList.get(position).getFirstName() + " " + itemList.get(position).getLastName());
        h.tv_address.setText(itemList.get(position).getCityName() + ", " + itemList.get(position).getStateName());
        // The job line is always hidden in this list, and the date view shows the education value
        // instead.
        h.tv_job.setVisibility(View.GONE);
        h.tv_posted_date.setText(itemList.get(position).getEducationPr());
        // A null or empty url leaves iv_profile empty.
        String picUrl = itemList.get(position).getPicUrl();
        // A recycled holder may still have a load pending for an earlier row. Cancelling it and
        // blanking the image stops an old picture from appearing in this row.
        Picasso.get().cancelRequest(h.iv_profile);
        h.iv_profile.setImageDrawable(null);
        if (picUrl != null && !picUrl.equals("")) {
            Picasso.get().load(picUrl).into(h.iv_profile);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position can be NO_POSITION while the list is being changed, so the tap
                    // is dropped then. Both string arguments are always empty here.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "", "");
                }
            });
        }

        /**
         * These fields are package-private so the binding class can assign them. ButterKnife.bind
         * in the constructor fills them before any bind call.
         */
        @BindView(R.id.iv_profile)
        ImageView iv_profile;

        @BindView(R.id.tv_name)
        TextView tv_name;

        @BindView(R.id.tv_address)
        TextView tv_address;

        @BindView(R.id.tv_job)
        TextView tv_job;

        @BindView(R.id.tv_posted_date)
        TextView tv_posted_date;

    }

}
