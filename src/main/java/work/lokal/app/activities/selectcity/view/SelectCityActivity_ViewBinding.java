/*
 * Binds SelectCityActivity's views and click handlers from a root view, and undoes this in unbind.
 * The constructor looks up each view by id, failing when a required one is missing, and stores it
 * in the activity's fields. It also wires iv_close to onClickClearBtn and bt_cancel to
 * onClickBackBtn. Those two views are also kept here, so unbind can remove their listeners after
 * clearing the activity's fields.
 */
package work.lokal.app.activities.selectcity.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class SelectCityActivity_ViewBinding implements Unbinder {
  private SelectCityActivity target;

  private View ivCloseView;

  private View btCancelView;

  /**
   * The root is the window's decor view, so this constructor must run after the content view is
   * set.
   */
  @UiThread
  public SelectCityActivity_ViewBinding(SelectCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCityActivity_ViewBinding(final SelectCityActivity target, View source) {
    this.target = target;

    View view;
    target.city_recyclerview = Utils.findRequiredViewAsType(source, R.id.city_recyclerview, "field 'city_recyclerview'", RecyclerView.class);
    target.et_search = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'et_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'iv_close' and method 'onClickClearBtn'");
    target.iv_close = Utils.castView(view, R.id.iv_close, "field 'iv_close'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClearBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancel, "field 'bt_cancel' and method 'onClickBackBtn'");
    target.bt_cancel = Utils.castView(view, R.id.bt_cancel, "field 'bt_cancel'", Button.class);
    btCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn(p0);
      }
    });
    target.tv_header_pr = Utils.findRequiredViewAsType(source, R.id.tv_header_pr, "field 'tv_header_pr'", TextView.class);
    target.tv_header_sec = Utils.findRequiredViewAsType(source, R.id.tv_header_sec, "field 'tv_header_sec'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCityActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.city_recyclerview = null;
    target.et_search = null;
    target.iv_close = null;
    target.bt_cancel = null;
    target.tv_header_pr = null;
    target.tv_header_sec = null;

    // Removing the listeners means the views no longer hold handlers that reference the activity.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    btCancelView.setOnClickListener(null);
    btCancelView = null;
  }
}
