/*
 * Connects the job-requirement activity to its layout: the constructor finds each required view
 * under a root view, casts it and stores it in the activity's fields, and attaches a click handler
 * to those that call back into the activity. The activity's click methods are reached only through
 * these listeners, so they fire only while this object is bound. The root view's child views are
 * held in the activity fields, and the clickable ones are also held here, until unbind() clears
 * both. unbind() may run only once after construction; a second call throws.
 */
package work.lokal.app.activities.jobform.view;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class JobFormRequirmentActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled and whose click methods are called; unbind() sets it to null,
   * which marks the bindings as cleared.
   */
  private JobFormRequirmentActivity target;

  /**
   * One field per clickable view, kept only so unbind() can remove its listener; views without a
   * click handler, such as the recycler view and the text inputs, have no field here.
   */
  private View view7f090144;

  private View view7f09031b;

  private View view7f0902f1;

  private View view7f09032f;

  private View view7f0902db;

  private View view7f090080;

  private View view7f090085;

  private View view7f090086;

  private View view7f09006e;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs, or the required lookups fail.
   */
  public JobFormRequirmentActivity_ViewBinding(JobFormRequirmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each clickable view is found once as a plain View, cast for the activity field, remembered
   * here, and then given a listener that forwards to the matching activity method.
   */
  public JobFormRequirmentActivity_ViewBinding(final JobFormRequirmentActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source, and the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090144 = view;
    // ButterKnife's debouncing listener delivers only one click from a rapid burst of taps across
    // its listeners, so a double tap on back runs onClickBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBackBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_qualification, "field 'tv_qualification' and method 'onClickQualificationBtn'");
    target.tv_qualification = Utils.castView(view, R.id.tv_qualification, "field 'tv_qualification'", TextView.class);
    view7f09031b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickQualificationBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_experience, "field 'tv_experience' and method 'onClickExperienceBtn'");
    target.tv_experience = Utils.castView(view, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    view7f0902f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickExperienceBtn(p0);
      }
    });
    // Views with no click handler are found and cast in one step and need no stored reference for
    // unbind().
    target.gender_recyclerview = Utils.findRequiredViewAsType(source, R.id.gender_recyclerview, "field 'gender_recyclerview'", RecyclerView.class);
    target.et_address = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'et_address'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onClickStateBtn'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStateBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tv_city' and method 'onClickCityBtn'");
    target.tv_city = Utils.castView(view, R.id.tv_city, "field 'tv_city'", TextView.class);
    view7f0902db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityBtn(p0);
      }
    });
    target.rl_whatsapp = Utils.findRequiredViewAsType(source, R.id.rl_whatsapp, "field 'rl_whatsapp'", RelativeLayout.class);
    target.et_whatsapp = Utils.findRequiredViewAsType(source, R.id.et_whatsapp, "field 'et_whatsapp'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cb_call, "field 'cb_call' and method 'onClickCallBtn'");
    target.cb_call = Utils.castView(view, R.id.cb_call, "field 'cb_call'", CheckBox.class);
    view7f090080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_sms, "field 'cb_sms' and method 'onClickSMSBtn'");
    target.cb_sms = Utils.castView(view, R.id.cb_sms, "field 'cb_sms'", CheckBox.class);
    view7f090085 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSMSBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_whatsapp, "field 'cb_whatsapp' and method 'onClickWhatsappBtn'");
    target.cb_whatsapp = Utils.castView(view, R.id.cb_whatsapp, "field 'cb_whatsapp'", CheckBox.class);
    view7f090086 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWhatsappBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_continue, "field 'bt_continue' and method 'onClickContinueBtn'");
    target.bt_continue = Utils.castView(view, R.id.bt_continue, "field 'bt_continue'", Button.class);
    view7f09006e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickContinueBtn(p0);
      }
    });
  }

  @Override
  public void unbind() {
    JobFormRequirmentActivity target = this.target;
    // A cleared target means unbind() already ran; throwing here stops a second pass from calling
    // setOnClickListener on the view fields that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so any later call hits the check above.
    this.target = null;

    // Dropping the activity's view references lets the view tree be collected while the activity
    // object lives on.
    target.iv_back = null;
    target.tv_qualification = null;
    target.tv_experience = null;
    target.gender_recyclerview = null;
    target.et_address = null;
    target.tv_state = null;
    target.tv_city = null;
    target.rl_whatsapp = null;
    target.et_whatsapp = null;
    target.cb_call = null;
    target.cb_sms = null;
    target.cb_whatsapp = null;
    target.bt_continue = null;

    // Each anonymous listener captures target, so removing it from the view breaks that reference
    // to the activity.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f09031b.setOnClickListener(null);
    view7f09031b = null;
    view7f0902f1.setOnClickListener(null);
    view7f0902f1 = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f0902db.setOnClickListener(null);
    view7f0902db = null;
    view7f090080.setOnClickListener(null);
    view7f090080 = null;
    view7f090085.setOnClickListener(null);
    view7f090085 = null;
    view7f090086.setOnClickListener(null);
    view7f090086 = null;
    view7f09006e.setOnClickListener(null);
    view7f09006e = null;
  }
}
