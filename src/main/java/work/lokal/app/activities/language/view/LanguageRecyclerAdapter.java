/*
 * Feeds a list of LanguageModel entries to a RecyclerView, one item_language view per entry,
 * showing both names in the entry's colours. A tap on an item is forwarded to a
 * CustomMultiClickListener together with that entry's language code. The adapter keeps the list it
 * was given, so its helper methods change that same list and then tell the RecyclerView which
 * items changed.
 */
package work.lokal.app.activities.language.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.language.model.LanguageModel;
import work.lokal.app.listeners.CustomMultiClickListener;

public class LanguageRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<LanguageModel> itemList;
    private Context context;
    private CustomMultiClickListener clickListener;




    public LanguageRecyclerAdapter(Context context, List<LanguageModel> data, CustomMultiClickListener clickListener) {
        this.context = context;
        // The caller's list is kept by reference, not copied, so later changes here also change
        // the caller's list. A null list becomes an empty one, and getItemCount then returns 0.
        this.itemList = data;
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<LanguageModel> getArrayList() {
        return itemList;
    }

    public LanguageModel getItemAt(int i) {
        return itemList.get(i);
    }

    public void addArrayList(List<LanguageModel> list1) {
        itemList.clear();
        itemList.addAll(list1);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<LanguageModel> list1) {
        itemList.addAll(list1);
        // The new items sit at the end, so the insert starts at the new size minus their count: 4
        // items plus 3 appended gives size 7 and an insert of 3 at position 4.
        notifyItemRangeInserted(itemList.size() - list1.size(), list1.size());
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
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View itemView = inflater.inflate(R.layout.item_language, viewGroup, false);
        return new ItemViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever makes ItemViewHolder.
        ItemViewHolder mHolder = (ItemViewHolder) holder;
        mHolder.tv_language_pr.setText(itemList.get(position).getLanguage_pr());
        mHolder.tv_language_sec.setText(itemList.get(position).getLanguage_sec());
        // Color.parseColor throws on a string it cannot read, so every entry needs readable
        // text_colour and bg_colour values. Only the primary name gets the text colour.
        mHolder.tv_language_pr.setTextColor(Color.parseColor(itemList.get(position).getText_colour()));
        mHolder.rl_bg.setBackgroundColor(Color.parseColor(itemList.get(position).getBg_colour()));


    }

    /**
     * Inner rather than static, so its click handler can reach the adapter's clickListener and
     * itemList.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_language_pr)
        TextView tv_language_pr;
        @BindView(R.id.tv_language_sec)
        TextView tv_language_sec;
        @BindView(R.id.rl_bg)
        RelativeLayout rl_bg;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, not bind time, so it stays right after
                    // inserts. The click is skipped on NO_POSITION, which happens while the item
                    // is being removed or a layout is pending.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // The name argument is always empty, and the id argument carries the
                        // entry's language code.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "", itemList.get(getAdapterPosition()).getLanguage_code());
                    }
                }
            });
        }
    }
}
