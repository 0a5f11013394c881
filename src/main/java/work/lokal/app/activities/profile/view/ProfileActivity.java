/*
 * Hosts the seeker's profile screen. It binds views with ButterKnife, switches the visible tab
 * section, and hands the details form, its pickers and logout to a ProfileForm built over the same
 * window. The form calls onProfileLoaded after each profile load, and the activity then rebuilds
 * its applied-jobs list and videos list from that reply. Results of pickers the form launched
 * arrive here and are forwarded, because the form is not an activity. The bottom-bar buttons start
 * another top-level screen and finish this one.
 */
package work.lokal.app.activities.profile.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.notification.view.NotificationActivity;
import work.lokal.app.activities.profile.model.ProfileJob;
import work.lokal.app.activities.profile.model.ProfileModel;
import work.lokal.app.activities.profile.model.ProfileVideo;
import work.lokal.app.activities.skills.view.SkillsActivity;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.workcategory.view.WorksCategoryActivity;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.utils.CommonUtils;
import work.lokal.app.utils.ProfileUtils;

/**
 * The seeker's profile with three tabs: the jobs applied for, the user's videos, and the details
 * form. The details part is ProfileForm, which StaffFormActivity shares. The "tab" extra ("work",
 * "videos" or "details") picks the tab shown first; without it the work tab shows.
 */
public class ProfileActivity extends AppCompatActivity implements ProfileForm.OnProfileLoaded {
    /**
     * This activity itself, set in onCreate and kept so the anonymous listeners can build intents.
     */
    private Context context;
    /**
     * Created in onCreate, after the layout is set. Every form-related click handler below
     * delegates to it.
     */
    private ProfileForm form;
    /**
     * Backs the videos tab, with intro videos first and skill videos after them. It is replaced on
     * every load. The click listener reads this field, not a copy, so a position always indexes
     * the list the current adapter shows.
     */
    private List<ProfileVideo> videoList = new ArrayList<>();

    /**
     * ButterKnife.bind fills these from profile_activity. ProfileForm looks up many of the same
     * ids itself and sets their content. The activity writes only the tab sections and underlines,
     * the two list views and tv_phone_number.
     */
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone_number)
    TextView tv_phone_number;
    @BindView(R.id.iv_notification)
    ImageView iv_notification;
    @BindView(R.id.iv_logout)
    ImageView iv_logout;
    @BindView(R.id.tv_logout)
    TextView tv_logout;
    @BindView(R.id.tv_work_tab)
    TextView tv_work_tab;
    @BindView(R.id.iv_work_under)
    ImageView iv_work_under;
    @BindView(R.id.rl_work)
    RelativeLayout rl_work;
    @BindView(R.id.work_recyclerview)
    RecyclerView work_recyclerview;
    @BindView(R.id.tv_videos_tab)
    TextView tv_videos_tab;
    @BindView(R.id.iv_videos_under)
    ImageView iv_videos_under;
    @BindView(R.id.rl_videos)
    RelativeLayout rl_videos;
    @BindView(R.id.rl_create_skill)
    RelativeLayout rl_create_skill;
    @BindView(R.id.videos_recyclerview)
    RecyclerView videos_recyclerview;
    @BindView(R.id.tv_details_tab)
    TextView tv_details_tab;
    @BindView(R.id.iv_details_under)
    ImageView iv_details_under;
    @BindView(R.id.rl_details)
    RelativeLayout rl_details;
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
    @BindView(R.id.tv_my_profession_pr)
    TextView tv_my_profession_pr;
    @BindView(R.id.tv_my_profession_sec)
    TextView tv_my_profession_sec;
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
    @BindView(R.id.rl_Show_aadhar)
    RelativeLayout rl_Show_aadhar;
    @BindView(R.id.rl_remove_aadhaar)
    RelativeLayout rl_remove_aadhaar;
    @BindView(R.id.rl_upload_resume)
    RelativeLayout rl_upload_resume;
    @BindView(R.id.rl_show_resume)
    RelativeLayout rl_show_resume;
    @BindView(R.id.rl_remove_resume)
    RelativeLayout rl_remove_resume;
    @BindView(R.id.et_referral)
    EditText et_referral;
    @BindView(R.id.bt_update_profile)
    Button bt_update_profile;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_works)
    RelativeLayout rl_works;
    @BindView(R.id.rl_add_new)
    RelativeLayout rl_add_new;
    @BindView(R.id.rl_profile)
    RelativeLayout rl_profile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind and before ProfileForm is built, because
        // both look views up in this window.
        setContentView(R.layout.profile_activity);
        context = this;
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(this, getWindow());

        // Both lists get their adapters only later, in onProfileLoaded, once the profile reply
        // arrives.
        work_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        videos_recyclerview.setLayoutManager(new LinearLayoutManager(context));

        String tab = getIntent().getStringExtra("tab");
        // For example, an extra of "videos" shows only rl_videos and its underline, and a missing
        // extra shows the work tab. Any other string hides all three sections.
        showTab(tab == null ? "work" : tab);

        // The form is built here so that its lifecycle observer exists before the first ON_RESUME
        // and registers the upload receiver then. load() only starts the masters-then-profile
        // chain; the data arrives later through onProfileLoaded.
        form = new ProfileForm(this, this);
        form.load();
    }

    /** Shows the named tab's section and underline, and hides the others. */
    private void showTab(String tab) {
        // Hidden sections are GONE and take no space. Hidden underlines are INVISIBLE and keep
        // their space, so the tab row does not shift.
        rl_work.setVisibility(tab.equals("work") ? View.VISIBLE : View.GONE);
        iv_work_under.setVisibility(tab.equals("work") ? View.VISIBLE : View.INVISIBLE);
        rl_videos.setVisibility(tab.equals("videos") ? View.VISIBLE : View.GONE);
        iv_videos_under.setVisibility(tab.equals("videos") ? View.VISIBLE : View.INVISIBLE);
        rl_details.setVisibility(tab.equals("details") ? View.VISIBLE : View.GONE);
        iv_details_under.setVisibility(tab.equals("details") ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Runs after both full reloads and list-only reloads. Name, address and the form fields are
     * filled by ProfileForm.showUser, not here.
     */
    @Override
    public void onProfileLoaded(ProfileModel model) {
        tv_phone_number.setText(model.getProfileUser().getPhone());

        // A new adapter is built on each load. The id the adapter reports is sent on as the
        // "job_id" extra.
        work_recyclerview.setAdapter(new ProfileJobRecyclerAdapter(context, model.getProfileJobs(), new CustomMultiClickListener() {
            @Override
            public void iconImageViewOnClick(View view, int position, String tag, String id) {
                Intent intent = new Intent(context, WorkDetailsActivity.class);
                intent.putExtra("job_id", id);
                startActivity(intent);
            }

            @Override
            public void itemClicked(View view, int position, Object item) {
            }
        }));

        // The videos tab lists the intro videos and the skill videos.
        videoList = new ArrayList<>();
        // A null list is skipped. For example, 2 intro videos and 3 skill videos give positions
        // 0–1 for intro and 2–4 for skill.
        if (model.getIntroVideos() != null)
            videoList.addAll(model.getIntroVideos());
        if (model.getProfileVideos() != null)
            videoList.addAll(model.getProfileVideos());
        videos_recyclerview.setAdapter(new ProfileVideoRecyclerAdapter(context, videoList, new CustomMultiClickListener() {
            @Override
            public void iconImageViewOnClick(View view, int position, String tag, String id) {
                // The DELETE_VIDEO_HOME tag asks the form to delete the video. Its success reloads
                // the whole profile, which calls this method again and rebuilds the list. Any
                // other tag plays the video.
                if (tag.equals("DELETE_VIDEO_HOME")) {
                    form.deleteVideo(videoList.get(position).getId());
                } else {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("identifier", videoList.get(position).getIdentifier());
                    startActivity(intent);
                }
            }

            @Override
            public void itemClicked(View view, int position, Object item) {
            }
        }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The form starts its pickers through this activity, so their results land here. Only the
        // form knows its request codes, so every result is passed on to it.
        form.onActivityResult(requestCode, resultCode, data);
    }

    @OnClick(R.id.iv_notification)
    public void onClickNotificationBtn(View v) {
        startActivity(new Intent(context, NotificationActivity.class));
    }

    @OnClick({R.id.iv_logout, R.id.tv_logout})
    public void onClickLogoutBtn(View v) {
        // The form sends the logout request and, after a short delay, clears the session and
        // closes every screen of the task.
        form.logout();
    }

    @OnClick(R.id.tv_work_tab)
    public void onClickWorkTabBtn(View v) {
        showTab("work");
    }

    @OnClick(R.id.tv_videos_tab)
    public void onClickVideoTabBtn(View v) {
        showTab("videos");
    }

    @OnClick(R.id.tv_details_tab)
    public void onClickDetailTabBtn(View v) {
        showTab("details");
    }

    @OnClick(R.id.rl_create_skill)
    public void onClickCreateSkillVideoBtn(View v) {
        // The kind string tells the recorder which video type this is. After the upload finishes,
        // the form's receiver or the Variables flags trigger a reload of the lists.
        ProfileUtils.recordVideo(context, "skill");
    }

    @OnClick(R.id.rl_add_profile_video)
    public void onClickCreateProfileVideoBtn(View v) {
        ProfileUtils.recordVideo(context, "intro");
    }

    @OnClick({R.id.iv_profile, R.id.rl_upload_photos})
    public void onClickUploadProfileBtn(View v) {
        form.onClickUploadProfileBtn();
    }

    @OnClick({R.id.iv_visiting_card, R.id.tv_visiting_card_pr, R.id.tv_visiting_card_sec})
    public void onClickVisitingCardBtn(View v) {
        form.onClickVisitingCardBtn();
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

    @OnClick(R.id.rl_Show_aadhar)
    public void onClickShowAadharBtn(View v) {
        form.onClickShowAadharBtn();
    }

    @OnClick(R.id.rl_remove_aadhaar)
    public void onClickRemoveAadhaarBtn(View v) {
        form.onClickRemoveAadhaarBtn();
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

    @OnClick(R.id.bt_update_profile)
    public void onClickUpdateBtn(View v) {
        form.onClickUpdateBtn();
    }

    @OnClick(R.id.rl_home)
    public void onClickHomeBtn(View v) {
        // finish() keeps the bottom bar from stacking screens on the back stack. The same holds
        // for the other two bottom-bar buttons.
        startActivity(new Intent(context, HomeActivity.class));
        finish();
    }

    @OnClick(R.id.rl_works)
    public void onClickWorksBtn(View v) {
        startActivity(new Intent(context, WorksCategoryActivity.class));
        finish();
    }

    @OnClick(R.id.rl_add_new)
    public void onClickAddNewBtn(View v) {
        startActivity(new Intent(context, SkillsActivity.class));
        finish();
    }

    /**
     * Left empty because this screen is already the profile.
     */
    @OnClick(R.id.rl_profile)
    public void onClickProfileBtn(View v) {
    }
}
