/*
 * Runs the employer's home. Each onResume sets apiType and asks the presenter for employer/home.
 * onSuccess then parses the reply with Gson into HomeEmployerModel, fills the header and counts,
 * stores the name and area in shared preferences and builds the three lists. Row clicks return
 * through iconImageViewOnClick with a type string and a position, which are looked up in jobsList
 * and usersList from the last load. Reactivating a closed job goes through the inherited presenter
 * method, and on success the home reloads so the row shows its new status.
 */
package work.lokal.app.activities.homeemployer.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.homeemployer.model.HomeEmployerModel;
import work.lokal.app.activities.homeemployer.model.HomeEmployerUser;
import work.lokal.app.activities.homeemployer.model.JobHomeModel;
import work.lokal.app.activities.homeemployer.model.SkillHomeModel;
import work.lokal.app.activities.homeemployer.model.UsersJobHomeModel;
import work.lokal.app.activities.homeemployer.presenter.HomeEmployerPresenter;
import work.lokal.app.activities.jobform.view.JobFormDetailsActivity;
import work.lokal.app.activities.postedjobemployer.view.PostedJobsEmployerActivity;
import work.lokal.app.activities.profiledetailsform.view.ProfileDetailsActivity;
import work.lokal.app.activities.profileemployer.view.ProfileEmployerActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

/**
 * The employer's home: name, area and completion, the counts of jobs posted, applications
 * received and candidates contacted, the posted jobs, the job seekers of the employer's state and
 * the new workers per skill. It loads employer/home each time it comes to the front, so a job
 * closed or edited elsewhere shows its new state on return.
 */
public class HomeEmployerActivity extends AppCompatActivity implements HomeEmployerPresenter.IHomeEmployerView, CustomMultiClickListener {

    ImageView iv_profile;
    TextView tv_profile_percent;
    TextView tv_name;
    TextView tv_address;
    ImageView iv_visiting_card;
    ImageView iv_edit;
    LinearLayout ll_status;
    TextView tv_work_aplied;
    TextView tv_applications;
    TextView tv_contacts;
    RelativeLayout rl_posted_job;
    RecyclerView posted_recyclerview;
    RelativeLayout rl_new_joined_workers;
    RecyclerView new_joined_workers_recyclerview;
    RelativeLayout rl_job_seeker;
    RecyclerView job_seeker_recyclerview;
    RelativeLayout rl_post_new_job;

    PostedJobsRecyclerAdapter postedJobsRecyclerAdapter;
    JobSeekerRecyclerAdapter jobSeekerRecyclerAdapter;
    NewWorkersRecyclerAdapter newWorkersRecyclerAdapter;
    HomeEmployerPresenter presenter;

    /**
     * Tags for apiType. A reply that arrives while apiType is empty is ignored by onSuccess.
     */
    private final String HOME_API = "HOME_API";
    private final String REACTIVATE_API = "REACTIVATE_API";
    /**
     * Names the request whose reply onSuccess expects next.
     */
    private String apiType = "";
    private Context context;
    /**
     * Lists from the last home reply. Row positions index into them, so they must stay the lists
     * handed to the adapters.
     */
    private List<JobHomeModel> jobsList;
    private List<UsersJobHomeModel> usersList;
    /**
     * The employer's company id from the last load; null while the employer has no company.
     */
    private Integer companyId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_employer_activity);
        context = this;
        ButterKnife.bind(this);
        presenter = new HomeEmployerPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onCreate does not load, so the first load also starts here.
        loadHome();
    }

    private void loadHome() {
        apiType = HOME_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context);
    }

    /**
     * The visiting card and the edit icon both open the employer's profile and company form.
     */
    public void onClickEditBtn(View v) {
        startActivity(new Intent(context, ProfileDetailsActivity.class));
    }

    /**
     * A new job is posted as the company when the employer has one, else as an individual.
     */
    public void onClickPostNewJobBtn(View v) {
        Intent intent = new Intent(context, JobFormDetailsActivity.class);
        intent.putExtra("HIRING_AS", companyId != null ? "company" : "individual");
        startActivity(intent);
    }

    private void openPostedJob(JobHomeModel job) {
        Intent intent = new Intent(context, PostedJobsEmployerActivity.class);
        intent.putExtra("job_id", job.getId().toString());
        intent.putExtra("identifier", job.getIdentifier());
        intent.putExtra("workNamePr", job.getNamePr());
        intent.putExtra("workNameSec", job.getNameSec());
        // The same text as the row shows.
        intent.putExtra("salaryAddress", job.getSalaryMin() + "-" + job.getSalaryMax() + " | " + job.getCityName());
        intent.putExtra("status", job.getStatus());
        startActivity(intent);
    }

    @Override
    public void iconImageViewOnClick(View view, int position, String type, String id) {
        // Types come from the row adapters, and an unknown type is ignored.
        if (type.equals("PostedJob")) {
            openPostedJob(jobsList.get(position));
        } else if (type.equals("PostedJobStatus")) {
            // An active job is closed on its own screen, where the reason is asked for. A closed
            // job is reactivated at once.
            JobHomeModel job = jobsList.get(position);
            // A null status counts as not active, so it takes the reactivate path.
            if (job.getStatus() != null && job.getStatus().equals("Active")) {
                openPostedJob(job);
            } else {
                apiType = REACTIVATE_API;
                CommonUtils.showLoading(context, "Loading...", false);
                // Uses the id handed over by the adapter instead of looking it up in jobsList, and
                // passes the action "reactivate".
                presenter.onReactivateJob(context, id, "reactivate", "");
            }
        } else if (type.equals("EditPostedJob")) {
            Intent intent = new Intent(context, JobFormDetailsActivity.class);
            // Editing passes only the identifier, unlike opening the job, which copies several
            // fields.
            intent.putExtra("identifier", jobsList.get(position).getIdentifier());
            startActivity(intent);
        } else if (type.equals("jobSeeker")) {
            Intent intent = new Intent(context, ProfileEmployerActivity.class);
            intent.putExtra("identifier", usersList.get(position).getIdentifier());
            startActivity(intent);
        }
    }

    @Override
    public void itemClicked(View view, int position, Object item) {

    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        if (apiType.equals(HOME_API)) {
            // Cleared at once so that a second reply is not handled as a home load.
            apiType = "";
            HomeEmployerModel homeModel = new Gson().fromJson(response.toString(), HomeEmployerModel.class);
            HomeEmployerUser user = homeModel.getUser();
            // Saved for the post-new-job button, which reads it later.
            companyId = user.getCompanyId();

            String name = user.getFirstName() + " " + user.getLastName();
            tv_name.setText(name);
            tv_address.setText(user.getCityName() + ", " + user.getStateName());
            // A completion of 75 shows as 75%.
            tv_profile_percent.setText(user.getCompletion() + "%");
            tv_work_aplied.setText(String.valueOf(user.getJobsPosted()));
            tv_applications.setText(String.valueOf(user.getApplications()));
            tv_contacts.setText(String.valueOf(user.getContacts()));
            String picUrl = user.getPicUrl();
            // Without a URL the previous picture stays.
            if (picUrl != null && !picUrl.equals("")) {
                Picasso.get().load(picUrl).into(iv_profile);
            }
            // PostedJobsEmployerActivity shows these in its header.
            SharedPreferenceManager.setPrefVal(context, "USER_NAME", name, SharedPreferenceManager.VALUE_TYPE.STRING);
            SharedPreferenceManager.setPrefVal(context, "USER_CITY", user.getCityName(), SharedPreferenceManager.VALUE_TYPE.STRING);
            SharedPreferenceManager.setPrefVal(context, "USER_STATE", user.getStateName(), SharedPreferenceManager.VALUE_TYPE.STRING);

            // Kept in fields because clicks arrive later with only a position.
            jobsList = homeModel.getJobs();
            usersList = homeModel.getUsers();
            setPostedJobs();
            setJobSeekers();
            // Skills are passed straight through because no click looks them up by position.
            setNewWorkers(homeModel.getSkills());
        } else if (apiType.equals(REACTIVATE_API)) {
            apiType = "";
            // The home is reloaded rather than patched, so both the row and the counts come from
            // the server.
            loadHome();
        }
    }

    @Override
    public void onError(String message) {
        CommonUtils.hideLoading();
        // Clearing apiType makes onSuccess ignore any late reply; no message is shown.
        apiType = "";
    }

    @Override
    public void onErrorStautsCode(int status, String message) {
        CommonUtils.hideLoading();
        apiType = "";
    }

    /**
     * Each section is hidden while its list is empty.
     */
    private void setPostedJobs() {
        // A null list counts as empty, because HomeEmployerModel gives its lists no defaults.
        if (jobsList != null && jobsList.size() > 0) {
            rl_posted_job.setVisibility(View.VISIBLE);
            postedJobsRecyclerAdapter = new PostedJobsRecyclerAdapter(context, jobsList, this);
            // A one-column grid lays the rows out as a plain vertical list.
            posted_recyclerview.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false));
            posted_recyclerview.setAdapter(postedJobsRecyclerAdapter);
        } else {
            rl_posted_job.setVisibility(View.GONE);
        }
    }

    private void setJobSeekers() {
        if (usersList != null && usersList.size() > 0) {
            rl_job_seeker.setVisibility(View.VISIBLE);
            jobSeekerRecyclerAdapter = new JobSeekerRecyclerAdapter(context, usersList, this);
            job_seeker_recyclerview.setLayoutManager(new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false));
            job_seeker_recyclerview.setAdapter(jobSeekerRecyclerAdapter);
        } else {
            rl_job_seeker.setVisibility(View.GONE);
        }
    }

    private void setNewWorkers(List<SkillHomeModel> skillsList) {
        if (skillsList != null && skillsList.size() > 0) {
            rl_new_joined_workers.setVisibility(View.VISIBLE);
            newWorkersRecyclerAdapter = new NewWorkersRecyclerAdapter(context, skillsList, this);
            // Skills show two per row.
            new_joined_workers_recyclerview.setLayoutManager(new GridLayoutManager(context, 2, RecyclerView.VERTICAL, false));
            new_joined_workers_recyclerview.setAdapter(newWorkersRecyclerAdapter);
        } else {
            rl_new_joined_workers.setVisibility(View.GONE);
        }
    }
}
