/*
 * Loads one job and shows its fields, contact links and apply state. onCreate binds the views and
 * hides the apply button, the applied label and the three contact links until data arrives. It
 * then asks for the job by job_id, or by identifier when job_id is absent. onSuccess parses each
 * reply into the job field and redraws every view, so after applying the screen swaps the button
 * for the applied label. The click handlers read the job field, and only views that onSuccess has
 * made visible can trigger them.
 */
package work.lokal.app.activities.workdetails.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.workdetails.model.JobDetail;
import work.lokal.app.activities.workdetails.model.JobDetailModel;
import work.lokal.app.activities.workdetails.presenter.WorkDetailsPresenter;
import work.lokal.app.utils.CommonUtils;

/**
 * One job, opened with "job_id" (job lists) or "identifier" (deep link). Apply posts jobs/apply;
 * an applied job shows as applied and offers no second apply.
 */
public class WorkDetailsActivity extends AppCompatActivity implements WorkDetailsPresenter.IWorkDetailsView {

    ImageView iv_back;
    TextView tv_title, tv_work_pr, tv_work_sec, tv_company_name, tv_date, tv_salary, tv_address,
            tv_description, tv_job_type, tv_vacancies, tv_education, tv_experience, tv_gender,
            tv_call, tv_sms, tv_whatsapp, tv_applied;
    Button bt_apply;

    private Context context;
    private WorkDetailsPresenter presenter;
    /**
     * Null until the first reply. It is replaced by each later reply, including the one after
     * applying.
     */
    private JobDetail job;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_details_activity);
        this.context = this;
        presenter = new WorkDetailsPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        tv_work_pr = findViewById(R.id.tv_work_pr);
        tv_work_sec = findViewById(R.id.tv_work_sec);
        tv_company_name = findViewById(R.id.tv_company_name);
        tv_date = findViewById(R.id.tv_date);
        tv_salary = findViewById(R.id.tv_salary);
        tv_address = findViewById(R.id.tv_address);
        tv_description = findViewById(R.id.tv_description);
        tv_job_type = findViewById(R.id.tv_job_type);
        tv_vacancies = findViewById(R.id.tv_vacancies);
        tv_education = findViewById(R.id.tv_education);
        tv_experience = findViewById(R.id.tv_experience);
        tv_gender = findViewById(R.id.tv_gender);
        tv_call = findViewById(R.id.tv_call);
        tv_sms = findViewById(R.id.tv_sms);
        tv_whatsapp = findViewById(R.id.tv_whatsapp);
        tv_applied = findViewById(R.id.tv_applied);
        bt_apply = findViewById(R.id.bt_apply);
        // Hiding these views keeps their handlers, which read job, from running before a reply
        // sets it.
        bt_apply.setVisibility(View.GONE);
        tv_applied.setVisibility(View.GONE);
        tv_call.setVisibility(View.GONE);
        tv_sms.setVisibility(View.GONE);
        tv_whatsapp.setVisibility(View.GONE);

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        bt_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog stays up until the apply reply or an error hides it.
                CommonUtils.showLoading(context, "Loading...", false);
                presenter.onApplyJob(context, job.getId().toString());
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ACTION_DIAL opens the dialer with the number filled in; it doesn't place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + job.getPhone())));
            }
        });
        tv_sms.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The smsto address opens a messaging app with the job's phone as the recipient.
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + job.getPhone())));
            }
        });
        tv_whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is added unchanged to the wa.me address and opened with ACTION_VIEW.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/" + job.getWhatsappNumber())));
            }
        });

        String jobId = getIntent().getStringExtra("job_id");
        CommonUtils.showLoading(context, "Loading...", false);
        // When both extras are present, job_id wins.
        if (jobId != null) {
            presenter.onGetJobDetails(context, "job_id", jobId);
        } else {
            presenter.onGetJobDetails(context, "identifier", getIntent().getStringExtra("identifier"));
        }
    }

    /** Both jobs/detail and jobs/apply answer the job. */
    @Override
    public void onSuccess(JSONObject successObject) {
        CommonUtils.hideLoading();
        // The apply reply has the same shape, so this also runs after applying and redraws the
        // screen.
        job = new Gson().fromJson(successObject.toString(), JobDetailModel.class).getJob();
        tv_title.setText(job.getName());
        tv_work_pr.setText(job.getNamePr());
        tv_work_sec.setText(job.getNameSec());
        // A null or empty company name falls back to the city, just as in the job list.
        tv_company_name.setText(job.getCompanyName() == null || job.getCompanyName().equals("") ? job.getCityName() : job.getCompanyName());
        tv_date.setText(getString(R.string.seeker_posted_on_text, job.getCreated()));
        tv_salary.setText(getString(R.string.seeker_salary_range_text, job.getSalaryMin(), job.getSalaryMax()));
        // The address, city and state fill the three placeholders of the address string.
        tv_address.setText(getString(R.string.seeker_job_address_text, job.getAddress(), job.getCityName(), job.getStateName()));
        tv_description.setText(job.getDescription());
        tv_job_type.setText(job.getJobTypeName());
        // String.valueOf accepts the boxed count, so a missing count prints as null instead of
        // throwing.
        tv_vacancies.setText(String.valueOf(job.getVacancies()));
        tv_education.setText(job.getEducationPr());
        tv_experience.setText(job.getExperiencePr());
        tv_gender.setText(job.getGenderPr());
        // Boolean.TRUE.equals treats null and false alike, so the link is hidden in both cases.
        tv_call.setVisibility(Boolean.TRUE.equals(job.getAllowCall()) ? View.VISIBLE : View.GONE);
        tv_sms.setVisibility(Boolean.TRUE.equals(job.getAllowSms()) ? View.VISIBLE : View.GONE);
        tv_whatsapp.setVisibility(Boolean.TRUE.equals(job.getAllowWhatsapp()) ? View.VISIBLE : View.GONE);
        boolean applied = Boolean.TRUE.equals(job.getApplied());
        // Exactly one of the label and the button is visible, so an applied job offers no second
        // apply.
        tv_applied.setVisibility(applied ? View.VISIBLE : View.GONE);
        bt_apply.setVisibility(applied ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        // The screen stays open; after a failed apply the button is still shown and can be tried
        // again.
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    /** A refusal (such as a closed job) shows the server's message. */
    @Override
    public void onErrorStautsCode(int status_code, String error) {
        // The status code isn't used; only the message reaches the user.
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
