/*
 * Fills the five view fields of a LatestJobsRecyclerAdapter row holder from its inflated item view
 * and clears them again on unbind. Every id is required, so an item layout missing one makes the
 * constructor throw.
 */
package work.lokal.app.activities.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class LatestJobsRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private LatestJobsRecyclerAdapter.ItemViewHolder target;

  public LatestJobsRecyclerAdapter$ItemViewHolder_ViewBinding(
      LatestJobsRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Lookups run against source, the row's own item view, so each id resolves within that one
    // row.
    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_work_pr = Utils.findRequiredViewAsType(source, R.id.tv_work_pr, "field 'tv_work_pr'", TextView.class);
    target.tv_work_sec = Utils.findRequiredViewAsType(source, R.id.tv_work_sec, "field 'tv_work_sec'", TextView.class);
    target.tv_posts = Utils.findRequiredViewAsType(source, R.id.tv_posts, "field 'tv_posts'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
  }

  @Override
  public void unbind() {
    LatestJobsRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_work_pr = null;
    target.tv_work_sec = null;
    target.tv_posts = null;
    target.tv_company_name = null;
  }
}
