/*
 * Fills the five view fields of a ShortlistedRecyclerAdapter.ItemViewHolder from its row view, and
 * clears them again on unbind(), which may run only once.
 */
package work.lokal.app.activities.postedjobemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ShortlistedRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private ShortlistedRecyclerAdapter.ItemViewHolder target;

  /**
   * Each lookup is required, so a row layout missing one of these ids, or holding a view of
   * another class, throws here.
   */
  public ShortlistedRecyclerAdapter$ItemViewHolder_ViewBinding(ShortlistedRecyclerAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_job = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'tv_job'", TextView.class);
    target.tv_posted_date = Utils.findRequiredViewAsType(source, R.id.tv_posted_date, "field 'tv_posted_date'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortlistedRecyclerAdapter.ItemViewHolder target = this.target;
    // Nulling target marks the binding as cleared, so a repeated unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_name = null;
    target.tv_address = null;
    target.tv_job = null;
    target.tv_posted_date = null;
  }
}
