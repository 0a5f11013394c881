/*
 * Adapts a list of SampleVideos to item_sample_video rows, each showing a numbered label and the
 * video's thumbnail. A null list is replaced by an empty one, so the count is zero instead of
 * throwing. Each holder sets its click listener once and reads the position at tap time, so the
 * reported position stays right after rows are reused.
 */
package work.lokal.app.activities.skills.view;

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
import work.lokal.app.activities.profile.model.SampleVideos;
import work.lokal.app.listeners.CustomMultiClickListener;

/**
 * Lists the bundled sample videos in the add-video dialog. A tap reports "VIDEO" with the row's
 * position, which indexes the sample list.
 */
public class SampleVideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater inflater;
    private List<SampleVideos> itemList;
    private Context context;
    private CustomMultiClickListener clickListener;

    /**
     * The list is kept by reference, not copied, so a change to it shows only after the adapter is
     * notified.
     */
    public SampleVideoRecyclerAdapter(Context context, List<SampleVideos> modelList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = modelList;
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
        return new ItemViewHolder(inflater.inflate(R.layout.item_sample_video, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ItemViewHolder itemViewHolder = (ItemViewHolder) viewHolder;

        // Labels count from one, so position 0 shows sample video 1.
        itemViewHolder.tv_sample_video.setText(context.getString(R.string.sample_video_number_pr, i + 1));

        String mediaUrl = itemList.get(i).getThumbnail_url();
        // No image load is started for a null or empty thumbnail URL.
        if (mediaUrl != null && !mediaUrl.equals("")) {
            Picasso.get().load(mediaUrl).into(itemViewHolder.iv_bg);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_bg;
        TextView tv_sample_video;

        public ItemViewHolder(final View itemView) {
            super(itemView);
            iv_bg = itemView.findViewById(R.id.iv_bg);
            tv_sample_video = itemView.findViewById(R.id.tv_sample_video);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is NO_POSITION while a row is being removed or re-laid
                    // out, so a tap then is dropped. Otherwise the listener gets type VIDEO and
                    // the sample's identifier.
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "VIDEO", itemList.get(getAdapterPosition()).getIdentifier());
                    }
                }
            });
        }
    }

}
