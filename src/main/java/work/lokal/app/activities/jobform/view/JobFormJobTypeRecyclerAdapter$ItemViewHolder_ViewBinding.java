/*
 * Binds the job-type list's ItemViewHolder: the constructor finds rl_bg and tv_gender in the
 * source view and casts them to their widget types, and unbind nulls both fields again, once only.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormJobTypeRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null means the bindings are already cleared.
   */
  private JobFormJobTypeRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public JobFormJobTypeRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobFormJobTypeRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFormJobTypeRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws here rather than nulling fields of a holder it no longer tracks.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_bg = null;
    target.tv_gender = null;
  }
}
