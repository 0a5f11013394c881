/*
 * Shows gender options as a single-choice list of tappable rows and reports taps to a
 * CustomMultiClickListener. The caller gives the items and the index of the row to highlight, and
 * onBindViewHolder styles that row blue with white text and every other row white-grey with dark
 * blue text. The list methods replace, extend or empty the backing list and send the matching
 * RecyclerView change notice. Each tap passes the row view, its adapter position, the tag "GENDER"
 * and the item's id as a string.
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
import work.lokal.app.activities.jobform.model.JobFormGender;
import work.lokal.app.listeners.CustomMultiClickListener;

public class JobFormGenderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<JobFormGender> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;
    /**
     * Index of the highlighted row, set once in the constructor; no shown method changes it.
     */
    private int position;

    public JobFormGenderRecyclerAdapter(Context context, List<JobFormGender> itemList, CustomMultiClickListener clickListener, int position) {
        this.context = context;
        // The caller's list is kept itself, not copied, so add, append and clear also change that
        // list; null becomes an empty list so those methods never meet null.
        this.itemList = itemList;
        if (itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.position = position;
        this.inflater = LayoutInflater.from(context);
    }

    public List<JobFormGender> getArrayList() {
        return itemList;
    }

    public JobFormGender getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * items must not be the adapter's own list: clear runs first and would empty it before addAll
     * reads it.
     */
    public void addArrayList(List<JobFormGender> items) {
        this.itemList.clear();
        this.itemList.addAll(items);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<JobFormGender> items) {
        this.itemList.addAll(items);
        // The first new row is at the old size: 3 items plus 2 new gives size 5, so rows 3 and 4
        // are announced as inserted.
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
        // Inflated against parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_details_gender, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_gender.setText(itemList.get(position).getNamePr());
        // Both branches set background and text colour because holders are reused; a row once
        // styled as selected would otherwise stay blue when rebound to another item.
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

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row's item was removed or the data changed and is not
                    // yet laid out, so there is no valid index to read.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "GENDER", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
