/*
 * Fills the six view fields of a job-row ItemViewHolder from its inflated layout and clears them
 * again on unbind; ButterKnife.bind in the holder's constructor runs this constructor, and the
 * returned Unbinder's unbind undoes it. Every lookup is required, so a missing id or a view of
 * another type makes Utils throw an exception naming the field.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileJobRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private ProfileJobRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public ProfileJobRecyclerAdapter$ItemViewHolder_ViewBinding(
      ProfileJobRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_work_pr = Utils.findRequiredViewAsType(source, R.id.tv_work_pr, "field 'tv_work_pr'", TextView.class);
    target.tv_work_sec = Utils.findRequiredViewAsType(source, R.id.tv_work_sec, "field 'tv_work_sec'", TextView.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfileJobRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind call fails here instead of quietly nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_work_pr = null;
    target.tv_work_sec = null;
    target.tv_date = null;
    target.tv_company_name = null;
    target.tv_status = null;
  }
}
