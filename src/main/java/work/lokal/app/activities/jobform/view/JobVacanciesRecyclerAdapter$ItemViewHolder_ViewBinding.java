/*
 * Fills the vacancy list row holder's name text field from its item view and clears that field
 * again in unbind(), which may be called only once.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobVacanciesRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private JobVacanciesRecyclerAdapter.ItemViewHolder target;

  public JobVacanciesRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobVacanciesRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws if the inflated row has no tv_name, so the row layout this adapter uses must define
    // that id.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    JobVacanciesRecyclerAdapter.ItemViewHolder target = this.target;
    // A null target means the binding was already released, so a repeated unbind() fails here
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
