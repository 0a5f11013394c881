/*
 * Lists gender options as tappable rows, with one row highlighted at an index fixed when the
 * adapter is built. Each row shows a single label taken from getName_pr. ItemViewHolder reports
 * taps as "GENDER" together with the tapped item's id. The highlighted row gets a blue background
 * with white text, and the others get white-grey with dark-blue text. Every list change is
 * followed by a RecyclerView notification.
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
import work.lokal.app.activities.profile.model.ProfileMasterGender;
import work.lokal.app.listeners.CustomMultiClickListener;

public class ProfileDetailsGenderRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private Context context;
  private LayoutInflater inflater;
  private List<ProfileMasterGender> itemList;
  private CustomMultiClickListener clickListener;
  /**
   * Highlighted row index, set once in the constructor. Any index that no row has, for example one
   * equal to the list size, leaves every row unhighlighted.
   */
  private int position = 0;

  public ProfileDetailsGenderRecyclerAdapter(Context context,
      List<ProfileMasterGender> itemList,
      CustomMultiClickListener clickListener,
      int position) {

    this.context = context;
    // This is the caller's own list object, so clear and append through the adapter change it too.
    // A null list is replaced by an empty one, so later calls never hit null.
    this.itemList = itemList;
    if (this.itemList == null) {
      this.itemList = new ArrayList<>();
    }
    this.clickListener = clickListener;
    this.position = position;
    inflater = LayoutInflater.from(context);
  }

  public List<ProfileMasterGender> getArrayList() {
    return itemList;
  }

  public ProfileMasterGender getItemAt(int position) {
    return itemList.get(position);
  }

  /**
   * Replacing the contents with getArrayList()'s own result leaves the list empty, since clear
   * wipes the source before addAll.
   */
  public void addArrayList(List<ProfileMasterGender> itemList) {
    this.itemList.clear();
    this.itemList.addAll(itemList);
    notifyDataSetChanged();

  }

  public void appendArrayList(List<ProfileMasterGender> itemList) {
    this.itemList.addAll(itemList);
    // The start index is the new size minus the added count. For example, an empty list with 4
    // appended gives start 4-4=0 and count 4.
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
    return new ProfileDetailsGenderRecyclerAdapter.ItemViewHolder(
        inflater.inflate(R.layout.item_profile_details_gender, viewGroup, false));
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ProfileDetailsGenderRecyclerAdapter.ItemViewHolder holder = (ProfileDetailsGenderRecyclerAdapter.ItemViewHolder) viewHolder;

    holder.tv_gender.setText(itemList.get(i).getName_pr());

    // The index is compared on every bind, so a recycled view gets the right colours again
    // whichever row it held before.
    if (this.position == i) {
      holder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_blue);
      holder.tv_gender.setTextColor(ContextCompat.getColor(context, R.color.ColorWhite));
    } else {
      holder.rl_bg.setBackgroundResource(R.drawable.back_rectangle_white_grey);
      holder.tv_gender
          .setTextColor(ContextCompat.getColor(context, R.color.colorTextDarkBlue));
    }

  }

  class ItemViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.tv_gender)
    TextView tv_gender;

    public ItemViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);

      itemView.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The NO_POSITION check keeps a tap that arrives during removal or a pending layout from
          // reading itemList at -1.
          if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "GENDER",
                itemList.get(getAdapterPosition()).getId().toString());
          }
        }
      });
    }
  }
}
