/*
 * Backs a RecyclerView with a list of LatestJob entries. Each row shows the job's two names, its
 * created text, a company name or city fallback, and a remotely loaded logo. Callers replace,
 * append or clear the list through the adapter so it sends the matching change notification. A row
 * tap reports the tapped position and the job's id to the listener under the tag LATEST_JOBS.
 */
package work.lokal.app.activities.home.view;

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
import work.lokal.app.activities.home.model.LatestJob;
import work.lokal.app.listeners.CustomMultiClickListener;

public class LatestJobsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The list passed in is used directly, not copied, so the caller and the adapter share its
     * contents. getArrayList returns that same list.
     */
    private List<LatestJob> itemList;
    private Context context;
    private CustomMultiClickListener clickListener;

    public LatestJobsRecyclerAdapter(Context context, List<LatestJob> modelList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = modelList;
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public List<LatestJob> getArrayList() {
        return itemList;
    }

    public LatestJob getItemAt(int index) {
        return itemList.get(index);
    }

    public void addArrayList(List<LatestJob> modelList) {
        this.itemList.clear();
        this.itemList.addAll(modelList);
        this.notifyDataSetChanged();
    }

    /**
     * Notifies only the new tail. With 3 items and 2 appended, size becomes 5, so the range starts
     * at 5 - 2 = 3 with a count of 2.
     */
    public void appendArrayList(List<LatestJob> modelList) {
        this.itemList.addAll(modelList);
        this.notifyItemRangeInserted(itemList.size() - modelList.size(), modelList.size());
    }

    public void clear() {
        itemList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_home_new_work, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        itemViewHolder.tv_work_pr.setText(itemList.get(i).getNamePr());
        itemViewHolder.tv_work_sec.setText(itemList.get(i).getNameSec());
        itemViewHolder.tv_posts.setText(itemList.get(i).getCreated());
        // The company name wins. When it is null or empty, the city name is shown in the same
        // field instead.
        if (itemList.get(i).getCompanyName()==null || itemList.get(i).getCompanyName().equals("")) {
            itemViewHolder.tv_company_name.setText(itemList.get(i).getCityName());
        } else {
            itemViewHolder.tv_company_name.setText(itemList.get(i).getCompanyName());
        }

        String mediaUrl = itemList.get(i).getPicUrl();
        // Cancelling any pending load and clearing the image stops a recycled row from showing, or
        // later receiving, the previous job's logo when the new URL is null or empty.
        Picasso.get().cancelRequest(itemViewHolder.iv_logo);
        itemViewHolder.iv_logo.setImageDrawable(null);
        if (mediaUrl != null && !mediaUrl.equals("")) {
            Picasso.get().load(mediaUrl).into(itemViewHolder.iv_logo);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo) ImageView iv_logo;
        @BindView(R.id.tv_work_pr) TextView tv_work_pr;
        @BindView(R.id.tv_work_sec) TextView tv_work_sec;
        @BindView(R.id.tv_posts) TextView tv_posts;
        @BindView(R.id.tv_company_name) TextView tv_company_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION while the row cannot be mapped to a
                    // list item, for example right after the data is reset. This check skips those
                    // taps instead of indexing the list with -1.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "LATEST_JOBS", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }

}
