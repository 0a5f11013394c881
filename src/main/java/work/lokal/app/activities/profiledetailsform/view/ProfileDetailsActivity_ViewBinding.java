/*
 * Connects ProfileDetailsActivity's annotated fields and click handlers to the views in its
 * layout. The constructor looks up each view by id under the given root, or the window's decor
 * view when only the activity is passed. It assigns each view to the matching field, and on six
 * clickable views it installs a listener that forwards to the activity's handler. unbind undoes
 * this: it nulls the fields, detaches the listeners, and may run only once.
 */
package work.lokal.app.activities.profiledetailsform.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private ProfileDetailsActivity target;

  /**
   * Clickable views are kept here so that unbind can detach their listeners.
   */
  private View logoutView;

  private View companyTypeView;

  private View stateView;

  private View cityView;

  private View saveView;

  private View resetView;

  public ProfileDetailsActivity_ViewBinding(ProfileDetailsActivity target) {
    // Uses the window's decor view as the root to search for views.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileDetailsActivity_ViewBinding(final ProfileDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout or the view has another type; the quoted text
    // names the field in that error.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast for the field, and
    // reused for the listener.
    view = Utils.findRequiredView(source, R.id.rl_logout, "field 'rl_logout' and method 'onClickLogoutBtn'");
    target.rl_logout = Utils.castView(view, R.id.rl_logout, "field 'rl_logout'", RelativeLayout.class);
    logoutView = view;
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still being handled, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickLogoutBtn(clicked);
      }
    });
    target.rl_personal_details = Utils.findRequiredViewAsType(source, R.id.rl_personal_details, "field 'rl_personal_details'", RelativeLayout.class);
    target.ll_name = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'll_name'", LinearLayout.class);
    target.et_first_name = Utils.findRequiredViewAsType(source, R.id.et_first_name, "field 'et_first_name'", EditText.class);
    target.et_last_name = Utils.findRequiredViewAsType(source, R.id.et_last_name, "field 'et_last_name'", EditText.class);
    target.et_email = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'et_email'", EditText.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    target.rl_company_details = Utils.findRequiredViewAsType(source, R.id.rl_company_details, "field 'rl_company_details'", RelativeLayout.class);
    target.et_company = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'et_company'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_company_type, "field 'tv_company_type' and method 'onClickTypeBtn'");
    target.tv_company_type = Utils.castView(view, R.id.tv_company_type, "field 'tv_company_type'", TextView.class);
    companyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickTypeBtn(clicked);
      }
    });
    target.et_company_email = Utils.findRequiredViewAsType(source, R.id.et_company_email, "field 'et_company_email'", EditText.class);
    target.et_website = Utils.findRequiredViewAsType(source, R.id.et_website, "field 'et_website'", EditText.class);
    target.et_company_address = Utils.findRequiredViewAsType(source, R.id.et_company_address, "field 'et_company_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onClickStateBtn'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    stateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickStateBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tv_city_name' and method 'onClickCityBtn'");
    target.tv_city_name = Utils.castView(view, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCityBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'bt_save' and method 'onClickSaveBtn'");
    target.bt_save = Utils.castView(view, R.id.bt_save, "field 'bt_save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSaveBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_reset, "field 'bt_reset' and method 'onClickResetBtn'");
    target.bt_reset = Utils.castView(view, R.id.bt_reset, "field 'bt_reset'", Button.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickResetBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ProfileDetailsActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are nulled, so any later call sees the bindings as
    // cleared.
    this.target = null;

    target.iv_profile = null;
    target.tv_profile_percent = null;
    target.tv_name = null;
    target.tv_address = null;
    target.rl_logout = null;
    target.rl_personal_details = null;
    target.ll_name = null;
    target.et_first_name = null;
    target.et_last_name = null;
    target.et_email = null;
    target.et_address = null;
    target.rl_company_details = null;
    target.et_company = null;
    target.tv_company_type = null;
    target.et_company_email = null;
    target.et_website = null;
    target.et_company_address = null;
    target.tv_state = null;
    target.tv_city_name = null;
    target.bt_save = null;
    target.bt_reset = null;

    // Removing the listeners drops the anonymous listeners' references to the activity held by the
    // views.
    logoutView.setOnClickListener(null);
    logoutView = null;
    companyTypeView.setOnClickListener(null);
    companyTypeView = null;
    stateView.setOnClickListener(null);
    stateView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    resetView.setOnClickListener(null);
    resetView = null;
  }
}
