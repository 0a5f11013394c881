/*
 * Shows one candidate to an employer and sends three kinds of request through one presenter, whose
 * replies all come back to this activity's onSuccess, onError and onErrorStautsCode. onCreate
 * reads the candidate and optional job from the intent and starts the detail load, and the contact
 * and shortlist buttons start their own requests. Because the callbacks are shared, apiType is set
 * just before each request and cleared when its reply arrives. onSuccess decides from apiType how
 * to read the reply.
 */
package work.lokal.app.activities.profileemployer.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.profile.model.ProfileVideo;
import work.lokal.app.activities.profile.view.ProfileVideoRecyclerAdapter;
import work.lokal.app.activities.profileemployer.model.ProfileEmployerModel;
import work.lokal.app.activities.profileemployer.model.ProfileEmployerUser;
import work.lokal.app.activities.profileemployer.presenter.ProfileEmployerPresenter;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.utils.CommonUtils;

/**
 * A job seeker's profile as an employer sees it, opened with the seeker's "identifier" and, from a
 * posted job, its "job_id". Each load counts a profile view on the server. Contact now dials the
 * seeker; shortlist needs the job.
 */
public class ProfileEmployerActivity extends AppCompatActivity implements ProfileEmployerPresenter.IProfileEmployerView, CustomMultiClickListener {

    /**
     * onCreate calls setVisibility on rl_applied and rl_video right after ButterKnife.bind, so
     * these fields must be bound by then.
     */
    ImageView iv_profile;
    TextView tv_profile_percent;
    TextView tv_name;
    TextView tv_address;
    ImageView iv_back;
    TextView tv_gender;
    TextView tv_qualification;
    TextView tv_experience;
    RelativeLayout rl_applied;
    TextView tv_applied;
    RelativeLayout rl_video;
    RecyclerView video_recyclerview;
    RelativeLayout rl_contact_now;
    RelativeLayout rl_shortlist;
    TextView tv_shortlisted;

    ProfileEmployerPresenter presenter;
    ProfileVideoRecyclerAdapter videoRecyclerAdapter;

    /**
     * Tags stored in apiType and compared with equals, so only their text matters.
     */
    private final String DETAIL_API = "DETAIL_API";
    private final String CONTACT_API = "CONTACT_API";
    private final String SHORTLIST_API = "SHORTLIST_API";
    /**
     * Names the request whose reply onSuccess expects next.
     */
    private String apiType = "";
    /**
     * identifier and job_id come from the intent extras and are passed unchanged to every request;
     * either stays null when the intent carries no extras.
     */
    private Context context;
    private String identifier;
    private String job_id;
    /**
     * Kept from the last detail reply so that a tapped position can be mapped back to a video; it
     * is null until that reply arrives.
     */
    private List<ProfileVideo> videoList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_employer_activity);
        context = this;
        ButterKnife.bind(this);
        presenter = new ProfileEmployerPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        // Both sections stay hidden until the detail reply shows whether they have content.
        rl_applied.setVisibility(View.GONE);
        rl_video.setVisibility(View.GONE);

        // Without extras, identifier and job_id stay null and the detail request is still sent
        // with them.
        if (getIntent() != null && getIntent().getExtras() != null) {
            identifier = getIntent().getExtras().getString("identifier");
            job_id = getIntent().getExtras().getString("job_id");
        }
        // apiType must be set before the request starts, because the reply is routed by it.
        apiType = DETAIL_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context, identifier, job_id);
    }

    public void onClickBackBtn(View v) {
        finish();
    }

    /**
     * CONTACT_API makes onSuccess read the reply as a phone number rather than as a profile.
     */
    public void onClickContactNowBtn(View v) {
        apiType = CONTACT_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onContact(context, identifier, job_id);
    }

    /**
     * Shortlisting is for a job, so without job_id only a toast is shown.
     */
    public void onClickShortlistBtn(View v) {
        // A null extra and an empty one both count as no job.
        if (job_id == null || job_id.equals("")) {
            Toast.makeText(context, getString(R.string.job_needed_to_shortlist_pr), Toast.LENGTH_LONG).show();
        } else {
            apiType = SHORTLIST_API;
            CommonUtils.showLoading(context, "Loading...", false);
            // The presenter takes the job first and then the candidate, the reverse of onSubmit
            // and onContact.
            presenter.onShortlistJob(context, job_id, identifier, "shortlist");
        }
    }

    @Override
    public void iconImageViewOnClick(View view, int position, String type, String id) {
        // A tap on a video row plays it; the row's delete icon is not for employers.
        if (type.equals("")) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            intent.putExtra("identifier", videoList.get(position).getIdentifier());
            startActivity(intent);
        }
    }

    @Override
    public void itemClicked(View view, int position, Object item) {

    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        // Each branch clears apiType first, so a second reply with no request pending matches no
        // branch and only hides the loader.
        if (apiType.equals(DETAIL_API)) {
            apiType = "";
            ProfileEmployerUser candidate = new Gson().fromJson(response.toString(), ProfileEmployerModel.class).getCandidate();
            tv_name.setText(candidate.getFirstName() + " " + candidate.getLastName());
            tv_address.setText(candidate.getCityName() + ", " + candidate.getStateName());
            // Completion is shown with a percent sign, so 80 becomes 80%.
            tv_profile_percent.setText(candidate.getCompletion() + "%");
            tv_gender.setText(candidate.getGenderPr());
            tv_qualification.setText(candidate.getEducationPr());
            tv_experience.setText(candidate.getExperiencePr());
            String picUrl = candidate.getPicUrl();
            // Without a picture URL no load starts, and the image view keeps what the layout gave
            // it.
            if (picUrl != null && !picUrl.equals("")) {
                Picasso.get().load(picUrl).into(iv_profile);
            }
            // Boolean.TRUE.equals treats a missing (null) flag as false instead of throwing on
            // unboxing.
            rl_applied.setVisibility(Boolean.TRUE.equals(candidate.getApplied()) ? View.VISIBLE : View.GONE);
            setShortlisted(Boolean.TRUE.equals(candidate.getShortlisted()));

            videoList = candidate.getVideos();
            // The grid has two columns and is rebuilt with a new adapter on each detail reply; an
            // empty or missing list hides the section.
            if (videoList != null && videoList.size() > 0) {
                rl_video.setVisibility(View.VISIBLE);
                videoRecyclerAdapter = new ProfileVideoRecyclerAdapter(context, videoList, this);
                video_recyclerview.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
                video_recyclerview.setAdapter(videoRecyclerAdapter);
            } else {
                rl_video.setVisibility(View.GONE);
            }
        } else if (apiType.equals(CONTACT_API)) {
            apiType = "";
            // The phone is read from the top level of the contact reply. ACTION_DIAL only opens
            // the dialer with the number filled in, so no call permission is needed.
            String phone = new Gson().fromJson(response.toString(), ProfileEmployerModel.class).getPhone();
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
            startActivity(intent);
        } else if (apiType.equals(SHORTLIST_API)) {
            apiType = "";
            // The shortlist reply body is not read; success alone changes the label.
            setShortlisted(true);
        }
    }

    /**
     * Only the label text changes; the button itself is left as it was.
     */
    private void setShortlisted(boolean shortlisted) {
        tv_shortlisted.setText(getString(shortlisted ? R.string.shortlisted_pr : R.string.shortlist_pr));
    }

    @Override
    public void onError(String message) {
        // Clearing apiType keeps a later reply from being read as this failed request; unlike
        // onErrorStautsCode, no toast is shown here.
        CommonUtils.hideLoading();
        apiType = "";
    }

    @Override
    public void onErrorStautsCode(int status, String message) {
        CommonUtils.hideLoading();
        apiType = "";
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
