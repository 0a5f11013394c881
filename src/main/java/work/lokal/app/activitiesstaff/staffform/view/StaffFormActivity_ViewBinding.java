/*
 * Connects a staff form screen to the views in its layout and routes taps on eighteen of those
 * views to handler methods on the activity. The constructor looks up each required view under the
 * given root, stores it in the activity's matching field, and attaches a click listener where a
 * handler is bound. Each listener calls a method on the same target, and some handlers serve
 * several views. unbind() reverses all of this once. It clears the activity's view fields and
 * detaches every listener, so the activity must not touch these fields after unbinding.
 */
package work.lokal.app.activitiesstaff.staffform.view;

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
 * Implements ButterKnife's Unbinder, so the owner can call unbind() once when the screen's views
 * are discarded.
 */
public class StaffFormActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null in unbind(), and a second unbind()
   * uses that null to detect the repeat call.
   */
  private StaffFormActivity target;

  /**
   * Each private View field like this one keeps a view that has a click listener. unbind() can
   * then remove the listener after the activity's own field for that view has already been set to
   * null.
   */
  private View ivBackView;

  private View ivProfileView;

  private View ivVisitingCardView;

  private View tvVisitingCardPrView;

  private View tvVisitingCardSecView;

  private View rlUploadPhotosView;

  private View rlAddProfileVideoView;

  private View rlEditSkillView;

  private View tvDobView;

  private View tvStateView;

  private View tvCityNameView;

  private View rlUploadAadharView;

  private View rlRemoveAadhaarView;

  private View rlShowAadharView;

  private View rlUploadResumeView;

  private View rlShowResumeView;

  private View rlRemoveResumeView;

  private View btAddView;

  /**
   * Uses the window's decor view as the search root, so any view in the activity's whole window
   * hierarchy can be found by ID.
   */
  public StaffFormActivity_ViewBinding(StaffFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException when an ID is
   * absent from the source hierarchy or the view has the wrong type. A layout missing any of these
   * views therefore fails during binding, not later at first use.
   */
  public StaffFormActivity_ViewBinding(final StaffFormActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the untyped View long enough to cast it, keep it
    // for unbind(), and attach its listener.
    View view;
    // Views with no bound handler are found and cast in one step. The quoted string only labels
    // the field in the error message if the lookup fails.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    // Clickable views take two steps. First an untyped lookup, whose error text names both the
    // field and the handler. Then a cast to the field's type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'iv_back' and method 'onClickBack'");
    target.iv_back = Utils.castView(view, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a further click that arrives before ButterKnife re-enables
    // clicks on the main thread. A quick double tap therefore runs onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The tapped view is passed through, so a handler shared by several views can tell which
        // one was clicked.
        target.onClickBack(clickedView);
      }
    });
    // rl_visiting_card is only stored, with no listener. Taps on the visiting card area are
    // handled by the three views bound below.
    target.rl_visiting_card = Utils.findRequiredViewAsType(source, R.id.rl_visiting_card, "field 'rl_visiting_card'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_profile, "field 'iv_profile' and method 'onClickUploadProfileBtn'");
    target.iv_profile = Utils.castView(view, R.id.iv_profile, "field 'iv_profile'", ImageView.class);
    ivProfileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUploadProfileBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_visiting_card, "field 'iv_visiting_card' and method 'onClickVisitingCardBtn'");
    target.iv_visiting_card = Utils.castView(view, R.id.iv_visiting_card, "field 'iv_visiting_card'", ImageView.class);
    ivVisitingCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVisitingCardBtn(clickedView);
      }
    });
    // onClickVisitingCardBtn is bound to three views: iv_visiting_card, tv_visiting_card_pr and
    // tv_visiting_card_sec. Any branching between them must use the clickedView argument.
    view = Utils.findRequiredView(source, R.id.tv_visiting_card_pr, "field 'tv_visiting_card_pr' and method 'onClickVisitingCardBtn'");
    target.tv_visiting_card_pr = Utils.castView(view, R.id.tv_visiting_card_pr, "field 'tv_visiting_card_pr'", TextView.class);
    tvVisitingCardPrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVisitingCardBtn(clickedView);
      }
    });
    // This is the third view routed to onClickVisitingCardBtn, and it gets its own listener
    // instance like the others.
    view = Utils.findRequiredView(source, R.id.tv_visiting_card_sec, "field 'tv_visiting_card_sec' and method 'onClickVisitingCardBtn'");
    target.tv_visiting_card_sec = Utils.castView(view, R.id.tv_visiting_card_sec, "field 'tv_visiting_card_sec'", TextView.class);
    tvVisitingCardSecView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickVisitingCardBtn(clickedView);
      }
    });
    target.tv_profile_percent = Utils.findRequiredViewAsType(source, R.id.tv_profile_percent, "field 'tv_profile_percent'", TextView.class);
    // This is the second view bound to onClickUploadProfileBtn, after iv_profile. Tapping either
    // the image or this layout runs the same handler.
    view = Utils.findRequiredView(source, R.id.rl_upload_photos, "field 'rl_upload_photos' and method 'onClickUploadProfileBtn'");
    target.rl_upload_photos = Utils.castView(view, R.id.rl_upload_photos, "field 'rl_upload_photos'", RelativeLayout.class);
    rlUploadPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUploadProfileBtn(clickedView);
      }
    });
    // The video container and its RecyclerView are only stored. The activity is left to fill or
    // show them, and only rl_add_profile_video below reacts to taps.
    target.rl_profile_video = Utils.findRequiredViewAsType(source, R.id.rl_profile_video, "field 'rl_profile_video'", RelativeLayout.class);
    target.profile_details_video_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_details_video_recyclerview, "field 'profile_details_video_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_profile_video, "field 'rl_add_profile_video' and method 'onClickCreateProfileVideoBtn'");
    target.rl_add_profile_video = Utils.castView(view, R.id.rl_add_profile_video, "field 'rl_add_profile_video'", RelativeLayout.class);
    rlAddProfileVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCreateProfileVideoBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_edit_skill, "field 'rl_edit_skill' and method 'onClickEditSkill'");
    target.rl_edit_skill = Utils.castView(view, R.id.rl_edit_skill, "field 'rl_edit_skill'", RelativeLayout.class);
    rlEditSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickEditSkill(clickedView);
      }
    });
    // Like the other RecyclerViews bound here, this one is only found and cast. No adapter or
    // layout manager is set at this point.
    target.my_profession_recyclerview = Utils.findRequiredViewAsType(source, R.id.my_profession_recyclerview, "field 'my_profession_recyclerview'", RecyclerView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    // tv_dob is a TextView that acts as a button. Its text is shown, and tapping it calls
    // onClickTvDob.
    view = Utils.findRequiredView(source, R.id.tv_dob, "field 'tv_dob' and method 'onClickTvDob'");
    target.tv_dob = Utils.castView(view, R.id.tv_dob, "field 'tv_dob'", TextView.class);
    tvDobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickTvDob(clickedView);
      }
    });
    target.et_profile_location = Utils.findRequiredViewAsType(source, R.id.et_profile_location, "field 'et_profile_location'", EditText.class);
    // State and city are TextViews with their own handlers, onClickStateBtn and onClickCityBtn,
    // and are not typed into directly.
    view = Utils.findRequiredView(source, R.id.tv_state, "field 'tv_state' and method 'onClickStateBtn'");
    target.tv_state = Utils.castView(view, R.id.tv_state, "field 'tv_state'", TextView.class);
    tvStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickStateBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city_name, "field 'tv_city_name' and method 'onClickCityBtn'");
    target.tv_city_name = Utils.castView(view, R.id.tv_city_name, "field 'tv_city_name'", TextView.class);
    tvCityNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickCityBtn(clickedView);
      }
    });
    // These fields and the three RecyclerViews after them are bound without handlers. Their
    // contents are read or filled only by the activity.
    target.et_profile_email = Utils.findRequiredViewAsType(source, R.id.et_profile_email, "field 'et_profile_email'", EditText.class);
    target.profile_gender_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_gender_recyclerview, "field 'profile_gender_recyclerview'", RecyclerView.class);
    target.profile_qualification_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_qualification_recyclerview, "field 'profile_qualification_recyclerview'", RecyclerView.class);
    target.profile_experience_recyclerview = Utils.findRequiredViewAsType(source, R.id.profile_experience_recyclerview, "field 'profile_experience_recyclerview'", RecyclerView.class);
    target.et_profile_aadhaar = Utils.findRequiredViewAsType(source, R.id.et_profile_aadhaar, "field 'et_profile_aadhaar'", EditText.class);
    // Upload, remove and show for the aadhaar document each have a separate view and handler. This
    // binding does not decide which of them is visible.
    view = Utils.findRequiredView(source, R.id.rl_upload_aadhar, "field 'rl_upload_aadhar' and method 'onClickUploadAadharBtn'");
    target.rl_upload_aadhar = Utils.castView(view, R.id.rl_upload_aadhar, "field 'rl_upload_aadhar'", RelativeLayout.class);
    rlUploadAadharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUploadAadharBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_aadhaar, "field 'rl_remove_aadhaar' and method 'onClickRemoveAadhaarBtn'");
    target.rl_remove_aadhaar = Utils.castView(view, R.id.rl_remove_aadhaar, "field 'rl_remove_aadhaar'", RelativeLayout.class);
    rlRemoveAadhaarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRemoveAadhaarBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_Show_aadhar, "field 'rl_Show_aadhar' and method 'onClickShowAadharBtn'");
    target.rl_Show_aadhar = Utils.castView(view, R.id.rl_Show_aadhar, "field 'rl_Show_aadhar'", RelativeLayout.class);
    rlShowAadharView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowAadharBtn(clickedView);
      }
    });
    // The resume follows the same pattern as the aadhaar document, with separate upload, show and
    // remove views and handlers.
    view = Utils.findRequiredView(source, R.id.rl_upload_resume, "field 'rl_upload_resume' and method 'onClickUploadResumeBtn'");
    target.rl_upload_resume = Utils.castView(view, R.id.rl_upload_resume, "field 'rl_upload_resume'", RelativeLayout.class);
    rlUploadResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUploadResumeBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_show_resume, "field 'rl_show_resume' and method 'onClickShowResumeBtn'");
    target.rl_show_resume = Utils.castView(view, R.id.rl_show_resume, "field 'rl_show_resume'", RelativeLayout.class);
    rlShowResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickShowResumeBtn(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_remove_resume, "field 'rl_remove_resume' and method 'onClickRemoveResumeBtn'");
    target.rl_remove_resume = Utils.castView(view, R.id.rl_remove_resume, "field 'rl_remove_resume'", RelativeLayout.class);
    rlRemoveResumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickRemoveResumeBtn(clickedView);
      }
    });
    // bt_add runs onClickUpdateBtn, not a method named after the field. A rename on either side
    // has to keep this pairing.
    view = Utils.findRequiredView(source, R.id.bt_add, "field 'bt_add' and method 'onClickUpdateBtn'");
    target.bt_add = Utils.castView(view, R.id.bt_add, "field 'bt_add'", Button.class);
    btAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickUpdateBtn(clickedView);
      }
    });
  }

  /**
   * Releases everything the constructor set up, so neither this object nor the views keep the
   * activity reachable through its fields or listeners.
   */
  @Override
  public void unbind() {
    StaffFormActivity target = this.target;
    // A second call fails here, because the first call cleared target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other work, so even if a later step throws, another unbind() is
    // still rejected.
    this.target = null;

    // All 32 view fields of the activity set by the constructor are set to null here. Code in the
    // activity that runs after unbind() would find null in any of them.
    target.tv_name = null;
    target.tv_address = null;
    target.iv_back = null;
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
    target.rl_remove_aadhaar = null;
    target.rl_Show_aadhar = null;
    target.rl_upload_resume = null;
    target.rl_show_resume = null;
    target.rl_remove_resume = null;
    target.bt_add = null;

    // Each listener captured the activity through the final target parameter. Removing the
    // listener, then dropping the view reference, ends that link for all eighteen clickable views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivProfileView.setOnClickListener(null);
    ivProfileView = null;
    ivVisitingCardView.setOnClickListener(null);
    ivVisitingCardView = null;
    tvVisitingCardPrView.setOnClickListener(null);
    tvVisitingCardPrView = null;
    tvVisitingCardSecView.setOnClickListener(null);
    tvVisitingCardSecView = null;
    rlUploadPhotosView.setOnClickListener(null);
    rlUploadPhotosView = null;
    rlAddProfileVideoView.setOnClickListener(null);
    rlAddProfileVideoView = null;
    rlEditSkillView.setOnClickListener(null);
    rlEditSkillView = null;
    tvDobView.setOnClickListener(null);
    tvDobView = null;
    tvStateView.setOnClickListener(null);
    tvStateView = null;
    tvCityNameView.setOnClickListener(null);
    tvCityNameView = null;
    rlUploadAadharView.setOnClickListener(null);
    rlUploadAadharView = null;
    rlRemoveAadhaarView.setOnClickListener(null);
    rlRemoveAadhaarView = null;
    rlShowAadharView.setOnClickListener(null);
    rlShowAadharView = null;
    rlUploadResumeView.setOnClickListener(null);
    rlUploadResumeView = null;
    rlShowResumeView.setOnClickListener(null);
    rlShowResumeView = null;
    rlRemoveResumeView.setOnClickListener(null);
    rlRemoveResumeView = null;
    // The last listener is removed, so once unbind() returns, none of the eighteen views keeps a
    // listener set by this class.
    btAddView.setOnClickListener(null);
    btAddView = null;
  }
}
