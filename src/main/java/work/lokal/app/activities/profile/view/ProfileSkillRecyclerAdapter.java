/*
 * Shows a list of Skill items as rows with two text views. The constructor keeps the caller's list
 * object, or an empty list in place of null, and getItemCount reports its size. onCreateViewHolder
 * inflates item_profile_skill into an ItemViewHolder, and onBindViewHolder fills both views from
 * the Skill at that row's position.
 */
package work.lokal.app.activities.profile.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.work.model.Skill;

/**
 * Lists the user's skills under "my profession". The rows take no taps; rl_edit_skill changes them.
 */
public class ProfileSkillRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<Skill> itemList;
    private LayoutInflater inflater;

    public ProfileSkillRecyclerAdapter(Context context, List<Skill> listitems) {
        this.itemList = listitems;
        // A null list is swapped for an empty one, so getItemCount returns 0 instead of failing.
        if (this.itemList == null) {
            itemList = new ArrayList<>();
        }
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed so the row's layout params are resolved against it.
        return new ItemViewHolder(inflater.inflate(R.layout.item_profile_skill, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder is where holders are made here, and it builds
        // an ItemViewHolder.
        ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
        // The item is looked up by position on each bind, so a recycled holder shows the skill now
        // at that position.
        itemViewHolder.tv_skill_pr.setText(itemList.get(position).getNamePr());
        itemViewHolder.tv_skill_sec.setText(itemList.get(position).getNameSec());
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView tv_skill_pr;
        TextView tv_skill_sec;

        /**
         * Both text views are looked up once per holder, so binding only has to set text.
         */
        public ItemViewHolder(View itemView) {
            super(itemView);
            tv_skill_pr = itemView.findViewById(R.id.tv_skill_pr);
            tv_skill_sec = itemView.findViewById(R.id.tv_skill_sec);
        }
    }
}
