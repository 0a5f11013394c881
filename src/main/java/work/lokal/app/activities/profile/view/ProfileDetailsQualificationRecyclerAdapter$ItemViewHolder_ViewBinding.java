/*
 * Attaches the background and two text views of a qualification row to its holder. The constructor
 * runs once per inflated row through ButterKnife.bind, and unbind sets all three fields back to
 * null.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileDetailsQualificationRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder target;

  public ProfileDetailsQualificationRecyclerAdapter$ItemViewHolder_ViewBinding(ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the row or the view has another type. The
    // quoted string names the field in that error.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_qualification_pr = Utils.findRequiredViewAsType(source, R.id.tv_qualification_pr, "field 'tv_qualification_pr'", TextView.class);
    target.tv_qualification_sec = Utils.findRequiredViewAsType(source, R.id.tv_qualification_sec, "field 'tv_qualification_sec'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsQualificationRecyclerAdapter.ItemViewHolder target = this.target;
    // After the first unbind target is null, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_qualification_pr = null;
    target.tv_qualification_sec = null;
  }
}
