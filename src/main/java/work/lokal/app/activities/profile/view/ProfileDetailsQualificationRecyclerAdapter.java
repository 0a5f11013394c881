/*
 * Shows qualification entries as tappable two-line rows, one of them highlighted by a fixed index.
 * The data is a ProfileMasterEducation list, kept as given or replaced by an empty list when null.
 * onCreateViewHolder inflates the row layout, and ItemViewHolder reports taps to the listener as
 * "QUALIFICATION" with the item id as a string. onBindViewHolder writes both names and picks blue
 * with white text for the highlighted index, or white-grey with dark-blue text for the rest. The
 * list methods call the matching notify method so RecyclerView redraws.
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
import work.lokal.app.activities.profile.model.ProfileMasterEducation;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileDetailsQualificationRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private LayoutInflater inflater;
  private List<ProfileMasterEducation> itemList;
  private CustomMultiClickListener clickListener;
  /**
   * Highlighted row, fixed at construction and never changed by taps here. A negative value
   * highlights nothing.
   */
  private int position = 0;

  public ProfileDetailsQualificationRecyclerAdapter(Context context,
      List<ProfileMasterEducation> itemList,
      CustomMultiClickListener clickListener,
      int position) {

    this.context = context;
    // The list reference is shared with the caller, so edits on either side show up in both.
    this.itemList = itemList;
    if (this.itemList == null) {
      this.itemList = new ArrayList<>();
    }
    this.clickListener = clickListener;
    this.position = position;
    inflater = LayoutInflater.from(context);
  }

  public List<ProfileMasterEducation> getArrayList() {
    return itemList;
  }

  public ProfileMasterEducation getItemAt(int position) {
    return itemList.get(position);
  }

  /**
   * If the argument is this adapter's own list, clear empties it first and the adapter ends up
   * with no rows.
   */
  public void addArrayList(List<ProfileMasterEducation> itemList) {
    this.itemList.clear();
    this.itemList.addAll(itemList);
    notifyDataSetChanged();

  }

  public void appendArrayList(List<ProfileMasterEducation> itemList) {
    this.itemList.addAll(itemList);
    // For example, a list of 6 with 3 appended becomes 9 long, so rows 6, 7 and 8 are reported as
    // inserted (start 9-3=6, count 3).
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
    return new ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder(
        inflater.inflate(R.layout.item_profile_details_qualification, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder holder = (ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder) viewHolder;

    holder.tv_qualification_pr.setText(itemList.get(i).getNamePr());
    holder.tv_qualification_sec.setText(itemList.get(i).getNameSec());

    // Both branches set all three colours, because a reused row may still carry the colours of the
    // row it showed before.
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
          // The tap is forwarded only when the row still has an adapter position. NO_POSITION (-1)
          // would make itemList.get throw.
          if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "QUALIFICATION",
                itemList.get(getAdapterPosition()).getId().toString());
          }
        }
      });
    }
  }
}
