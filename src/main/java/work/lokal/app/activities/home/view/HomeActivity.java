/*
 * Shows the job seeker's home and keeps it current. Each time the screen comes to the front it
 * requests home, and Gson parses the reply into HomeModel, which fills the header, stores the name
 * and area in shared preferences and gives each list a new adapter. Loading home, deleting a video
 * and uploading a photo all report to the same onSuccess, so apiType records which request is
 * outstanding. Any reply other than the home load starts a fresh load instead of updating the
 * screen in place. Row clicks from the adapters come back through iconImageViewOnClick with a tag
 * naming the kind of row.
 */
package work.lokal.app.activities.home.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.home.model.HomeModel;
import work.lokal.app.activities.home.model.LatestJob;
import work.lokal.app.activities.home.model.VideoHome;
import work.lokal.app.activities.home.presenter.HomePresenter;
import work.lokal.app.activities.notification.view.NotificationActivity;
import work.lokal.app.activities.profile.model.ProfileJob;
import work.lokal.app.activities.profile.model.ProfileUser;
import work.lokal.app.activities.profile.view.ProfileActivity;
import work.lokal.app.activities.profile.view.ProfileJobRecyclerAdapter;
import work.lokal.app.activities.skills.view.SkillsActivity;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.workcategory.view.WorksCategoryActivity;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;
import work.lokal.app.utils.ProfileUtils;

/**
 * The job seeker's home: the header with name, area and completion, the three counts, and the
 * latest jobs, applied jobs and own videos. Each list's section is hidden while it is empty.
 */
public class HomeActivity extends AppCompatActivity implements CustomMultiClickListener,
        HomePresenter.IHomeView {
    /**
     * Request code for the image picker; onActivityResult acts only on results that carry it.
     */
    private static final int PICK_PHOTO = 101;
    /**
     * Values of apiType. Only GET_HOME is checked by name, and any other value means the reply
     * triggers a reload.
     */
    private static final String GET_HOME = "GET_HOME";
    private static final String UPLOAD_PHOTO = "UPLOAD_PHOTO";
    private static final String DELETE_VIDEO = "DELETE_VIDEO";

    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.iv_visiting_card)
    ImageView iv_visiting_card;
    @BindView(R.id.iv_notification)
    ImageView iv_notification;
    @BindView(R.id.tv_profile_percent)
    TextView tv_profile_percent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_work_aplied)
    TextView tv_work_aplied;
    @BindView(R.id.tv_likes)
    TextView tv_likes;
    @BindView(R.id.tv_profile_viewed)
    TextView tv_profile_viewed;
    @BindView(R.id.tv_new_work)
    TextView tv_new_work;
    @BindView(R.id.tv_new_work_sec)
    TextView tv_new_work_sec;
    @BindView(R.id.tv_see_all_new_work)
    TextView tv_see_all_new_work;
    @BindView(R.id.tv_work_aplied_pr)
    TextView tv_work_aplied_pr;
    @BindView(R.id.tv_work_aplied_sec)
    TextView tv_work_aplied_sec;
    @BindView(R.id.tv_see_all_work_aplied)
    TextView tv_see_all_work_aplied;
    @BindView(R.id.tv_video)
    TextView tv_video;
    @BindView(R.id.tv_video_sec)
    TextView tv_video_sec;
    @BindView(R.id.tv_see_all_video)
    TextView tv_see_all_video;
    @BindView(R.id.rl_create_new_video)
    RelativeLayout rl_create_new_video;
    @BindView(R.id.rl_create_new_skill_video)
    RelativeLayout rl_create_new_skill_video;
    @BindView(R.id.rl_new_work)
    RelativeLayout rl_new_work;
    @BindView(R.id.rl_work_applied)
    RelativeLayout rl_work_applied;
    @BindView(R.id.rl_video)
    RelativeLayout rl_video;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_works)
    RelativeLayout rl_works;
    @BindView(R.id.rl_add_new)
    RelativeLayout rl_add_new;
    @BindView(R.id.rl_profile)
    RelativeLayout rl_profile;
    @BindView(R.id.new_work_recyclerview)
    RecyclerView new_work_recyclerview;
    @BindView(R.id.work_applied_recyclerview)
    RecyclerView work_applied_recyclerview;
    @BindView(R.id.video_recyclerview)
    RecyclerView video_recyclerview;

    private Context context;
    private HomePresenter presenter;
    /**
     * Starts empty rather than null so the equals call in onSuccess always has a receiver.
     */
    private String apiType = "";
    /**
     * Set by the last home reply and null until then, which is why the visiting-card click returns
     * early.
     */
    private HomeModel homeModel;
    /**
     * Kept next to the adapter because video clicks report only a position, which is looked up
     * here to find the identifier or id.
     */
    private List<VideoHome> videoList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_activity);
        this.context = this;
        presenter = new HomePresenter(this);
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        // Sections start hidden, so nothing empty shows before the first reply decides their
        // visibility.
        rl_new_work.setVisibility(View.GONE);
        rl_work_applied.setVisibility(View.GONE);
        rl_video.setVisibility(View.GONE);
        new_work_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        work_applied_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // Videos scroll sideways, while the two job lists scroll vertically.
        video_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the counts and lists after the user
        // returns from any screen this one opens, such as the player or the profile.
        getHome();
    }

    private void getHome() {
        CommonUtils.showLoading(context, "Loading...", false);
        apiType = GET_HOME;
        presenter.onGetHome(context);
    }

    @Override
    public void onSuccess(JSONObject successObject) {
        // The loader is hidden before branching because a reload shows it again.
        CommonUtils.hideLoading();
        if (!apiType.equals(GET_HOME)) {
            // An uploaded photo or a deleted video: show the new state.
            getHome();
            return;
        }
        // Gson builds the model from the whole reply. Lists whose keys are absent keep HomeModel's
        // empty defaults, so the isEmpty checks below work without a null test.
        homeModel = new Gson().fromJson(successObject.toString(), HomeModel.class);
        ProfileUser user = homeModel.getUser();
        // Missing parts become empty strings, so no "null" text appears. With a first name and no
        // last name, the result ends in a space, which trim removes.
        String name = (nonNull(user.getFirstName()) + " " + nonNull(user.getLastName())).trim();
        tv_name.setText(name);
        // City and state both pass through nonNull before they are formatted into the string
        // resource.
        tv_address.setText(getString(R.string.seeker_city_state_text, nonNull(user.getCityName()), nonNull(user.getStateName())));
        tv_profile_percent.setText(getString(R.string.seeker_percent_text, user.getCompletion()));
        tv_work_aplied.setText(String.valueOf(user.getAppliedCount()));
        tv_likes.setText(String.valueOf(user.getLikes()));
        tv_profile_viewed.setText(String.valueOf(user.getProfileViews()));
        // Without a URL the view keeps whatever picture it already had.
        if (user.getPicUrl() != null && !user.getPicUrl().equals("")) {
            Picasso.get().load(user.getPicUrl()).into(iv_profile);
        }
        // Stored for other screens to read. City and state are stored as received, possibly null,
        // without the empty-string substitution used for display.
        SharedPreferenceManager.setPrefVal(context, "USER_NAME", name, SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(context, "USER_CITY", user.getCityName(), SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(context, "USER_STATE", user.getStateName(), SharedPreferenceManager.VALUE_TYPE.STRING);

        List<LatestJob> latestJobs = homeModel.getLatestJobs();
        // Each reply sets a fresh adapter, and the section is shown only when its list has
        // entries.
        rl_new_work.setVisibility(latestJobs.isEmpty() ? View.GONE : View.VISIBLE);
        new_work_recyclerview.setAdapter(new LatestJobsRecyclerAdapter(context, latestJobs, this));

        List<ProfileJob> appliedJobs = homeModel.getAppliedJobs();
        rl_work_applied.setVisibility(appliedJobs.isEmpty() ? View.GONE : View.VISIBLE);
        // Applied jobs reuse the profile screen's row adapter, with this activity as its click
        // listener.
        work_applied_recyclerview.setAdapter(new ProfileJobRecyclerAdapter(context, appliedJobs, this));

        // Replacing videoList here keeps the positions reported by video clicks in line with the
        // adapter's list.
        videoList = homeModel.getVideos();
        rl_video.setVisibility(videoList.isEmpty() ? View.GONE : View.VISIBLE);
        video_recyclerview.setAdapter(new VideosJobsRecyclerAdapter(context, videoList, this));
    }

    private static String nonNull(String text) {
        return text == null ? "" : text;
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        // Both failure callbacks only hide the loader and show the message. apiType is left as it
        // was, and the next load in onResume sets it again.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStautsCode(int status_code, String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void itemClicked(View v, int position, Object object) {
    }

    /**
     * Latest and applied jobs report the job id; videos report only the position.
     */
    @Override
    public void iconImageViewOnClick(View v, int position, String tag, String id) {
        // Any tag other than the two video tags falls to the job branch, which uses the id
        // argument instead of the position.
        if (tag.equals("VIDEO_HOME")) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("identifier", videoList.get(position).getIdentifier());
            startActivity(intent);
        } else if (tag.equals("DELETE_VIDEO_HOME")) {
            CommonUtils.showLoading(context, "Loading...", false);
            apiType = DELETE_VIDEO;
            // Delete sends the numeric id, while playback uses the identifier. Its success reloads
            // home, and the reloaded list no longer holds the video.
            presenter.onDeleteVideo(context, videoList.get(position).getId().toString());
        } else {
            Intent intent = new Intent(context, WorkDetailsActivity.class);
            intent.putExtra("job_id", id);
            startActivity(intent);
        }
    }

    @OnClick(R.id.iv_profile)
    public void onClickUploadProfileBtn(View view) {
        // The picked image returns through onActivityResult under PICK_PHOTO.
        ProfileUtils.pickImage(this, PICK_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a URI are ignored, and no loader is shown for them.
        if (requestCode == PICK_PHOTO && resultCode == RESULT_OK && data != null && data.getData() != null) {
            CommonUtils.showLoading(context, "Loading...", false);
            apiType = UPLOAD_PHOTO;
            // The upload reports to this activity, so its success reaches onSuccess with
            // UPLOAD_PHOTO and triggers a reload that shows the new picture.
            ProfileUtils.uploadFile(context, data.getData(), "photo", this);
        }
    }

    @OnClick(R.id.iv_visiting_card)
    public void onClickVisitingCardBtn(View view) {
        // Before the first reply there are no skills or phone number to share.
        if (homeModel == null) {
            return;
        }
        // Name and address are read back from the views, so the card carries the same text as the
        // header.
        ProfileUtils.shareVisitingCard(context, tv_name.getText().toString(), homeModel.getSkills(),
                tv_address.getText().toString(), homeModel.getUser().getPhone());
    }

    @OnClick(R.id.iv_notification)
    public void onClickNotificationBtn(View view) {
        startActivity(new Intent(context, NotificationActivity.class));
    }

    @OnClick(R.id.rl_create_new_video)
    public void onClickCreateVideoBtn(View view) {
        // The second argument names the kind of video: intro here, skill in the method below.
        ProfileUtils.recordVideo(context, "intro");
    }

    @OnClick(R.id.rl_create_new_skill_video)
    public void onClickCreateSkillVideoBtn(View view) {
        ProfileUtils.recordVideo(context, "skill");
    }

    @OnClick(R.id.tv_see_all_new_work)
    public void onClickSeeAllNewWorkBtn(View view) {
        startActivity(new Intent(context, WorksCategoryActivity.class));
    }

    /** ProfileActivity opens on the tab named by the "tab" extra: work, videos or details. */
    @OnClick(R.id.tv_see_all_work_aplied)
    public void onClickSeeAllWorkApliedBtn(View view) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("tab", "work");
        startActivity(intent);
    }

    @OnClick(R.id.tv_see_all_video)
    public void onClickSeeAllVideoBtn(View view) {
        Intent intent = new Intent(context, ProfileActivity.class);
        intent.putExtra("tab", "videos");
        startActivity(intent);
    }

    @OnClick(R.id.rl_home)
    public void onClickHomeBtn(View view) {
    }

    @OnClick(R.id.rl_works)
    public void onClickWorksBtn(View view) {
        startActivity(new Intent(context, WorksCategoryActivity.class));
        // Bottom-bar moves finish this screen, unlike the see-all links, so Back from the new tab
        // does not return here.
        finish();
    }

    @OnClick(R.id.rl_add_new)
    public void onClickAddNewBtn(View view) {
        startActivity(new Intent(context, SkillsActivity.class));
        finish();
    }

    @OnClick(R.id.rl_profile)
    public void onClickProfileBtn(View view) {
        startActivity(new Intent(context, ProfileActivity.class));
        finish();
    }
}
