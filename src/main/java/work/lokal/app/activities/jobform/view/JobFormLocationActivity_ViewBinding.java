/*
 * Wires JobFormLocationActivity's views: it finds iv_back and bt_continue under the window's decor
 * view, casts them, and sends iv_back clicks to onClickBackBtn. ivBackView keeps the clicked view
 * so unbind can remove its listener; unbind may run only once.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormLocationActivity_ViewBinding implements Unbinder {
  private JobFormLocationActivity target;

  /**
   * Held apart from target.iv_back so the listener can still be removed after the target's fields
   * are nulled.
   */
  private View ivBackView;

  @UiThread
  public JobFormLocationActivity_ViewBinding(JobFormLocationActivity target) {
    // The decor view is the root of the whole window, so every view set by setContentView lies
    // beneath it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JobFormLocationActivity_ViewBinding(final JobFormLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // Debouncing drops rapid repeat taps, so a quick double tap does not call onBackPressed twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickBackBtn(clicked);
      }
    });
    target.bt_continue = Utils.findRequiredViewAsType(source, R.id.bt_continue, "field 'bt_continue'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JobFormLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_back = null;
    target.bt_continue = null;

    // Clearing the listener stops the view from holding the anonymous class, which keeps a
    // reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
