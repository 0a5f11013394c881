/*
 * Binds each Skill to a grid cell showing its two names and its picture, and forwards a cell tap
 * to the listener. The adapter keeps the list it was given and does not copy it. The caller can
 * therefore index its own list with the reported position.
 */
package work.lokal.app.activities.work.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.work.model.Skill;
import work.lokal.app.listeners.CustomMultiClickListener;

/**
 * Lists the skills to choose from with the item_work_skill row layout, and reports a row tap
 * under the "SKILL" tag with the skill id.
 */
public class WorkRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<Skill> itemList;
    private CustomMultiClickListener clickListener;

    public WorkRecyclerAdapter(Context context, List<Skill> modelList, CustomMultiClickListener clickListener) {
        this.itemList = modelList;
        // A null list becomes an empty one, so getItemCount returns 0 instead of failing.
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_work_skill, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;
        itemViewHolder.tv_work_pr.setText(itemList.get(i).getNamePr());
        itemViewHolder.tv_work_sec.setText(itemList.get(i).getNameSec());
        String mediaUrl = itemList.get(i).getPicUrl();
        // Rows are reused. Cancelling the earlier load and clearing the image stops a late picture
        // from landing on another skill's row. It also leaves the cell blank when this skill has
        // no picture.
        Picasso.get().cancelRequest(itemViewHolder.iv_logo);
        itemViewHolder.iv_logo.setImageDrawable(null);
        // A null or empty address starts no load, and the cleared image stays.
        if (mediaUrl != null && !mediaUrl.equals("")) {
            Picasso.get().load(mediaUrl).into(itemViewHolder.iv_logo);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_logo;
        TextView tv_work_pr;
        TextView tv_work_sec;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            iv_logo = itemView.findViewById(R.id.iv_logo);
            tv_work_pr = itemView.findViewById(R.id.tv_work_pr);
            tv_work_sec = itemView.findViewById(R.id.tv_work_sec);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap is dropped when the row has no settled position, for example while it
                    // is being removed.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The tag is "SKILL" for every row, and the skill id goes as text, for
                        // example id 12 as "12".
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "SKILL", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }
}
