/*
 * Binds the ten view fields of a posted-job row holder to views in its inflated layout, and later
 * releases them. The constructor looks up each view by id in the source view and assigns it to the
 * holder's field. unbind clears the same fields and drops the holder, so it works once per
 * binding.
 */
package work.lokal.app.activities.homeemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class PostedJobsRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value marks the bindings as cleared.
   */
  private PostedJobsRecyclerAdapter.ItemViewHolder target;

  public PostedJobsRecyclerAdapter$ItemViewHolder_ViewBinding(
      PostedJobsRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Butter Knife's findRequiredViewAsType fails when the id is absent from the layout or the
    // view has another class, and the quoted string names the field in that error.
    target.tv_job_name_pr = Utils.findRequiredViewAsType(source, R.id.tv_job_name_pr, "field 'tv_job_name_pr'", TextView.class);
    target.tv_new_apply = Utils.findRequiredViewAsType(source, R.id.tv_new_apply, "field 'tv_new_apply'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_job_name_sec = Utils.findRequiredViewAsType(source, R.id.tv_job_name_sec, "field 'tv_job_name_sec'", TextView.class);
    target.tv_salary_address = Utils.findRequiredViewAsType(source, R.id.tv_salary_address, "field 'tv_salary_address'", TextView.class);
    target.tv_description = Utils.findRequiredViewAsType(source, R.id.tv_description, "field 'tv_description'", TextView.class);
    target.tv_edit_job = Utils.findRequiredViewAsType(source, R.id.tv_edit_job, "field 'tv_edit_job'", TextView.class);
    target.rl_bg = Utils.findRequiredViewAsType(source, R.id.rl_bg, "field 'rl_bg'", RelativeLayout.class);
    target.iv_strap = Utils.findRequiredViewAsType(source, R.id.iv_strap, "field 'iv_strap'", ImageView.class);
    target.iv_notification = Utils.findRequiredViewAsType(source, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
  }

  @Override
  public void unbind() {
    PostedJobsRecyclerAdapter.ItemViewHolder target = this.target;
    // A second call to unbind ends here with an exception instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so a repeated call is caught by the
    // check above.
    this.target = null;

    target.tv_job_name_pr = null;
    target.tv_new_apply = null;
    target.tv_status = null;
    target.tv_job_name_sec = null;
    target.tv_salary_address = null;
    target.tv_description = null;
    target.tv_edit_job = null;
    target.rl_bg = null;
    target.iv_strap = null;
    target.iv_notification = null;
  }
}
