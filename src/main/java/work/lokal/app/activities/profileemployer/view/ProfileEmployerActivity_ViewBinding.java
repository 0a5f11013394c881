/*
 * Binds an employer profile screen's views to fields of ProfileEmployerActivity and routes taps to
 * its handler methods. The constructor looks up each view under a root view by resource id, casts
 * it, and stores it in the matching activity field. For the back, contact-now and shortlist views,
 * it also attaches debounced click listeners that call the activity's handler methods. It keeps
 * those three views in its own fields so unbind can later detach their listeners and null every
 * bound activity field.
 */
package work.lokal.app.activities.profileemployer.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class ProfileEmployerActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which is how a second unbind call is detected.
   */
  private ProfileEmployerActivity target;

  /**
   * Holds the back view only so unbind can remove its click listener.
   */
  private View view7f090144;

  private View view7f09020d;

  private View view7f09022f;

  /**
   * Searches the whole window's decor view, so the layout must already be set on the activity, or
   * the required lookups below fail.
   */
  public ProfileEmployerActivity_ViewBinding(ProfileEmployerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEmployerActivity_ViewBinding(final ProfileEmployerActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with a message naming the field if the id is absent or the view
    // is not of the requested type.
    target.iv_profile = Utils.findRequiredViewAsType(source, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The lookup and the cast are done separately here because the raw View is also kept for
    // listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBackBtn'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    view7f090144 = view;
    // The debouncing listener drops repeated taps until it re-enables, so a fast double tap calls
    // onClickBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBackBtn(v);
      }
    });
    target.tv_gender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tv_gender'", TextView.class);
    target.tv_qualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tv_qualification'", TextView.class);
    target.tv_experience = Utils.findRequiredViewAsType(source, R.id.tv_experience, "field 'tv_experience'", TextView.class);
    target.rl_applied = Utils.findRequiredViewAsType(source, R.id.rl_applied, "field 'rl_applied'", RelativeLayout.class);
    target.tv_applied = Utils.findRequiredViewAsType(source, R.id.tv_applied, "field 'tv_applied'", TextView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.video_recyclerview = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'video_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_contact_now, "field 'rl_contact_now' and method 'onClickContactNowBtn'");
    target.rl_contact_now = Utils.castView(view, R.id.rl_contact_now, "field 'rl_contact_now'", RelativeLayout.class);
    view7f09020d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickContactNowBtn(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_shortlist, "field 'rl_shortlist' and method 'onClickShortlistBtn'");
    target.rl_shortlist = Utils.castView(view, R.id.rl_shortlist, "field 'rl_shortlist'", RelativeLayout.class);
    view7f09022f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickShortlistBtn(v);
      }
    });
    target.tv_shortlisted = Utils.findRequiredViewAsType(source, R.id.tv_shortlisted, "field 'tv_shortlisted'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target before nulling the fields makes any later unbind throw instead of clearing
    // things twice.
    ProfileEmployerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_profile = null;
    target.tv_profile_percent = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_back = null;
    target.tv_gender = null;
    target.tv_qualification = null;
    target.tv_experience = null;
    target.rl_applied = null;
    target.tv_applied = null;
    target.rl_video = null;
    target.video_recyclerview = null;
    target.rl_contact_now = null;
    target.rl_shortlist = null;
    target.tv_shortlisted = null;

    // The anonymous listeners capture the activity, so removing them stops the views from keeping
    // it alive.
    view7f090144.setOnClickListener(null);
    view7f090144 = null;
    view7f09020d.setOnClickListener(null);
    view7f09020d = null;
    view7f09022f.setOnClickListener(null);
    view7f09022f = null;
  }
}
