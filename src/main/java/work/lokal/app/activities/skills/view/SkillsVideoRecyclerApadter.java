/*
 * Shows a list of SkillVideo items as RecyclerView rows, each inflated from item_skill_video. Each
 * row shows the like and view counts and a like icon whose colour depends on the item's is_liked
 * flag. Taps on the row, the like icon and the share icon are all passed to one
 * CustomMultiClickListener. Each call carries the adapter position, an action tag ("", "LIKE" or
 * "SHARE") and, for the icons, the video id. The adapter keeps the list it was given and edits it
 * in place, so callers holding that list see every change.
 */
package work.lokal.app.activities.skills.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.exoplayer2.ui.PlayerView;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.skills.model.SkillVideo;
import work.lokal.app.listeners.CustomMultiClickListener;

public class SkillsVideoRecyclerApadter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SkillVideo> itemList;
    private Context context;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;

    /**
     * A null list is swapped for an empty one, so every later method can use itemList without a
     * null check. A non-null list is stored as given, not copied.
     */
    public SkillsVideoRecyclerApadter(Context context, List<SkillVideo> itemList, CustomMultiClickListener listener) {
        this.context = context;
        this.itemList = itemList;
        if (itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = listener;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Returns the live backing list; changing it without a notify call leaves the rows out of
     * date.
     */
    public List<SkillVideo> getArrayList() {
        return itemList;
    }

    public SkillVideo getItemAt(int position) {
        return itemList.get(position);
    }

    /**
     * Replaces the whole contents and redraws every row, unlike appendArrayList, which only
     * announces the new range.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void addArrayList(List<SkillVideo> arrayList) {
        itemList.clear();
        itemList.addAll(arrayList);
        notifyDataSetChanged();
    }

    public void appendArrayList(List<SkillVideo> arrayList) {
        itemList.addAll(arrayList);
        // The inserted range starts at the old size; for example, 5 items plus 3 appended gives a
        // size of 8, so rows 5 to 7 are announced.
        notifyItemRangeInserted(itemList.size() - arrayList.size(), arrayList.size());
    }

    @SuppressLint("NotifyDataSetChanged")
    public void clear(){
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mainlayout)
        RelativeLayout mainlayout;
        @BindView(R.id.playerview)
        PlayerView playerview;
        @BindView(R.id.iv_trending)
        ImageView iv_trending;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.tv_likes)
        TextView tv_likes;
        @BindView(R.id.iv_seen)
        ImageView iv_seen;
        @BindView(R.id.tv_seen)
        TextView tv_seen;
        @BindView(R.id.iv_share)
        ImageView iv_share;
        @BindView(R.id.tv_share)
        TextView tv_share;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // A tap on the row reports an empty action and an empty id, so the listener can tell
            // it apart from the icon taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is NO_POSITION while the holder is not tied to an adapter item,
                    // so the check keeps list lookups in range.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "","");
                    }
                }
            });

            iv_like.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // Only an unliked item reacts to a tap: its icon turns white at once and
                        // "LIKE" is sent with the id. A tap on an already liked item does nothing.
                        // The item's is_liked flag is not changed here, so a later rebind draws
                        // the icon from that flag.
                        if(!itemList.get(getAdapterPosition()).getIs_liked()){
                            iv_like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_like_white));
                            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "LIKE", itemList.get(getAdapterPosition()).getId().toString());
                        }
                    }
                }
            });
            iv_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "SHARE", itemList.get(getAdapterPosition()).getId().toString());
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Passing the parent gives the row its layout params, and false leaves attaching the row
        // to the RecyclerView itself.
        view = inflater.inflate(R.layout.item_skill_video, parent, false);
        return new SkillsVideoRecyclerApadter.ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast works because onCreateViewHolder only ever creates ItemViewHolder.
        final SkillsVideoRecyclerApadter.ItemViewHolder itemHolder = (SkillsVideoRecyclerApadter.ItemViewHolder) holder;
        itemHolder.tv_likes.setText(itemList.get(position).getLikes().toString());
        itemHolder.tv_seen.setText(itemList.get(position).getViews().toString());
        // A white icon marks a liked video and a green one an unliked video, the same rule the
        // like tap uses.
        if(itemList.get(position).getIs_liked()){
            itemHolder.iv_like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_like_white));

        }else{
            itemHolder.iv_like.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.video_like_green));

        }

    }
}
