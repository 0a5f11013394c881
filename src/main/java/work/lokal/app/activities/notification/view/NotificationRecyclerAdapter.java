/*
 * Adapter that turns a list of notification items into rows. The constructor replaces a null list
 * with an empty one so getItemCount never fails, each holder looks up its three text views once,
 * and binding copies the two texts and the created string into them.
 */
package work.lokal.app.activities.notification.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.notification.model.NotificationItem;

/**
 * Lists notifications with the item_notification row layout: the text in both languages and the
 * date.
 */
public class NotificationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The inflater comes from the constructor's context; no context reference is kept.
     */
    private LayoutInflater inflater;
    private List<NotificationItem> itemList;

    public NotificationRecyclerAdapter(Context context, List<NotificationItem> modelList) {
        this.itemList = modelList;
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_notification, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Plain setText of each field; no date formatting happens, so the created value shows
        // exactly as the server sent it.
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.tv_text_pr.setText(itemList.get(i).getTextPr());
        itemViewHolder.tv_text_sec.setText(itemList.get(i).getTextSec());
        itemViewHolder.tv_date.setText(itemList.get(i).getCreated());
    }

    /**
     * No click listener is set, so rows here only display.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {

        TextView tv_text_pr;
        TextView tv_text_sec;
        TextView tv_date;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            tv_text_pr = itemView.findViewById(R.id.tv_text_pr);
            tv_text_sec = itemView.findViewById(R.id.tv_text_sec);
            tv_date = itemView.findViewById(R.id.tv_date);
        }
    }
}
