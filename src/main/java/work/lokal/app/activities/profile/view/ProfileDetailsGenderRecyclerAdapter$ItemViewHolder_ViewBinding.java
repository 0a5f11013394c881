/*
 * Attaches the background layout and the gender label of a gender row to its holder, and clears
 * both again on unbind.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileDetailsGenderRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ProfileDetailsGenderRecyclerAdapter.ItemViewHolder target;

  public ProfileDetailsGenderRecyclerAdapter$ItemViewHolder_ViewBinding(ProfileDetailsGenderRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup throw, and the message names the quoted
    // field.
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
  }

  @Override
  public void unbind() {
    ProfileDetailsGenderRecyclerAdapter.ItemViewHolder target = this.target;
    // Calling unbind twice throws, since the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_gender = null;
  }
}
