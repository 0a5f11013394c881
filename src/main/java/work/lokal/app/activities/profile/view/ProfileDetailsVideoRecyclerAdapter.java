/*
 * Shows profile videos as rows with a thumbnail, a type label and a creation text. There is no
 * highlight index. The list is stored as given, or as an empty list when null, and the list
 * methods notify RecyclerView after each change. onBindViewHolder chooses the label from the file
 * type and loads the thumbnail with Picasso, after cancelling any earlier load on the reused image
 * view. ItemViewHolder sends two kinds of tap to the listener: "VIDEO" for the row and "DELETE"
 * for the delete icon, each with the position and an empty id.
 */
package work.lokal.app.activities.profile.view;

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
import work.lokal.app.activities.profile.model.ProfileVideo;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileDetailsVideoRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private LayoutInflater inflater;
  private List<ProfileVideo> itemList;
  /**
   * May be null; both click handlers check it before calling it.
   */
  private CustomMultiClickListener clickListener;

  public ProfileDetailsVideoRecyclerAdapter(Context context,
      List<ProfileVideo> itemList,
      CustomMultiClickListener clickListener) {

    this.context = context;
    // The caller's list is kept by reference, so appends and clears here also change it.
    this.itemList = itemList;
    if (this.itemList == null) {
      this.itemList = new ArrayList<>();
    }
    this.clickListener = clickListener;
    inflater = LayoutInflater.from(context);
  }

  public List<ProfileVideo> getArrayList() {
    return itemList;
  }

  public ProfileVideo getItemAt(int position) {
    return itemList.get(position);
  }

  /**
   * Handing back getArrayList() empties the adapter, because clear removes the items before addAll
   * would copy them.
   */
  public void addArrayList(List<ProfileVideo> itemList) {
    this.itemList.clear();
    this.itemList.addAll(itemList);
    notifyDataSetChanged();

  }

  public void appendArrayList(List<ProfileVideo> itemList) {
    this.itemList.addAll(itemList);
    // For example, 2 videos plus 5 more gives size 7, so the insert starts at 7-5=2 and covers 5
    // rows.
    notifyItemRangeInserted(this.itemList.size() - itemList.size(), itemList.size());
  }

  public void clear() {
    this.itemList.clear();
    notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    return this.itemList.size();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
    return new ProfileDetailsVideoRecyclerAdapter.ItemViewHolder(
        inflater.inflate(R.layout.item_profile_detail_video, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ProfileDetailsVideoRecyclerAdapter.ItemViewHolder holder = (ProfileDetailsVideoRecyclerAdapter.ItemViewHolder) viewHolder;

    // The match is exact and case-sensitive, so only "skill" gets the skill label and any other
    // value, such as "Skill", shows "Profile Video".
    if (itemList.get(i).getFileType().equals("skill")) {
      holder.tv_video_name.setText("Skill Video");
    } else {
      holder.tv_video_name.setText("Profile Video");
    }

    holder.tv_created.setText(itemList.get(i).getCreated());

    String url = itemList.get(i).getThumbnail_url();

    // A reused holder may still have a load running for its previous item. Cancelling it and
    // clearing the drawable stop the old thumbnail from showing on this row.
    Picasso.get().cancelRequest(holder.iv_bg);
    holder.iv_bg.setImageDrawable(null);
    // A null or empty URL skips the load, so iv_bg stays empty.
    if (url != null && !url.equals("")) {
      Picasso.get().load(url).into(holder.iv_bg);
    }

  }

  class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.iv_bg)
    ImageView iv_bg;
    @BindView(R.id.iv_play)
    ImageView iv_play;
    @BindView(R.id.iv_light)
    ImageView iv_light;
    @BindView(R.id.iv_delete)
    ImageView iv_delete;

    @BindView(R.id.tv_video_name)
    TextView tv_video_name;
    @BindView(R.id.tv_created)
    TextView tv_created;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            // The id argument is empty here, so the listener has to find the video from the
            // position, for example with getItemAt.
            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "VIDEO", "");
          }
        }
      });

      // The delete icon has its own listener, so a tap on it goes to this handler and not the
      // row's, and it reports "DELETE" instead of "VIDEO".
      iv_delete.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "DELETE", "");
          }
        }
      });
    }
  }
}
