/*
 * Looks up the logo image and four text views of a new-workers row under the row's root view and
 * stores them in the holder's fields; unbind nulls them again. A missing id or a mismatched view
 * type throws while the holder is built. Unbinding a second time throws because target is already
 * null.
 */
package work.lokal.app.activities.homeemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class NewWorkersRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private NewWorkersRecyclerAdapter.ItemViewHolder target;

  public NewWorkersRecyclerAdapter$ItemViewHolder_ViewBinding(
      NewWorkersRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.iv_logo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'iv_logo'", ImageView.class);
    target.tv_work_pr = Utils.findRequiredViewAsType(source, R.id.tv_work_pr, "field 'tv_work_pr'", TextView.class);
    target.tv_work_sec = Utils.findRequiredViewAsType(source, R.id.tv_work_sec, "field 'tv_work_sec'", TextView.class);
    target.tv_posts = Utils.findRequiredViewAsType(source, R.id.tv_posts, "field 'tv_posts'", TextView.class);
    target.tv_company_name = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tv_company_name'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target first marks the binding as used; the local still lets the holder's
    // fields be nulled.
    NewWorkersRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_logo = null;
    target.tv_work_pr = null;
    target.tv_work_sec = null;
    target.tv_posts = null;
    target.tv_company_name = null;
  }
}
