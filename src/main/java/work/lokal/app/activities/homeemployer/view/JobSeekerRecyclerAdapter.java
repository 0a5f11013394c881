/*
 * Shows job-seeker entries in a RecyclerView, one item_job_seeker row per entry, with the name,
 * city and state, primary education and a profile picture loaded by Picasso. The adapter holds one
 * mutable list, which callers replace, extend or clear through its methods; each method tells the
 * RecyclerView what changed. A row click goes to the listener with the row's current position and
 * the tag "jobSeeker", and the receiver can then fetch the entry with getItemAt.
 */
package work.lokal.app.activities.homeemployer.view;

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
import work.lokal.app.activities.homeemployer.model.UsersJobHomeModel;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobSeekerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<UsersJobHomeModel> itemList;
    private CustomMultiClickListener clickListener;

    public JobSeekerRecyclerAdapter(Context context, List<UsersJobHomeModel> itemList,
                                    CustomMultiClickListener clickListener) {
        this.context = context;

        // A null list becomes an empty ArrayList, so later size, clear and addAll calls need no
        // null checks. A non-null list is stored by reference, so the caller and the adapter share
        // the same entries.
        this.itemList = itemList;
        if (null == itemList) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<UsersJobHomeModel> getArrayList() {
        return itemList;
    }

    public UsersJobHomeModel getItemAt(int index) {
        return itemList.get(index);
    }

    /**
     * Replaces every entry and redraws all rows; a null argument fails in addAll.
     */
    public void addArrayList(List<UsersJobHomeModel> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * With 10 entries and 3 appended, the size becomes 13 and the range starts at 13 - 3 = 10 with
     * count 3, so only the new rows are inserted and existing rows are not rebound.
     */
    public void appendArrayList(List<UsersJobHomeModel> itemList) {
        this.itemList.addAll(itemList);
        notifyItemRangeInserted(this.itemList.size() - itemList.size(), itemList.size());
    }

    public void clear() {
        this.itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_job_seeker, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The name is shown as first and last name joined by a space, and the address as "city,
        // state".
        itemHolder.tv_name.setText(itemList.get(position).getFirstName() + " " + itemList.get(position).getLastName());
        itemHolder.tv_address.setText(itemList.get(position).getCityName() + ", " + itemList.get(position).getStateName());
        // The job line is hidden on every row of this list.
        itemHolder.tv_job.setVisibility(View.GONE);
        // In this list tv_posted_date shows the entry's education value.
        itemHolder.tv_posted_date.setText(itemList.get(position).getEducationPr());

        String picUrl = itemList.get(position).getPicUrl();
        // Holders are reused, so any load still running for the row's previous entry is cancelled
        // and its picture cleared. Without this an earlier image could land on another person's
        // row.
        Picasso.get().cancelRequest(itemHolder.iv_profile);
        itemHolder.iv_profile.setImageDrawable(null);
        // A null or empty URL loads nothing, so the ImageView, cleared above, stays empty.
        if (picUrl != null && !picUrl.equals("")) {
            Picasso.get()
                    .load(picUrl)
                    .into(itemHolder.iv_profile);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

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

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition is NO_POSITION while a row is being removed or the data
                    // is being reset, so a click at that moment is ignored rather than reporting
                    // an invalid index.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "jobSeeker", "");
                    }
                }
            });

        }
    }
}
