/*
 * Shows a user's profile videos in a RecyclerView, one item_profile_video row each, and passes
 * both row taps and delete-icon taps to one shared click listener. The adapter owns a mutable list
 * that the replace, append and clear methods change before sending the matching change notice.
 * onBindViewHolder fills only the creation text and the thumbnail from that list; the likes, seen
 * and other icon views are bound but left as the layout sets them. The listener tells the two
 * kinds of tap apart by the tag argument: empty for a row tap, DELETE_VIDEO_HOME for delete.
 */
package work.lokal.app.activities.profile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.profile.model.ProfileVideo;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileVideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * Not null after construction, because a null argument is replaced by an empty ArrayList; a
     * list that is passed in is stored by reference, so changes made here also appear in the
     * caller's list.
     */
    private List<ProfileVideo> itemList;
    private CustomMultiClickListener clickListener;
    private LayoutInflater inflater;

    public ProfileVideoRecyclerAdapter(Context context, List<ProfileVideo> listitems, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = listitems;
        if (this.itemList == null) {
            itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<ProfileVideo> getArrayList() {
        return this.itemList;
    }

    public ProfileVideo getItemAt(int index) {
        return itemList.get(index);
    }

    public void addArrayList(List<ProfileVideo> itemList_) {

        // Replaces all contents and redraws every row, since the old positions no longer match the
        // new data.
        itemList.clear();
        itemList.addAll(itemList_);
        notifyDataSetChanged();

    }

    public void appendArrayList(List<ProfileVideo> itemList_) {

        itemList.addAll(itemList_);
        // The start index is the old size: with 0 rows and 5 appended, the size becomes 5, so rows
        // 0 through 4 are announced as inserted.
        notifyItemRangeInserted(itemList.size() - itemList_.size(), itemList_.size());
    }

    public void clear() {
        itemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        itemViewHolder.tv_created.setText(itemList.get(position).getCreated());

        String image_url = itemList.get(position).getThumbnail_url();

        // A recycled holder may still have a thumbnail load running for an earlier row; cancelling
        // it and blanking the image keeps the old picture off this row, and a null or empty URL
        // leaves it blank.
        Picasso.get().cancelRequest(itemViewHolder.iv_bg);
        itemViewHolder.iv_bg.setImageDrawable(null);
        if (image_url != null) {
            if (!image_url.equals("")) {

                Picasso.get().load(image_url).into(itemViewHolder.iv_bg);

            }
        }

    }


    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bg)
        ImageView iv_bg;
        @BindView(R.id.iv_fire)
        ImageView iv_fire;
        @BindView(R.id.iv_light)
        ImageView iv_light;
        @BindView(R.id.iv_like)
        ImageView iv_like;
        @BindView(R.id.iv_seen)
        ImageView iv_seen;
        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.tv_created)
        TextView tv_created;
        @BindView(R.id.tv_likes)
        TextView tv_likes;
        @BindView(R.id.tv_seen)
        TextView tv_seen;


        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition returns NO_POSITION when the row has no current place in
                    // the data; skipping that case keeps the listener from getting -1.
                    if (null != clickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "", "");
                    }
                }
            });

            // iv_delete is set only after ButterKnife.bind has run, so this listener must be
            // registered after that call.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != clickListener && getAdapterPosition() != RecyclerView.NO_POSITION) {

                        // Sends no id, so the listener has to find the video by position, for
                        // example with getItemAt.
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "DELETE_VIDEO_HOME", "");
                    }
                }
            });

        }


    }
}
