/*
 * Fills the state list row holder's name text field from its item view and clears that field again
 * in unbind(), which may be called only once.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobStateRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private JobStateRecyclerAdapter.ItemViewHolder target;

  public JobStateRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobStateRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout has no tv_name, so every row layout this holder inflates must
    // contain that id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    JobStateRecyclerAdapter.ItemViewHolder target = this.target;
    // A second unbind() finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
