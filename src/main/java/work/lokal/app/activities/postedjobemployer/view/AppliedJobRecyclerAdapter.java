/*
 * Adapter that shows the applicants of a posted job. Each row joins the name parts and the city
 * and state, puts the education text in the date slot and loads the profile picture with Picasso.
 * The constructor swaps a null list for an empty one, and each holder sets its two click listeners
 * once, reading the adapter position at tap time so a reused row reports the item it shows now.
 */
package work.lokal.app.activities.postedjobemployer.view;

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
import work.lokal.app.activities.postedjobemployer.model.PostedJobsUser;
import work.lokal.app.listeners.CustomMultiClickListener;

/**
 * Lists the applicants of a posted job in the item_applied_job row layout. A tap on a row reports
 * its position with the "APPLIED_PROFILE" tag, a tap on its shortlist control with "SHORT_LIST".
 */
public class AppliedJobRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<PostedJobsUser> itemList;
    private LayoutInflater inflater;
    private CustomMultiClickListener clickListener;

    public AppliedJobRecyclerAdapter(Context context, List<PostedJobsUser> itemList, CustomMultiClickListener clickListener) {
        this.context = context;
        this.itemList = itemList;
        if (this.itemList == null) {
            this.itemList = new ArrayList<>();
        }
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(inflater.inflate(R.layout.item_applied_job, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder h = (ItemViewHolder) holder;
        // Plain string joins; a null part appears as the text null, for example a first name "A"
        // with no last name shows "A null".
        h.tv_name.setText(itemList.get(position).getFirstName() + " " + itemList.get(position).getLastName());
        h.tv_address.setText(itemList.get(position).getCityName() + ", " + itemList.get(position).getStateName());
        // tv_job is hidden on every bind, so the layout's job line never shows in this list.
        h.tv_job.setVisibility(View.GONE);
        // The education text is placed in the view named for a posted date.
        h.tv_posted_date.setText(itemList.get(position).getEducationPr());
        String picUrl = itemList.get(position).getPicUrl();
        // Cancelling the old request and clearing the image before binding stops a recycled row
        // from showing the picture of its previous item or a late load meant for that item.
        Picasso.get().cancelRequest(h.iv_profile);
        h.iv_profile.setImageDrawable(null);
        // A null or empty link leaves the picture blank.
        if (picUrl != null && !picUrl.equals("")) {
            Picasso.get().load(picUrl).into(h.iv_profile);
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_profile;
        TextView tv_name;
        TextView tv_address;
        TextView tv_job;
        TextView tv_posted_date;
        TextView tv_shortlist;

        public ItemViewHolder(View itemView) {
            super(itemView);
            iv_profile = itemView.findViewById(R.id.iv_profile);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_address = itemView.findViewById(R.id.tv_address);
            tv_job = itemView.findViewById(R.id.tv_job);
            tv_posted_date = itemView.findViewById(R.id.tv_posted_date);
            tv_shortlist = itemView.findViewById(R.id.tv_shortlist);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "APPLIED_PROFILE", "");
                }
            });
            // The shortlist tap reports the same position as a row tap, and only its tag differs;
            // an empty string fills the fourth argument in both.
            tv_shortlist.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                        clickListener.iconImageViewOnClick(itemView, getAdapterPosition(), "SHORT_LIST", "");
                }
            });
        }
    }
}
