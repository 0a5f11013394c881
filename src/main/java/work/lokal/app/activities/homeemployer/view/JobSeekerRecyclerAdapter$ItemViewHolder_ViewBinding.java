/*
 * Fills the five view fields of a job-seeker row holder from the row's root view and nulls them
 * again on unbind. Each lookup is required, so a row layout missing one of these ids, or holding
 * another view type there, throws while the holder is built. unbind works once and throws if
 * called again.
 */
package work.lokal.app.activities.homeemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobSeekerRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private JobSeekerRecyclerAdapter.ItemViewHolder target;

  public JobSeekerRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobSeekerRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_posted_date = Utils.findRequiredViewAsType(source, R.id.tv_posted_date, "field 'tv_posted_date'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null, which marks the
    // binding as spent.
    JobSeekerRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_job = null;
    target.tv_posted_date = null;
  }
}
