/*
 * Connects the home screen's layout to a HomeActivity. The constructor looks up each required view
 * by id and stores it in the matching field of the activity. For twelve of those views it also
 * installs a debounced click listener that passes the tapped view to a handler method on the
 * activity. unbind reverses this: it clears the activity's view fields and detaches each listener,
 * and it may run only once per binding. Every lookup must succeed, so the binding can only be
 * built once the activity's views exist.
 */
package work.lokal.app.activities.home.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

public class HomeActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private HomeActivity target;

  /**
   * Views that got a click listener. They are kept only so unbind can remove the listener from
   * each one; the activity's own fields are cleared separately.
   */
  private View ivProfileView;
  private View ivVisitingCardView;
  private View ivNotificationView;
  private View rlCreateNewVideoView;
  private View rlCreateNewSkillVideoView;
  private View tvSeeAllNewWorkView;
  private View tvSeeAllWorkAppliedView;
  private View tvSeeAllVideoView;
  private View rlHomeView;
  private View rlWorksView;
  private View rlAddNewView;
  private View rlProfileView;

  /**
   * Uses the window's decor view as the search root, so an id anywhere in the activity's window is
   * found, not only inside the content layout.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Looks up every view under source and writes it into target. A missing id, or a view of the
   * wrong class, makes ButterKnife throw. The error message is built from the description string
   * passed with each lookup, which is why that string names both the field and the click method it
   * serves.
   */
  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // One holder reused for each clickable view, so the same reference goes to the target field,
    // to the saved field here, and to the listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'onClickUploadProfileBtn'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    ivProfileView = view;
    // DebouncingOnClickListener drops further taps that arrive before it re-enables itself, so a
    // fast double tap reaches onClickUploadProfileBtn once. target is final so the anonymous class
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickUploadProfileBtn(clicked);
      }
    });
    // Views that need only a field and no listener use findRequiredViewAsType, which does the
    // lookup and the class check in one call.
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // The visiting card and notification icons follow the same sequence: look up, cast to
    // ImageView, save for unbind, then attach a forwarding listener.
    view = Utils.findRequiredView(source, R.id.iv_visiting_card, "field 'iv_visiting_card' and method 'onClickVisitingCardBtn'");
    target.iv_visiting_card = Utils.castView(view, R.id.iv_visiting_card, "field 'iv_visiting_card'", ImageView.class);
    ivVisitingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickVisitingCardBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'iv_notification' and method 'onClickNotificationBtn'");
    target.iv_notification = Utils.castView(view, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    ivNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickNotificationBtn(clicked);
      }
    });
    target.tv_work_aplied = Utils.findRequiredViewAsType(source, R.id.tv_work_aplied, "field 'tv_work_aplied'", TextView.class);
    target.tv_likes = Utils.findRequiredViewAsType(source, R.id.tv_likes, "field 'tv_likes'", TextView.class);
    target.tv_profile_viewed = Utils.findRequiredViewAsType(source, R.id.tv_profile_viewed, "field 'tv_profile_viewed'", TextView.class);
    // The two create-video targets are RelativeLayouts. castView checks the class, so changing the
    // layout to a different container type would throw here.
    view = Utils.findRequiredView(source, R.id.rl_create_new_video, "field 'rl_create_new_video' and method 'onClickCreateVideoBtn'");
    target.rl_create_new_video = Utils.castView(view, R.id.rl_create_new_video, "field 'rl_create_new_video'", RelativeLayout.class);
    rlCreateNewVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCreateVideoBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_create_new_skill_video, "field 'rl_create_new_skill_video' and method 'onClickCreateSkillVideoBtn'");
    target.rl_create_new_skill_video = Utils.castView(view, R.id.rl_create_new_skill_video, "field 'rl_create_new_skill_video'", RelativeLayout.class);
    rlCreateNewSkillVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCreateSkillVideoBtn(clicked);
      }
    });
    // The new-work, applied-work and video containers are bound but get no listener; only their
    // see-all texts are clickable.
    target.rl_new_work = Utils.findRequiredViewAsType(source, R.id.rl_new_work, "field 'rl_new_work'", RelativeLayout.class);
    target.tv_new_work = Utils.findRequiredViewAsType(source, R.id.tv_new_work, "field 'tv_new_work'", TextView.class);
    target.tv_new_work_sec = Utils.findRequiredViewAsType(source, R.id.tv_new_work_sec, "field 'tv_new_work_sec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_new_work, "field 'tv_see_all_new_work' and method 'onClickSeeAllNewWorkBtn'");
    target.tv_see_all_new_work = Utils.castView(view, R.id.tv_see_all_new_work, "field 'tv_see_all_new_work'", TextView.class);
    tvSeeAllNewWorkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeeAllNewWorkBtn(clicked);
      }
    });
    // RecyclerViews are only bound here; nothing in this binding sets an adapter or layout manager
    // on them.
    target.new_work_recyclerview = Utils.findRequiredViewAsType(source, R.id.new_work_recyclerview, "field 'new_work_recyclerview'", RecyclerView.class);
    target.rl_work_applied = Utils.findRequiredViewAsType(source, R.id.rl_work_applied, "field 'rl_work_applied'", RelativeLayout.class);
    target.tv_work_aplied_pr = Utils.findRequiredViewAsType(source, R.id.tv_work_aplied_pr, "field 'tv_work_aplied_pr'", TextView.class);
    target.tv_work_aplied_sec = Utils.findRequiredViewAsType(source, R.id.tv_work_aplied_sec, "field 'tv_work_aplied_sec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_work_aplied, "field 'tv_see_all_work_aplied' and method 'onClickSeeAllWorkApliedBtn'");
    target.tv_see_all_work_aplied = Utils.castView(view, R.id.tv_see_all_work_aplied, "field 'tv_see_all_work_aplied'", TextView.class);
    tvSeeAllWorkAppliedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeeAllWorkApliedBtn(clicked);
      }
    });
    target.work_applied_recyclerview = Utils.findRequiredViewAsType(source, R.id.work_applied_recyclerview, "field 'work_applied_recyclerview'", RecyclerView.class);
    target.rl_video = Utils.findRequiredViewAsType(source, R.id.rl_video, "field 'rl_video'", RelativeLayout.class);
    target.tv_video = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tv_video'", TextView.class);
    target.tv_video_sec = Utils.findRequiredViewAsType(source, R.id.tv_video_sec, "field 'tv_video_sec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_all_video, "field 'tv_see_all_video' and method 'onClickSeeAllVideoBtn'");
    target.tv_see_all_video = Utils.castView(view, R.id.tv_see_all_video, "field 'tv_see_all_video'", TextView.class);
    tvSeeAllVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSeeAllVideoBtn(clicked);
      }
    });
    target.video_recyclerview = Utils.findRequiredViewAsType(source, R.id.video_recyclerview, "field 'video_recyclerview'", RecyclerView.class);
    // Same find, cast, save and listen sequence as the earlier clickable views. The reference
    // saved in rlHomeView is what unbind later detaches.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onClickHomeBtn'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    rlHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickHomeBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_works, "field 'rl_works' and method 'onClickWorksBtn'");
    target.rl_works = Utils.castView(view, R.id.rl_works, "field 'rl_works'", RelativeLayout.class);
    rlWorksView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickWorksBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "field 'rl_add_new' and method 'onClickAddNewBtn'");
    target.rl_add_new = Utils.castView(view, R.id.rl_add_new, "field 'rl_add_new'", RelativeLayout.class);
    rlAddNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickAddNewBtn(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rl_profile' and method 'onClickProfileBtn'");
    target.rl_profile = Utils.castView(view, R.id.rl_profile, "field 'rl_profile'", RelativeLayout.class);
    rlProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickProfileBtn(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields lets the views be collected while the activity object
    // lives on. Any later use of these fields then fails with a NullPointerException.
    target.iv_profile = null;
    target.tv_profile_percent = null;
    target.tv_name = null;
    target.tv_address = null;
    target.iv_visiting_card = null;
    target.iv_notification = null;
    target.tv_work_aplied = null;
    target.tv_likes = null;
    target.tv_profile_viewed = null;
    target.rl_create_new_video = null;
    target.rl_create_new_skill_video = null;
    target.rl_new_work = null;
    target.tv_new_work = null;
    target.tv_new_work_sec = null;
    target.tv_see_all_new_work = null;
    target.new_work_recyclerview = null;
    target.rl_work_applied = null;
    target.tv_work_aplied_pr = null;
    target.tv_work_aplied_sec = null;
    target.tv_see_all_work_aplied = null;
    target.work_applied_recyclerview = null;
    target.rl_video = null;
    target.tv_video = null;
    target.tv_video_sec = null;
    target.tv_see_all_video = null;
    target.video_recyclerview = null;
    target.rl_home = null;
    target.rl_works = null;
    target.rl_add_new = null;
    target.rl_profile = null;

    // Each anonymous listener holds the activity, so removing it from its view drops that
    // reference. The saved view fields are then nulled so this binding holds no views either.
    // These lines dereference every saved view and so rely on the constructor having completed.
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    ivVisitingCardView.setOnClickListener(null);
    ivVisitingCardView = null;
    ivNotificationView.setOnClickListener(null);
    ivNotificationView = null;
    rlCreateNewVideoView.setOnClickListener(null);
    rlCreateNewVideoView = null;
    rlCreateNewSkillVideoView.setOnClickListener(null);
    rlCreateNewSkillVideoView = null;
    tvSeeAllNewWorkView.setOnClickListener(null);
    tvSeeAllNewWorkView = null;
    tvSeeAllWorkAppliedView.setOnClickListener(null);
    tvSeeAllWorkAppliedView = null;
    tvSeeAllVideoView.setOnClickListener(null);
    tvSeeAllVideoView = null;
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
