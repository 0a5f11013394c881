/*
 * Hosts the shared profile form in a screen of its own. onCreate inflates staff_form_activity,
 * binds the views and then creates a ProfileForm and calls load() on it. Every click handler
 * except back and add-video passes straight on to a method of that form, and onActivityResult
 * forwards results to it as well. The form field must therefore exist before any of these run, and
 * onCreate sees to that. The activity also takes part in loading as the
 * ProfileForm.OnProfileLoaded listener.
 */
package work.lokal.app.activitiesstaff.staffform.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import work.lokal.app.R;
import work.lokal.app.activities.profile.model.ProfileModel;
import work.lokal.app.activities.profile.view.ProfileForm;
import work.lokal.app.utils.CommonUtils;
import work.lokal.app.utils.ProfileUtils;

/**
 * The details part of the seeker's profile form without tabs, for a staff member filling in a
 * worker's profile on the worker's signed-in phone. It has its own launcher entry. The form itself
 * is ProfileForm, shared with ProfileActivity; bt_add saves and back closes the screen.
 */
public class StaffFormActivity extends AppCompatActivity implements ProfileForm.OnProfileLoaded {
    /**
     * Created once in onCreate and used by nearly every handler below, so it is null only before
     * onCreate has run.
     */
    private ProfileForm form;

    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rl_visiting_card)
    RelativeLayout rl_visiting_card;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.iv_visiting_card)
    ImageView iv_visiting_card;
    @BindView(R.id.tv_visiting_card_pr)
    TextView tv_visiting_card_pr;
    @BindView(R.id.tv_visiting_card_sec)
    TextView tv_visiting_card_sec;
    @BindView(R.id.tv_profile_percent)
    TextView tv_profile_percent;
    @BindView(R.id.rl_upload_photos)
    RelativeLayout rl_upload_photos;
    @BindView(R.id.rl_profile_video)
    RelativeLayout rl_profile_video;
    @BindView(R.id.profile_details_video_recyclerview)
    RecyclerView profile_details_video_recyclerview;
    @BindView(R.id.rl_add_profile_video)
    RelativeLayout rl_add_profile_video;
    @BindView(R.id.rl_edit_skill)
    RelativeLayout rl_edit_skill;
    @BindView(R.id.my_profession_recyclerview)
    RecyclerView my_profession_recyclerview;
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.tv_dob)
    TextView tv_dob;
    @BindView(R.id.et_profile_location)
    EditText et_profile_location;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.et_profile_email)
    EditText et_profile_email;
    @BindView(R.id.profile_gender_recyclerview)
    RecyclerView profile_gender_recyclerview;
    @BindView(R.id.profile_qualification_recyclerview)
    RecyclerView profile_qualification_recyclerview;
    @BindView(R.id.profile_experience_recyclerview)
    RecyclerView profile_experience_recyclerview;
    @BindView(R.id.et_profile_aadhaar)
    EditText et_profile_aadhaar;
    @BindView(R.id.rl_upload_aadhar)
    RelativeLayout rl_upload_aadhar;
    @BindView(R.id.rl_remove_aadhaar)
    RelativeLayout rl_remove_aadhaar;
    @BindView(R.id.rl_Show_aadhar)
    RelativeLayout rl_Show_aadhar;
    @BindView(R.id.rl_upload_resume)
    RelativeLayout rl_upload_resume;
    @BindView(R.id.rl_show_resume)
    RelativeLayout rl_show_resume;
    @BindView(R.id.rl_remove_resume)
    RelativeLayout rl_remove_resume;
    @BindView(R.id.bt_add)
    Button bt_add;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.staff_form_activity);
        // Binding must follow setContentView, because ButterKnife looks the ids up in the layout
        // that was just set; the @OnClick handlers are attached by this same call.
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(this, getWindow());

        // Built only after binding, so the views are in place before the form is created and
        // load() runs.
        form = new ProfileForm(this, this);
        form.load();
    }

    /**
     * The loaded ProfileModel arrives here because this activity implements OnProfileLoaded; this
     * screen adds no handling of its own to it.
     */
    @Override
    public void onProfileLoaded(ProfileModel model) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results of screens started for a result from this activity reach the form after super
        // has run; the form, not this activity, interprets requestCode.
        form.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_back)
    public void onClickBack(View v) {
        // Closes the screen without calling form.onClickUpdateBtn, so nothing is saved on this
        // path.
        finish();
    }

    /**
     * The photo and the upload-photos row both lead to the same form action.
     */
    @OnClick({R.id.iv_profile, R.id.rl_upload_photos})
    public void onClickUploadProfileBtn(View v) {
        form.onClickUploadProfileBtn();
    }

    /**
     * Three views of the visiting card share one handler.
     */
    @OnClick({R.id.iv_visiting_card, R.id.tv_visiting_card_pr, R.id.tv_visiting_card_sec})
    public void onClickVisitingCardBtn(View v) {
        form.onClickVisitingCardBtn();
    }

    @OnClick(R.id.rl_add_profile_video)
    public void onClickCreateProfileVideoBtn(View v) {
        // Goes to ProfileUtils directly rather than through the form: recordVideo stores "intro"
        // under VIDEO_TYPE in preferences before it starts RecordVideoActivity.
        ProfileUtils.recordVideo(this, "intro");
    }

    @OnClick(R.id.rl_edit_skill)
    public void onClickEditSkill(View v) {
        form.onClickEditSkill();
    }

    @OnClick(R.id.tv_dob)
    public void onClickTvDob(View v) {
        form.onClickTvDob();
    }

    @OnClick(R.id.tv_state)
    public void onClickStateBtn(View v) {
        form.onClickStateBtn();
    }

    @OnClick(R.id.tv_city_name)
    public void onClickCityBtn(View v) {
        form.onClickCityBtn();
    }

    @OnClick(R.id.rl_upload_aadhar)
    public void onClickUploadAadharBtn(View v) {
        form.onClickUploadAadharBtn();
    }

    @OnClick(R.id.rl_remove_aadhaar)
    public void onClickRemoveAadhaarBtn(View v) {
        form.onClickRemoveAadhaarBtn();
    }

    @OnClick(R.id.rl_Show_aadhar)
    public void onClickShowAadharBtn(View v) {
        form.onClickShowAadharBtn();
    }

    @OnClick(R.id.rl_upload_resume)
    public void onClickUploadResumeBtn(View v) {
        form.onClickUploadResumeBtn();
    }

    @OnClick(R.id.rl_show_resume)
    public void onClickShowResumeBtn(View v) {
        form.onClickShowResumeBtn();
    }

    @OnClick(R.id.rl_remove_resume)
    public void onClickRemoveResumeBtn(View v) {
        form.onClickRemoveResumeBtn();
    }

    @OnClick(R.id.bt_add)
    public void onClickUpdateBtn(View v) {
        // bt_add is the only place on this screen that asks the form to save.
        form.onClickUpdateBtn();
    }
}
