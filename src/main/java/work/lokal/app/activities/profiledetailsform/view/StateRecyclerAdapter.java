/*
 * Backs a RecyclerView of JobFormState rows. It reuses the item_city layout and its tv_name view
 * to show each state's primary-language name. The constructor keeps the list and the listener,
 * onCreateViewHolder builds one ItemViewHolder per row, and onBindViewHolder only sets text. Each
 * holder attaches its click handler once and reads the adapter position only at click time. A
 * recycled row therefore reports the state it now shows.
 */
package work.lokal.app.activities.profiledetailsform.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.listeners.CustomMultiClickListener;

/**
 * Lists states by primary-language name. A row click reports its position with the "STATE" tag and the item id.
 */
public class StateRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private List<JobFormState> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;

    public StateRecyclerAdapter(Context context, List<JobFormState> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = itemList;
        // A null list becomes an empty list, so size calls never see null.
        if (itemList == null)
            this.itemList = new ArrayList<>();
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        // States share the city row layout; the viewType argument is not consulted.
        View v = inflater.inflate(R.layout.item_city, parent, false);
        return new ItemViewHolder(v);
    }

    /**
     * Binding writes the name only; the click handler already lives on the holder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).tv_name.setText(itemList.get(position).getNamePr());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);

            // The handler is attached once per holder in its constructor, not on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                // A click during removal or layout sees NO_POSITION (-1) and is dropped, so
                // itemList.get is never called with -1.
                @Override
                public void onClick(View v) {
                    // Without a listener, clicks are ignored.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The state's id is sent as text, so id 7 reaches the listener as "7" with
                        // the "STATE" tag, which lets a shared listener tell it from city and type
                        // clicks.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "STATE", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
