/*
 * Lists experience options as rows built from the item_city layout, each showing the option's
 * namePr. A tapped row is reported to the listener with the tag "EXPERIENCE", its position and its
 * id as a string. The list can be replaced, appended to or cleared, and each change is followed by
 * the matching RecyclerView notification.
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
import work.lokal.app.activities.jobform.model.JobFormExperience;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobFormExperienceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<JobFormExperience> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;

    public JobFormExperienceRecyclerAdapter(Context context,
                                            List<JobFormExperience> itemList,
                                            CustomMultiClickListener clickListener) {
        this.context = context;
        // Stores the caller's list itself rather than a copy, so the replace and clear methods
        // below also change that list; a null list becomes a new empty one.
        this.itemList = itemList;
        if (itemList == null)
            this.itemList = new ArrayList<>();
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<JobFormExperience> getArrayList(){
        return this.itemList;
    }

    public JobFormExperience getItemAt(int position){
        return this.itemList.get(position);
    }

    /**
     * Replaces the contents in place and redraws every row.
     */
    public void addArrayList(List<JobFormExperience> arrayList) {
        itemList.clear();
        itemList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<JobFormExperience> arrayList) {
        itemList.addAll(arrayList);
        // New rows start where the old list ended: 3 rows plus 2 appended gives size 5, so the
        // insert is reported at 5 - 2 = 3 with a count of 2.
        notifyItemRangeInserted(itemList.size()-arrayList.size(), arrayList.size());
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        View v = inflater.inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder)holder).tv_name.setText(itemList.get(position).getNamePr());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tv_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that report NO_POSITION are skipped, which happens while the row's data
                    // is being changed; the id is read from the row's current position.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "EXPERIENCE",itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
