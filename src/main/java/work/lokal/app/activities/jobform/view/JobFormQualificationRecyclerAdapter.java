/*
 * Shows education qualifications as a plain list of names with no highlighted row, and reports
 * each tap to a CustomMultiClickListener with the row view, its position, the tag "QUALIFICATION"
 * and the item's id as a string. The caller's list backs the adapter; replace, append and clear
 * change it and send the matching change notice.
 */
package work.lokal.app.activities.jobform.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.JobFormEducation;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobFormQualificationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<JobFormEducation> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;

    public JobFormQualificationRecyclerAdapter(Context context, List<JobFormEducation> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        // The caller's list is stored as is, so changes made here show in it too; null becomes an
        // empty list so the list methods never meet null.
        this.itemList = itemList;
        if (itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public List<JobFormEducation> getArrayList() {
        return itemList;
    }

    public JobFormEducation getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * items must not be the adapter's own list, because clear runs first and would empty it.
     */
    public void addArrayList(List<JobFormEducation> items) {
        this.itemList.clear();
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<JobFormEducation> items) {
        this.itemList.addAll(items);
        // With 10 items and 5 appended the size is 15, so the inserted range starts at 15 - 5 = 10
        // and covers 5 rows.
        notifyItemRangeInserted(itemList.size() - items.size(), items.size());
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
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows use the item_city layout, whose tv_name holds the qualification name.
        return new ItemViewHolder(inflater.inflate(R.layout.item_city, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Only the text is set, since no other part of the row changes from item to item.
        itemViewHolder.tv_name.setText(itemList.get(position).getNamePr());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name) TextView tv_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the item behind this row is gone or not yet laid out, so
                    // there is no item to read an id from.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "QUALIFICATION", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
