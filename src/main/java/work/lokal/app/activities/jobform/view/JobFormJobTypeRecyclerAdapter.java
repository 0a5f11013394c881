/*
 * Shows job types as a single-choice list of tappable rows and reports taps to a
 * CustomMultiClickListener. The caller gives the items and the index of the row to highlight; that
 * row is drawn blue with white text and the rest white-grey with dark blue text. The list methods
 * replace, extend or empty the backing list and send the matching change notice. A tap passes the
 * row view, its adapter position and the tag "JOB_TYPE", but no item id.
 */
package work.lokal.app.activities.jobform.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.JobFormJobtypes;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobFormJobTypeRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<JobFormJobtypes> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;
    /**
     * Highlighted row index, fixed at construction; no shown method updates it.
     */
    private int position;

    public JobFormJobTypeRecyclerAdapter(Context context, List<JobFormJobtypes> itemList, CustomMultiClickListener clickListener, int position) {
        this.context = context;
        // Keeps the caller's list, not a copy, so later list changes reach the caller too; null is
        // swapped for an empty list.
        this.itemList = itemList;
        if (itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.position = position;
        this.inflater = LayoutInflater.from(context);
    }

    public List<JobFormJobtypes> getArrayList() {
        return itemList;
    }

    public JobFormJobtypes getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * Passing the adapter's own list here would empty it, since clear runs before addAll.
     */
    public void addArrayList(List<JobFormJobtypes> items) {
        this.itemList.clear();
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<JobFormJobtypes> items) {
        this.itemList.addAll(items);
        // For an empty list given 4 items, the size becomes 4 and the range starts at 4 - 4 = 0
        // with count 4.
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
        // Uses the same row layout as the gender list, so the job type's name goes into tv_gender.
        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_details_gender, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // Shows getNameLn, where the gender list shows getNamePr.
        itemViewHolder.tv_gender.setText(itemList.get(position).getNameLn());
        // Both styles are set on every bind because recycled holders keep whatever style they last
        // had.
        if (this.position == position) {
            itemViewHolder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_blue);
            itemViewHolder.tv_gender.setTextColor(ContextCompat.getColor(context, R.color.ColorWhite));
        } else {
            itemViewHolder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_white_grey);
            itemViewHolder.tv_gender.setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlue));
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_bg) RelativeLayout rl_bg;
        @BindView(R.id.tv_gender) TextView tv_gender;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The id argument is an empty string, so a listener can tell the chosen
                        // job type only from the position and the "JOB_TYPE" tag.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "JOB_TYPE", "");
                    }
                }
            });
        }
    }
}
