/*
 * ButterKnife binding for SkillsActivity: the constructor finds each annotated view by id, casts
 * it to the field's type, and attaches debounced click listeners that forward to the activity's
 * @OnClick methods. The clickable views are also kept here so that unbind can detach their
 * listeners. unbind clears everything and may be called only once.
 */
package work.lokal.app.activities.skills.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class SkillsActivity_ViewBinding implements Unbinder {
  private SkillsActivity target;

  /**
   * These references exist so that unbind can remove the click listeners it attached.
   */
  private View rlAddNewVideoView;

  private View rlHomeView;

  private View rlWorksView;

  private View rlAddNewView;

  private View rlProfileView;

  /**
   * Uses the window's decor view as the root for every view lookup.
   */
  @UiThread
  public SkillsActivity_ViewBinding(SkillsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SkillsActivity_ViewBinding(final SkillsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and its message names the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.rl_add_new_video, "field 'rl_add_new_video' and method 'onClickAddVideoBtn'");
    target.rl_add_new_video = Utils.castView(view, R.id.rl_add_new_video, "field 'rl_add_new_video'", RelativeLayout.class);
    rlAddNewVideoView = view;
    // Clicks go through a debouncing listener, which drops a repeat click arriving before the
    // previous one is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddVideoBtn(p0);
      }
    });
    target.skill_video_recyclerview = Utils.findRequiredViewAsType(source, R.id.skill_video_recyclerview, "field 'skill_video_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onClickHomeBtn'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_works, "field 'rl_works' and method 'onClickWorksBtn'");
    target.rl_works = Utils.castView(view, R.id.rl_works, "field 'rl_works'", RelativeLayout.class);
    rlWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorksBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "field 'rl_add_new' and method 'onClickAddNewBtn'");
    target.rl_add_new = Utils.castView(view, R.id.rl_add_new, "field 'rl_add_new'", RelativeLayout.class);
    rlAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rl_profile' and method 'onClickProfileBtn'");
    target.rl_profile = Utils.castView(view, R.id.rl_profile, "field 'rl_profile'", RelativeLayout.class);
    rlProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileBtn(p0);
      }
    });
    // The progress bar is bound without a listener.
    target.p_bar = Utils.findRequiredViewAsType(source, R.id.p_bar, "field 'p_bar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SkillsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity stops holding its views after unbinding.
    target.rl_add_new_video = null;
    target.skill_video_recyclerview = null;
    target.rl_home = null;
    target.rl_works = null;
    target.rl_add_new = null;
    target.rl_profile = null;
    target.p_bar = null;

    rlAddNewVideoView.setOnClickListener(null);
    rlAddNewVideoView = null;
    rlHomeView.setOnClickListener(null);
    rlHomeView = null;
    rlWorksView.setOnClickListener(null);
    rlWorksView = null;
    rlAddNewView.setOnClickListener(null);
    rlAddNewView = null;
    rlProfileView.setOnClickListener(null);
    rlProfileView = null;
  }
}
