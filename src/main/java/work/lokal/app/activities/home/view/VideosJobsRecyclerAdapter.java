/*
 * Backs a RecyclerView with VideoHome entries, showing each video's created text, its like and
 * view counts, and a remotely loaded thumbnail. The list is changed through the adapter's replace,
 * append and clear methods so the matching notification is sent. Taps on a row and on its delete
 * icon go to the same listener, told apart by the tags VIDEO_HOME and DELETE_VIDEO_HOME. Both pass
 * the position and an empty string as the extra argument.
 */
package work.lokal.app.activities.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.home.model.VideoHome;
import work.lokal.app.listeners.CustomMultiClickListener;

public class VideosJobsRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * Shared with the caller rather than copied. A null list at construction is replaced by a new
     * empty one, so later clear and addAll calls have a list to work on.
     */
    private List<VideoHome> itemList;
    private Context context;
    private CustomMultiClickListener clickListener;

    public VideosJobsRecyclerAdapter(Context context, List<VideoHome> modelList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = modelList;
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        this.inflater = LayoutInflater.from(context);
    }

    public List<VideoHome> getArrayList() {
        return itemList;
    }

    public VideoHome getItemAt(int index) {
        return itemList.get(index);
    }

    public void addArrayList(List<VideoHome> modelList) {
        this.itemList.clear();
        this.itemList.addAll(modelList);
        this.notifyDataSetChanged();
    }

    public void appendArrayList(List<VideoHome> modelList) {
        this.itemList.addAll(modelList);
        // The range starts where the appended items begin. With 4 existing and 3 new, size becomes
        // 7, so the start is 7 - 3 = 4 with a count of 3.
        this.notifyItemRangeInserted(itemList.size() - modelList.size(), modelList.size());
    }

    public void clear() {
        itemList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        itemViewHolder.tv_created.setText(itemList.get(i).getCreated());
        // Likes and views are turned into text with toString, so a null count on any item throws a
        // NullPointerException here.
        itemViewHolder.tv_likes.setText(itemList.get(i).getLikes().toString());
        itemViewHolder.tv_seen.setText(itemList.get(i).getViews().toString());

        String mediaUrl = itemList.get(i).getThumbnailUrl();
        // Cancel and clear first, so a recycled row never keeps or later receives the previous
        // video's thumbnail, and it stays blank when the URL is null or empty.
        Picasso.get().cancelRequest(itemViewHolder.iv_bg);
        itemViewHolder.iv_bg.setImageDrawable(null);
        if (mediaUrl != null && !mediaUrl.equals("")) {
            Picasso.get().load(mediaUrl).into(itemViewHolder.iv_bg);
        }

    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_bg) ImageView iv_bg;
        @BindView(R.id.iv_fire) ImageView iv_fire;
        @BindView(R.id.iv_light) ImageView iv_light;
        @BindView(R.id.iv_like) ImageView iv_like;
        @BindView(R.id.iv_seen) ImageView iv_seen;
        @BindView(R.id.iv_delete) ImageView iv_delete;
        @BindView(R.id.tv_created) TextView tv_created;
        @BindView(R.id.tv_likes) TextView tv_likes;
        @BindView(R.id.tv_seen) TextView tv_seen;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "VIDEO_HOME", "");
                    }
                }
            });
            // iv_delete has its own click listener, so it takes its taps itself. A delete tap
            // reports DELETE_VIDEO_HOME and does not also fire the row's VIDEO_HOME click.
            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "DELETE_VIDEO_HOME", "");
                    }
                }
            });
        }
    }

}
