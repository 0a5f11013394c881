/*
 * Binds the qualification row holder's single text view, tv_name, from the source view and nulls
 * it again in unbind, which may run only once.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormQualificationRecyclerAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees that and throws IllegalStateException.
   */
  private JobFormQualificationRecyclerAdapter.ItemViewHolder target;

  @UiThread
  public JobFormQualificationRecyclerAdapter$ItemViewHolder_ViewBinding(
      JobFormQualificationRecyclerAdapter.ItemViewHolder target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFormQualificationRecyclerAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
  }
}
