/*
 * Attaches the three views of an experience list row to its view holder, and later releases them.
 * ButterKnife.bind in the holder reaches this constructor, which finds and casts each view. unbind
 * clears the same fields.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileDetailsExperienceRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder target;

  public ProfileDetailsExperienceRecyclerAdapter$ItemViewHolder_ViewBinding(ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A lookup throws if the row layout lacks the id or the view has another type; the quoted text
    // names the field in that error.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_qualification_pr = Utils.findRequiredViewAsType(source, R.id.tv_qualification_pr, "field 'tv_qualification_pr'", TextView.class);
    target.tv_qualification_sec = Utils.findRequiredViewAsType(source, R.id.tv_qualification_sec, "field 'tv_qualification_sec'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsExperienceRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_qualification_pr = null;
    target.tv_qualification_sec = null;
  }
}
