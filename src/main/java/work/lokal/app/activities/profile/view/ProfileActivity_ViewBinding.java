/*
 * Connects the views of a ProfileActivity layout to that activity's fields and sends their clicks
 * to its handler methods, then undoes both on request. The constructor finds each view by id under
 * a root view and casts it to the type the field declares. It stores the view on the activity. For
 * clickable views it also keeps the untyped View in a private field and attaches a debouncing
 * listener that calls one named method on the activity. unbind may follow at most once: it
 * detaches every listener through those private fields and clears every bound field on the
 * activity. Several views share one handler, and each handler receives the tapped view as its
 * argument.
 */
package work.lokal.app.activities.profile.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import work.lokal.app.R;

/**
 * Holds the bound activity and one private reference per clickable view, so unbind can still reach
 * those views after it has cleared the activity's own fields.
 */
public class ProfileActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind treats null here as the sign that the bindings
   * are already gone, so a second call throws instead of touching released views.
   */
  private ProfileActivity target;

  /**
   * Each view7f... field keeps the exact View that received a listener. It is written only in the
   * constructor and read only in unbind, which first clears its listener and then clears the
   * field.
   */
  private View view7f090157;

  private View view7f090154;

  private View view7f090302;

  private View view7f090344;

  private View view7f090336;

  private View view7f090210;

  private View view7f0902e7;

  private View view7f09015a;

  private View view7f09016b;

  private View view7f090339;

  private View view7f09033a;

  private View view7f090238;

  private View view7f0901fe;

  private View view7f090215;

  private View view7f0902e9;

  private View view7f09032f;

  private View view7f0902dc;

  private View view7f090237;

  private View view7f0901f9;

  private View view7f09022a;

  private View view7f090239;

  private View view7f090231;

  private View view7f09022b;

  private View view7f090072;

  private View view7f090219;

  private View view7f090241;

  private View view7f0901fc;

  private View view7f090228;

  /**
   * Searches from the window's decor view, so it has to run after the activity has set its content
   * view. Before that, the ids are not in the hierarchy and the first required lookup throws.
   */
  public ProfileActivity_ViewBinding(ProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds under any given root. Lookups run top to bottom, and a missing id or a wrong view type
   * throws an IllegalStateException that names the field. Fields set before that point stay set
   * and their listeners stay attached, and no binding object is returned that could unbind them.
   */
  public ProfileActivity_ViewBinding(final ProfileActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view: the view is fetched untyped, cast into the
    // activity's field, saved for unbind, and then given its listener.
    View view;
    // Display-only views are found and cast in one call because no listener needs an untyped
    // reference to them.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tv_phone_number'", TextView.class);
    // The description names both the field and the method, so an exception for a missing view says
    // which binding required it.
    view = Utils.findRequiredView(source, R.id.iv_notification, "field 'iv_notification' and method 'onClickNotificationBtn'");
    target.iv_notification = Utils.castView(view, R.id.iv_notification, "field 'iv_notification'", ImageView.class);
    view7f090157 = view;
    // The debouncing listener calls doClick only when no other debounced click is being handled. A
    // rapid second tap on this view, or on any other bound view, is dropped until the main thread
    // has run the step that re-enables clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target, so this view keeps the activity
        // reachable until unbind removes the listener.
        target.onClickNotificationBtn(p0);
      }
    });
    // The logout image here and the logout text below both call onClickLogoutBtn. The handler gets
    // whichever view was tapped as p0.
    view = Utils.findRequiredView(source, R.id.iv_logout, "field 'iv_logout' and method 'onClickLogoutBtn'");
    target.iv_logout = Utils.castView(view, R.id.iv_logout, "field 'iv_logout'", ImageView.class);
    view7f090154 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogoutBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tv_logout' and method 'onClickLogoutBtn'");
    target.tv_logout = Utils.castView(view, R.id.tv_logout, "field 'tv_logout'", TextView.class);
    view7f090302 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLogoutBtn(p0);
      }
    });
    // Work, videos and details each have a tab text, an underline image and a container, and only
    // the tab text gets a listener. Any change to the underline or container on a tab tap has to
    // come from the activity's handler, because nothing here touches them.
    view = Utils.findRequiredView(source, R.id.tv_work_tab, "field 'tv_work_tab' and method 'onClickWorkTabBtn'");
    target.tv_work_tab = Utils.castView(view, R.id.tv_work_tab, "field 'tv_work_tab'", TextView.class);
    view7f090344 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorkTabBtn(p0);
      }
    });
    target.iv_work_under = Utils.findRequiredViewAsType(source, R.id.iv_work_under, "field 'iv_work_under'", ImageView.class);
    target.rl_work = Utils.findRequiredViewAsType(source, R.id.rl_work, "field 'rl_work'", RelativeLayout.class);
    target.work_recyclerview = Utils.findRequiredViewAsType(source, R.id.work_recyclerview, "field 'work_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_videos_tab, "field 'tv_videos_tab' and method 'onClickVideoTabBtn'");
    target.tv_videos_tab = Utils.castView(view, R.id.tv_videos_tab, "field 'tv_videos_tab'", TextView.class);
    view7f090336 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVideoTabBtn(p0);
      }
    });
    target.iv_videos_under = Utils.findRequiredViewAsType(source, R.id.iv_videos_under, "field 'iv_videos_under'", ImageView.class);
    target.rl_videos = Utils.findRequiredViewAsType(source, R.id.rl_videos, "field 'rl_videos'", RelativeLayout.class);
    // onClickCreateSkillVideoBtn is a separate handler from onClickCreateProfileVideoBtn, which
    // rl_add_profile_video uses further down, so the two create actions can be changed
    // independently.
    view = Utils.findRequiredView(source, R.id.rl_create_skill, "field 'rl_create_skill' and method 'onClickCreateSkillVideoBtn'");
    target.rl_create_skill = Utils.castView(view, R.id.rl_create_skill, "field 'rl_create_skill'", RelativeLayout.class);
    view7f090210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateSkillVideoBtn(p0);
      }
    });
    target.videos_recyclerview = Utils.findRequiredViewAsType(source, R.id.videos_recyclerview, "field 'videos_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_details_tab, "field 'tv_details_tab' and method 'onClickDetailTabBtn'");
    target.tv_details_tab = Utils.castView(view, R.id.tv_details_tab, "field 'tv_details_tab'", TextView.class);
    view7f0902e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDetailTabBtn(p0);
      }
    });
    target.iv_details_under = Utils.findRequiredViewAsType(source, R.id.iv_details_under, "field 'iv_details_under'", ImageView.class);
    target.rl_details = Utils.findRequiredViewAsType(source, R.id.rl_details, "field 'rl_details'", RelativeLayout.class);
    target.rl_visiting_card = Utils.findRequiredViewAsType(source, R.id.rl_visiting_card, "field 'rl_visiting_card'", RelativeLayout.class);
    // The profile image and rl_upload_photos further down both route to onClickUploadProfileBtn,
    // so changing that handler affects both.
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'onClickUploadProfileBtn'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    view7f09015a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadProfileBtn(p0);
      }
    });
    // The visiting card image and its two texts, tv_visiting_card_pr and tv_visiting_card_sec, all
    // route to onClickVisitingCardBtn. Each keeps its own private reference so unbind can detach
    // all three.
    view = Utils.findRequiredView(source, R.id.iv_visiting_card, "field 'iv_visiting_card' and method 'onClickVisitingCardBtn'");
    target.iv_visiting_card = Utils.castView(view, R.id.iv_visiting_card, "field 'iv_visiting_card'", ImageView.class);
    view7f09016b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisitingCardBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visiting_card_pr, "field 'tv_visiting_card_pr' and method 'onClickVisitingCardBtn'");
    target.tv_visiting_card_pr = Utils.castView(view, R.id.tv_visiting_card_pr, "field 'tv_visiting_card_pr'", TextView.class);
    view7f090339 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisitingCardBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_visiting_card_sec, "field 'tv_visiting_card_sec' and method 'onClickVisitingCardBtn'");
    target.tv_visiting_card_sec = Utils.castView(view, R.id.tv_visiting_card_sec, "field 'tv_visiting_card_sec'", TextView.class);
    view7f09033a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVisitingCardBtn(p0);
      }
    });
    // tv_profile_percent is only stored on the activity; nothing in this binding sets its text.
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_upload_photos, "field 'rl_upload_photos' and method 'onClickUploadProfileBtn'");
    target.rl_upload_photos = Utils.castView(view, R.id.rl_upload_photos, "field 'rl_upload_photos'", RelativeLayout.class);
    view7f090238 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadProfileBtn(p0);
      }
    });
    target.rl_profile_video = Utils.findRequiredViewAsType(source, R.id.rl_profile_video, "field 'rl_profile_video'", RelativeLayout.class);
    target.profile_details_video_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_details_video_recyclerview, "field 'profile_details_video_recyclerview'", RecyclerView.class);
    // rl_add_profile_video is the only clickable view among the profile video views; its container
    // and list are bound as fields only.
    view = Utils.findRequiredView(source, R.id.rl_add_profile_video, "field 'rl_add_profile_video' and method 'onClickCreateProfileVideoBtn'");
    target.rl_add_profile_video = Utils.castView(view, R.id.rl_add_profile_video, "field 'rl_add_profile_video'", RelativeLayout.class);
    view7f0901fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCreateProfileVideoBtn(p0);
      }
    });
    target.tv_my_profession_pr = Utils.findRequiredViewAsType(source, R.id.tv_my_profession_pr, "field 'tv_my_profession_pr'", TextView.class);
    target.tv_my_profession_sec = Utils.findRequiredViewAsType(source, R.id.tv_my_profession_sec, "field 'tv_my_profession_sec'", TextView.class);
    // The profession texts and list are bound without listeners, and only rl_edit_skill reacts to
    // taps, through onClickEditSkill.
    view = Utils.findRequiredView(source, R.id.rl_edit_skill, "field 'rl_edit_skill' and method 'onClickEditSkill'");
    target.rl_edit_skill = Utils.castView(view, R.id.rl_edit_skill, "field 'rl_edit_skill'", RelativeLayout.class);
    view7f090215 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEditSkill(p0);
      }
    });
    target.my_profession_recyclerview = Utils.findRequiredViewAsType(source, R.id.my_profession_recyclerview, "field 'my_profession_recyclerview'", RecyclerView.class);
    // The edit fields et_name, et_profile_location, et_profile_email, et_profile_aadhaar and
    // et_referral get no listener here. Their contents are read or written only by activity code.
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // tv_dob, tv_state and tv_city_name are TextViews rather than EditTexts. Their values change
    // only through activity code, such as their click handlers onClickTvDob, onClickStateBtn and
    // onClickCityBtn.
    view = Utils.findRequiredView(source, R.id.tv_dob, "field 'tv_dob' and method 'onClickTvDob'");
    target.tv_dob = Utils.castView(view, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    view7f0902e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTvDob(p0);
      }
    });
    target.et_profile_location = Utils.findRequiredViewAsType(source, R.id.et_profile_location, "field 'et_profile_location'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onClickStateBtn'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    view7f09032f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickStateBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tv_city_name' and method 'onClickCityBtn'");
    target.tv_city_name = Utils.castView(view, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    view7f0902dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCityBtn(p0);
      }
    });
    target.et_profile_email = Utils.findRequiredViewAsType(source, R.id.et_profile_email, "field 'et_profile_email'", EditText.class);
    // The gender, qualification and experience lists are bound as RecyclerViews only. The activity
    // must set an adapter and a layout manager on each before it displays anything.
    target.profile_gender_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_gender_recyclerview, "field 'profile_gender_recyclerview'", RecyclerView.class);
    target.profile_qualification_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_qualification_recyclerview, "field 'profile_qualification_recyclerview'", RecyclerView.class);
    target.profile_experience_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_experience_recyclerview, "field 'profile_experience_recyclerview'", RecyclerView.class);
    target.et_profile_aadhaar = Utils.findRequiredViewAsType(source, R.id.et_profile_aadhaar, "field 'et_profile_aadhaar'", EditText.class);
    // Aadhaar and resume each have upload, show and remove containers, each with its own handler.
    // This binding does not decide which of them is visible.
    view = Utils.findRequiredView(source, R.id.rl_upload_aadhar, "field 'rl_upload_aadhar' and method 'onClickUploadAadharBtn'");
    target.rl_upload_aadhar = Utils.castView(view, R.id.rl_upload_aadhar, "field 'rl_upload_aadhar'", RelativeLayout.class);
    view7f090237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadAadharBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Show_aadhar, "field 'rl_Show_aadhar' and method 'onClickShowAadharBtn'");
    target.rl_Show_aadhar = Utils.castView(view, R.id.rl_Show_aadhar, "field 'rl_Show_aadhar'", RelativeLayout.class);
    view7f0901f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowAadharBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_aadhaar, "field 'rl_remove_aadhaar' and method 'onClickRemoveAadhaarBtn'");
    target.rl_remove_aadhaar = Utils.castView(view, R.id.rl_remove_aadhaar, "field 'rl_remove_aadhaar'", RelativeLayout.class);
    view7f09022a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveAadhaarBtn(p0);
      }
    });
    // The resume handlers onClickUploadResumeBtn, onClickShowResumeBtn and onClickRemoveResumeBtn
    // have the same shape as the aadhaar ones above but are wired separately.
    view = Utils.findRequiredView(source, R.id.rl_upload_resume, "field 'rl_upload_resume' and method 'onClickUploadResumeBtn'");
    target.rl_upload_resume = Utils.castView(view, R.id.rl_upload_resume, "field 'rl_upload_resume'", RelativeLayout.class);
    view7f090239 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUploadResumeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_resume, "field 'rl_show_resume' and method 'onClickShowResumeBtn'");
    target.rl_show_resume = Utils.castView(view, R.id.rl_show_resume, "field 'rl_show_resume'", RelativeLayout.class);
    view7f090231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowResumeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_resume, "field 'rl_remove_resume' and method 'onClickRemoveResumeBtn'");
    target.rl_remove_resume = Utils.castView(view, R.id.rl_remove_resume, "field 'rl_remove_resume'", RelativeLayout.class);
    view7f09022b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRemoveResumeBtn(p0);
      }
    });
    target.et_referral = Utils.findRequiredViewAsType(source, R.id.et_referral, "field 'et_referral'", EditText.class);
    // bt_update_profile is the only Button in the binding, and its handler onClickUpdateBtn is
    // distinct from every other handler bound here.
    view = Utils.findRequiredView(source, R.id.bt_update_profile, "field 'bt_update_profile' and method 'onClickUpdateBtn'");
    target.bt_update_profile = Utils.castView(view, R.id.bt_update_profile, "field 'bt_update_profile'", Button.class);
    view7f090072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickUpdateBtn(p0);
      }
    });
    // rl_home, rl_works, rl_add_new and rl_profile each get their own handler. rl_profile is bound
    // even on this profile screen, so tapping it still calls onClickProfileBtn.
    view = Utils.findRequiredView(source, R.id.rl_home, "field 'rl_home' and method 'onClickHomeBtn'");
    target.rl_home = Utils.castView(view, R.id.rl_home, "field 'rl_home'", RelativeLayout.class);
    view7f090219 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickHomeBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_works, "field 'rl_works' and method 'onClickWorksBtn'");
    target.rl_works = Utils.castView(view, R.id.rl_works, "field 'rl_works'", RelativeLayout.class);
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickWorksBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_new, "field 'rl_add_new' and method 'onClickAddNewBtn'");
    target.rl_add_new = Utils.castView(view, R.id.rl_add_new, "field 'rl_add_new'", RelativeLayout.class);
    view7f0901fc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAddNewBtn(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_profile, "field 'rl_profile' and method 'onClickProfileBtn'");
    target.rl_profile = Utils.castView(view, R.id.rl_profile, "field 'rl_profile'", RelativeLayout.class);
    view7f090228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickProfileBtn(p0);
      }
    });
  }

  /**
   * After this returns, every bound field on the activity is null, and any activity code that
   * dereferences one of them throws NullPointerException.
   */
  @Override
  public void unbind() {
    // Copied into a local so the activity's fields can still be cleared after this.target has been
    // set to null.
    ProfileActivity target = this.target;
    // A second call finds null and throws, instead of clearing fields and listeners that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all 54 view fields on the activity so it keeps no references into the released view
    // hierarchy.
    target.tv_name = null;
    target.tv_address = null;
    target.tv_phone_number = null;
    target.iv_notification = null;
    target.iv_logout = null;
    target.tv_logout = null;
    target.tv_work_tab = null;
    target.iv_work_under = null;
    target.rl_work = null;
    target.work_recyclerview = null;
    target.tv_videos_tab = null;
    target.iv_videos_under = null;
    target.rl_videos = null;
    target.rl_create_skill = null;
    target.videos_recyclerview = null;
    target.tv_details_tab = null;
    target.iv_details_under = null;
    target.rl_details = null;
    target.rl_visiting_card = null;
    target.iv_profile = null;
    target.iv_visiting_card = null;
    target.tv_visiting_card_pr = null;
    target.tv_visiting_card_sec = null;
    target.tv_profile_percent = null;
    target.rl_upload_photos = null;
    target.rl_profile_video = null;
    target.profile_details_video_recyclerview = null;
    target.rl_add_profile_video = null;
    target.tv_my_profession_pr = null;
    target.tv_my_profession_sec = null;
    target.rl_edit_skill = null;
    target.my_profession_recyclerview = null;
    target.et_name = null;
    target.tv_dob = null;
    target.et_profile_location = null;
    target.tv_state = null;
    target.tv_city_name = null;
    target.et_profile_email = null;
    target.profile_gender_recyclerview = null;
    target.profile_qualification_recyclerview = null;
    target.profile_experience_recyclerview = null;
    target.et_profile_aadhaar = null;
    target.rl_upload_aadhar = null;
    target.rl_Show_aadhar = null;
    target.rl_remove_aadhaar = null;
    target.rl_upload_resume = null;
    target.rl_show_resume = null;
    target.rl_remove_resume = null;
    target.et_referral = null;
    target.bt_update_profile = null;
    target.rl_home = null;
    target.rl_works = null;
    target.rl_add_new = null;
    target.rl_profile = null;

    // Removing each listener breaks the chain from view to anonymous listener to activity, so a
    // view that outlives the activity no longer keeps it in memory. Each private field is cleared
    // only after its listener is removed, because the listener is reached through that field.
    view7f090157.setOnClickListener(null);
    view7f090157 = null;
    view7f090154.setOnClickListener(null);
    view7f090154 = null;
    view7f090302.setOnClickListener(null);
    view7f090302 = null;
    view7f090344.setOnClickListener(null);
    view7f090344 = null;
    view7f090336.setOnClickListener(null);
    view7f090336 = null;
    view7f090210.setOnClickListener(null);
    view7f090210 = null;
    view7f0902e7.setOnClickListener(null);
    view7f0902e7 = null;
    view7f09015a.setOnClickListener(null);
    view7f09015a = null;
    view7f09016b.setOnClickListener(null);
    view7f09016b = null;
    view7f090339.setOnClickListener(null);
    view7f090339 = null;
    view7f09033a.setOnClickListener(null);
    view7f09033a = null;
    view7f090238.setOnClickListener(null);
    view7f090238 = null;
    view7f0901fe.setOnClickListener(null);
    view7f0901fe = null;
    view7f090215.setOnClickListener(null);
    view7f090215 = null;
    view7f0902e9.setOnClickListener(null);
    view7f0902e9 = null;
    view7f09032f.setOnClickListener(null);
    view7f09032f = null;
    view7f0902dc.setOnClickListener(null);
    view7f0902dc = null;
    view7f090237.setOnClickListener(null);
    view7f090237 = null;
    view7f0901f9.setOnClickListener(null);
    view7f0901f9 = null;
    view7f09022a.setOnClickListener(null);
    view7f09022a = null;
    view7f090239.setOnClickListener(null);
    view7f090239 = null;
    view7f090231.setOnClickListener(null);
    view7f090231 = null;
    view7f09022b.setOnClickListener(null);
    view7f09022b = null;
    view7f090072.setOnClickListener(null);
    view7f090072 = null;
    view7f090219.setOnClickListener(null);
    view7f090219 = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f0901fc.setOnClickListener(null);
    view7f0901fc = null;
    // A new clickable binding needs a private field, a listener in the constructor and a matching
    // pair of lines here. If one is left out here, that view keeps its listener and therefore
    // keeps the activity reachable.
    view7f090228.setOnClickListener(null);
    view7f090228 = null;
  }
}
