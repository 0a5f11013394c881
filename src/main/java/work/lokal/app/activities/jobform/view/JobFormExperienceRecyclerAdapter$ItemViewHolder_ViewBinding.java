/*
 * Binds the tv_name text of one experience row holder and clears it on unbind, which throws if
 * called a second time.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormExperienceRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private JobFormExperienceRecyclerAdapter.ItemViewHolder target;

  public JobFormExperienceRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobFormExperienceRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws when the row layout has no tv_name view.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  public void unbind() {
    JobFormExperienceRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
