/*
 * Shows experience entries as tappable rows and highlights the row at a fixed index. The
 * constructor keeps the list (an empty one if null), the listener and the highlighted index.
 * onCreateViewHolder inflates a row, and its ItemViewHolder binds the views and reports taps with
 * the tag "EXPERIENCE" and the item's id. onBindViewHolder fills both text lines and paints the
 * highlighted row blue with white text, and every other row white-grey with dark-blue text. The
 * list methods notify RecyclerView after each change so the shown rows match itemList.
 */
package work.lokal.app.activities.profile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.profile.model.ProfileMasterExperience;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileDetailsExperienceRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private LayoutInflater inflater;
  private List<ProfileMasterExperience> itemList;
  private CustomMultiClickListener clickListener;
  /**
   * Index of the highlighted row. Only the constructor sets it, so taps never move the highlight
   * here. A value outside 0..size-1, such as -1, highlights no row.
   */
  private int position = 0;

  public ProfileDetailsExperienceRecyclerAdapter(Context context,
      List<ProfileMasterExperience> itemList,
      CustomMultiClickListener clickListener,
      int position) {

    this.context = context;
    // The caller's list is stored as is, not copied, so changes made through this adapter also
    // change the caller's list.
    this.itemList = itemList;
    if (this.itemList == null) {
      this.itemList = new ArrayList<>();
    }
    this.clickListener = clickListener;
    this.position = position;
    inflater = LayoutInflater.from(context);
  }

  /**
   * Returns the live backing list, not a snapshot.
   */
  public List<ProfileMasterExperience> getArrayList() {
    return itemList;
  }

  public ProfileMasterExperience getItemAt(int position) {
    return itemList.get(position);
  }

  /**
   * Passing the adapter's own list (from getArrayList) empties it, because clear runs before
   * addAll and leaves nothing to copy back.
   */
  public void addArrayList(List<ProfileMasterExperience> itemList) {
    this.itemList.clear();
    this.itemList.addAll(itemList);
    notifyDataSetChanged();

  }

  public void appendArrayList(List<ProfileMasterExperience> itemList) {
    this.itemList.addAll(itemList);
    // The insert range is worked out after the add. For example, 3 rows plus 2 new ones gives size
    // 5, so the range starts at 5-2=3 and covers 2 rows, at indexes 3 and 4.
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
    return new ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder(
        inflater.inflate(R.layout.item_profile_details_qualification, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder holder = (ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder) viewHolder;

    holder.tv_qualification_pr.setText(itemList.get(i).getNamePr());
    holder.tv_qualification_sec.setText(itemList.get(i).getNameSec());

    if (this.position == i) {
      holder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_blue);
      holder.tv_qualification_pr.setTextColor(ContextCompat.getColor(context, R.color.ColorWhite));
      holder.tv_qualification_sec
          .setTextColor(ContextCompat.getColor(context, R.color.ColorWhite));
    } else {
      holder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_white_grey);
      holder.tv_qualification_pr
          .setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlue));
      holder.tv_qualification_sec
          .setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlue));
    }

  }

  class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.tv_qualification_pr)
    TextView tv_qualification_pr;
    @BindView(R.id.tv_qualification_sec)
    TextView tv_qualification_sec;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // getAdapterPosition is NO_POSITION while the row is being removed or before layout, and
          // the guard stops that -1 from indexing itemList.
          if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "EXPERIENCE",
                itemList.get(getAdapterPosition()).getId().toString());
          }
        }
      });
    }
  }
}
