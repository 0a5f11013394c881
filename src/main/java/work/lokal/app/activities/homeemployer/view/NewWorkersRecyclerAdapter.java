/*
 * Shows skill entries in a RecyclerView as item_home_new_work rows, each with a primary and a
 * secondary name, a user count followed by a localized workers label, and a logo loaded by
 * Picasso. The adapter keeps one mutable list, which callers replace, append to or clear; each
 * change notifies the RecyclerView. A row click reports the row view, its current position and the
 * tag "newWorkers" to the listener.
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
import work.lokal.app.activities.homeemployer.model.SkillHomeModel;
import work.lokal.app.listeners.CustomMultiClickListener;

public class NewWorkersRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<SkillHomeModel> itemList;
    private CustomMultiClickListener clickListener;

    public NewWorkersRecyclerAdapter(Context context, List<SkillHomeModel> itemList,
                                     CustomMultiClickListener clickListener) {
        this.context = context;

        // Null input becomes an empty list; a non-null list is stored by reference and shared with
        // the caller.
        this.itemList = itemList;
        if (null == itemList) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<SkillHomeModel> getArrayList() {
        return itemList;
    }

    public SkillHomeModel getItemAt(int index) {
        return itemList.get(index);
    }

    /**
     * Clears the list, then copies in the new entries and redraws all rows; passing null fails in
     * addAll.
     */
    public void addArrayList(List<SkillHomeModel> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * Appending 5 entries to an empty list gives a size of 5 and a range starting at 5 - 5 = 0
     * with count 5.
     */
    public void appendArrayList(List<SkillHomeModel> itemList) {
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
        return new ItemViewHolder(inflater.inflate(R.layout.item_home_new_work, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        itemHolder.tv_work_pr.setText(itemList.get(position).getNamePr());
        itemHolder.tv_work_sec.setText(itemList.get(position).getNameSec());
        // With a user count of 25 the text reads "25+ " followed by the workers_pr string.
        itemHolder.tv_posts.setText(itemList.get(position).getUsers() + "+ " + context.getString(R.string.workers_pr));

        String picUrl = itemList.get(position).getPicUrl();
        // A reused holder may still have a logo load running for its previous entry; cancelling it
        // and clearing the image stops that logo from appearing on this row.
        Picasso.get().cancelRequest(itemHolder.iv_logo);
        itemHolder.iv_logo.setImageDrawable(null);
        // With a null or empty URL no load starts, and the logo stays empty.
        if (picUrl != null && !picUrl.equals("")) {
            Picasso.get()
                    .load(picUrl)
                    .into(itemHolder.iv_logo);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_logo)
        ImageView iv_logo;
        @BindView(R.id.tv_work_pr)
        TextView tv_work_pr;
        @BindView(R.id.tv_work_sec)
        TextView tv_work_sec;
        @BindView(R.id.tv_posts)
        TextView tv_posts;
        @BindView(R.id.tv_company_name)
        TextView tv_company_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks are ignored while the row has no adapter position, for example during
                    // removal, so the listener never gets NO_POSITION.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "newWorkers", "");
                    }
                }
            });

        }
    }
}
