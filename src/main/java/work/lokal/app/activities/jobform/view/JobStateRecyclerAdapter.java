/*
 * Recycler adapter that shows a list of states, one name per row, and reports row taps to a shared
 * click listener tagged "STATE". The list passed in is kept and changed in place by the replace,
 * append and clear methods, each of which then notifies the recycler view. Rows are inflated once
 * per holder, and binding only sets the name text for the current position.
 */
package work.lokal.app.activities.jobform.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobStateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<JobFormState> itemList;
    private CustomMultiClickListener clickListener;
    private LayoutInflater inflater;


    /**
     * A null list becomes a new empty list, so the other methods never need a null check; a
     * non-null list is kept as given, not copied.
     */
    public JobStateRecyclerAdapter(Context context, List<JobFormState> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = itemList;

        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live backing list, so a caller's edits change what the adapter shows without any
     * notify call.
     */
    public List<JobFormState> getArrayList() {

        return itemList;
    }

    public JobFormState getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * Replaces the contents and redraws everything, since the old and new rows cannot be matched.
     */
    public void addArrayList(List<JobFormState> itemList) {
        this.itemList.clear();
        this.itemList.addAll(itemList);
        notifyDataSetChanged();
    }

    /**
     * The insert start is the old size. For example, 3 rows plus 2 new gives a size of 5, so the
     * range notified starts at 5 - 2 = 3 with a count of 2.
     */
    public void appendArrayList(List<JobFormState> itemList) {
        this.itemList.addAll(itemList);
        notifyItemRangeInserted(this.itemList.size() - itemList.size(), itemList.size());
    }

    public void clear() {
        this.itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_token layout whatever the view type, which is why
        // onBindViewHolder can cast without checking.
        return new ItemViewHolder(inflater.inflate(R.layout.item_token, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        vh.tv_name.setText(this.itemList.get(position).getNamePr());

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tv_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener reads the position at tap time rather than capturing it, so it stays
            // right after rows move. NO_POSITION, seen while a row is being removed, is skipped.
            // Only the position and the "STATE" tag identify the row, and the last argument is
            // always empty here.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "STATE", "");
                    }
                }
            });
        }
    }
}
