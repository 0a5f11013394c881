/*
 * Runs the first step of the job-posting form. On start it loads master data: categories, job
 * types and the company. The user picks a category and a vacancy count through a reused selection
 * screen and a job type from a two-column grid, then types salary and description. On continue the
 * input is checked and everything is passed to JobFormRequirmentActivity. Every server reply
 * arrives through onSuccess, and apiType tells which request it answers. In edit mode, marked by a
 * non-empty identifier extra, a second request sent after the masters reply refills the fields and
 * selections from the stored job.
 */
package work.lokal.app.activities.jobform.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.GlobalData;
import work.lokal.app.activities.homeemployer.model.JobHomeModel;
import work.lokal.app.activities.jobform.model.JobFormCompany;
import work.lokal.app.activities.jobform.model.JobFormJobtypes;
import work.lokal.app.activities.jobform.model.JobFormSkill;
import work.lokal.app.activities.jobform.model.PostJobMasterModel;
import work.lokal.app.activities.jobform.model.VacanciesModel;
import work.lokal.app.activities.jobform.presenter.JobFormPresenter;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.utils.AssetsUtils;
import work.lokal.app.utils.CommonUtils;

public class JobFormDetailsActivity extends AppCompatActivity implements JobFormPresenter.IJobFormView, CustomMultiClickListener {

    /**
     * Tags written to apiType before each presenter call so onSuccess can route the reply; an
     * empty apiType means no request is being awaited.
     */
    private final String JOB_MASTERS_API = "JOB_MASTERS_API";
    private final String GET_EDIT_DETAILS = "GET_EDIT_DETAILS";
    JobFormPresenter presenter;
    private Context context;
    private String apiType = "";
    Dialog myDialog;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.et_company_name)
    EditText et_company_name;
    @BindView(R.id.rl_company)
    RelativeLayout rl_company;
    @BindView(R.id.et_job_title)
    EditText et_job_title;
    @BindView(R.id.tv_job_category)
    TextView tv_job_category;
    @BindView(R.id.tv_no_of_vacancy)
    TextView tv_no_of_vacancy;
    @BindView(R.id.job_type_recyclerview)
    RecyclerView job_type_recyclerview;
    @BindView(R.id.et_min_salary)
    EditText et_min_salary;
    @BindView(R.id.et_max_salary)
    EditText et_max_salary;
    @BindView(R.id.et_description)
    EditText et_description;
    @BindView(R.id.bt_continue)
    Button bt_continue;
    RecyclerView tokenRecyclerview;
    /**
     * Filled from the masters reply and null until it arrives; edit-mode category matching walks
     * this list.
     */
    private List<JobFormSkill> skillsList = null;
    private List<JobFormJobtypes> jobtypesList = new ArrayList<JobFormJobtypes>();
    /**
     * Replaced in onCreate by the vacancy options read from assets.
     */
    private List<VacanciesModel> vacancieList = new ArrayList<VacanciesModel>();
    JobCategoryRecyclerAdapter jobCategoryRecyclerAdapter;
    JobFormJobTypeRecyclerAdapter jobFormJobTypeRecyclerAdapter;
    JobVacanciesRecyclerAdapter jobVacanciesRecyclerAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * Index into jobtypesList of the chosen job type; 0 picks the first type until a tap or the
     * edit data changes it, and it decides the JobType extra sent on continue.
     */
    private int jobtypePosition = 0;
    /**
     * Both hold ids as strings, set by the picker result or by edit data; while null or empty the
     * continue button refuses to proceed.
     */
    private String selectedCategory;
    private String selectedVacancie;

    /**
     * Request codes that onActivityResult uses to tell the category result from the vacancy
     * result.
     */
    int LAUNCH_CATEGORY_ACTIVITY = 2;
    int LAUNCH_VACANCY_ACTIVITY = 3;
    /**
     * Taken from the HIRING_AS extra; "individual" hides the company row, and edit data later
     * overwrites it.
     */
    private String hiringAs;
    private String identifier;
    /**
     * Raw replies kept so their JSON text can be forwarded to the next screen.
     */
    JSONObject responseMasters;
    JSONObject responseEdit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_form_details_activity);
        context = this;
        ButterKnife.bind(this);
        presenter = new JobFormPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());

        myDialog = new Dialog(context);
        // Vacancy options come from a bundled asset rather than the server and are also stored in
        // GlobalData.
        GlobalData.vacanciesModel = AssetsUtils.readVacanciesJson(context);
        vacancieList = GlobalData.vacanciesModel.getVacanciesList();
        // A non-empty identifier means an existing job is being edited.
        if (getIntent() != null && getIntent().getExtras() != null) {
            identifier = getIntent().getExtras().getString("identifier");
            hiringAs = getIntent().getExtras().getString("HIRING_AS");
        }
        // Any value other than "individual", null included, shows the company row.
        if (hiringAs != null && hiringAs.equals("individual")) {
            rl_company.setVisibility(View.GONE);
        } else {
            rl_company.setVisibility(View.VISIBLE);
        }
        // Set before the call so the reply reaches the masters branch of onSuccess; the loading
        // dialog is hidden again in onSuccess or in either error callback.
        apiType = JOB_MASTERS_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context);


    }

    @OnClick(R.id.iv_back)
    public void onClickBackBtn(View v) {
        onBackPressed();
    }

    /**
     * Both pickers reuse SelectCityActivity and pass the choices as JSON, the categories under
     * "categoryList" and the vacancies under "vacancyList". The result comes back in
     * onActivityResult under the request code.
     */
    @OnClick(R.id.tv_job_category)
    public void onClickCategoryBtn(View v) {
        Intent intent = new Intent(this, SelectCityActivity.class);

        intent.putExtra("headerPr", getString(R.string.select_job_category_pr));
        intent.putExtra("headerSec", getString(R.string.select_job_category_sec));
        String categoryListJson = new Gson().toJson(skillsList);

        intent.putExtra("categoryList", categoryListJson);
        startActivityForResult(intent, LAUNCH_CATEGORY_ACTIVITY);
    }

    @OnClick(R.id.tv_no_of_vacancy)
    public void onClickVacanciesBtn(View v) {
        Intent intent = new Intent(this, SelectCityActivity.class);

        intent.putExtra("headerPr", getString(R.string.select_job_vacancies_pr));
        intent.putExtra("headerSec", getString(R.string.select_job_vacancies_sec));
        String vacancyListJson = new Gson().toJson(vacancieList);

        intent.putExtra("vacancyList", vacancyListJson);
        startActivityForResult(intent, LAUNCH_VACANCY_ACTIVITY);
    }

    @OnClick(R.id.bt_continue)
    public void onClickContinueBtn(View v) {
        String companyName = et_company_name.getText().toString().trim();
        String jobTitle = et_job_title.getText().toString().trim();
        String minStr = et_min_salary.getText().toString().trim();
        String maxStr = et_max_salary.getText().toString().trim();
        String description = et_description.getText().toString().trim();
        // Empty salary text counts as 0 for the range check below, but the raw text is what gets
        // forwarded.
        int minSal = minStr.equals("") ? 0 : Integer.parseInt(minStr);
        int maxSal = maxStr.equals("") ? 0 : Integer.parseInt(maxStr);
        // Checks run in this order and only the first failing one shows its toast; company name is
        // required unless hiringAs is exactly "individual", so a null hiringAs still requires it.
        if (companyName.equals("") && !"individual".equals(hiringAs)) {
            Toast.makeText(this, getResources().getString(R.string.enter_company_name_pr), Toast.LENGTH_LONG).show();
        } else if (jobTitle.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.enter_job_title_pr), Toast.LENGTH_LONG).show();
        } else if (selectedCategory == null || selectedCategory.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.select_job_category_pr), Toast.LENGTH_LONG).show();
        } else if (selectedVacancie == null || selectedVacancie.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.select_job_vacancies_pr), Toast.LENGTH_LONG).show();
        } else if ((!minStr.equals("") || !maxStr.equals("")) && (minSal != 0 || maxSal != 0) && minSal >= maxSal) {
            Toast.makeText(this, getResources().getString(R.string.enter_salary_pr), Toast.LENGTH_LONG).show();
        } else if (description.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.enter_job_description_pr), Toast.LENGTH_LONG).show();
        } else {
            Intent intent = new Intent(context, JobFormRequirmentActivity.class);
            intent.putExtra("HIRING_AS", hiringAs);
            intent.putExtra("CompanyName", companyName);
            intent.putExtra("JobTitle", jobTitle);
            intent.putExtra("JobCategory", selectedCategory);
            intent.putExtra("JobVacancies", selectedVacancie);
            // Sends the id of the type at jobtypePosition, which is the first type when none was
            // tapped.
            intent.putExtra("JobType", jobtypesList.get(jobtypePosition).getId().toString());
            intent.putExtra("JobDescription", description);
            intent.putExtra("jsonObject", responseMasters.toString());
            intent.putExtra("MinSalary", minStr);
            intent.putExtra("MaxSalary", maxStr);
            // The edit identifier and the loaded job are forwarded only in edit mode. If the job
            // failed to load, the next screen starts from the last-used values.
            if (identifier != null && !identifier.equals("")) {
                intent.putExtra("identifier", identifier);
                intent.putExtra("jsonObjectEdit", responseEdit == null ? null : responseEdit.toString());
            }
            startActivity(intent);
        }


    }

    /**
     * Builds a new adapter and a new two-column vertical grid manager on every call, handing the
     * adapter the current jobtypePosition; callers invoke it again after changing that position.
     */
    private void setJobtypes() {
        job_type_recyclerview.setNestedScrollingEnabled(false);
        jobFormJobTypeRecyclerAdapter = new JobFormJobTypeRecyclerAdapter(context, jobtypesList, this, jobtypePosition);
        job_type_recyclerview.setAdapter(jobFormJobTypeRecyclerAdapter);
        gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        job_type_recyclerview.setLayoutManager(gridLayoutManager);
    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        // Masters reply: store it, take the skills and job types, and draw the job-type grid.
        if (apiType.equals(JOB_MASTERS_API)) {
            apiType = "";
            responseMasters = response;
            PostJobMasterModel postJobMasterModel = new Gson().fromJson(response.toString(), PostJobMasterModel.class);
            skillsList = postJobMasterModel.getSkills();
            JobFormCompany jobFormCompany = postJobMasterModel.getCompany();
            // The company name from the masters is prefilled only for company hires.
            if (hiringAs != null && hiringAs.equals("company")) {
                et_company_name.setText(jobFormCompany.getName());
            }
            jobtypesList = postJobMasterModel.getJobtypes();
            setJobtypes();
            // The edit request is chained here because matching its reply needs skillsList,
            // jobtypesList and the grid that setJobtypes has just built.
            if (identifier != null && !identifier.equals("")) {
                apiType = GET_EDIT_DETAILS;
                CommonUtils.showLoading(context, "Loading...", false);
                presenter.onGetEditDetails(context, identifier, "get");
            }
        } else if (apiType.equals(GET_EDIT_DETAILS)) {
            apiType = "";
            responseEdit = response;
            JobHomeModel jobFormDetailsModel = new Gson().fromJson(response.toString(), JobHomeModel.class);
            // The parsed object wraps the job, and getJobHomeModel swaps the wrapper for the job
            // itself.
            jobFormDetailsModel = jobFormDetailsModel.getJobHomeModel();
            et_company_name.setText(jobFormDetailsModel.getCompanyName());
            et_job_title.setText(jobFormDetailsModel.getName());
            et_min_salary.setText(jobFormDetailsModel.getSalaryMin() + "");
            et_max_salary.setText(jobFormDetailsModel.getSalaryMax() + "");
            et_description.setText(jobFormDetailsModel.getDescription());
            // The stored job decides hiringAs, overriding the intent extra: a non-empty company
            // name means company, anything else means individual.
            if (jobFormDetailsModel.getCompanyName() != null && !jobFormDetailsModel.getCompanyName().equals("")) {
                hiringAs = "company";
                rl_company.setVisibility(View.VISIBLE);
            } else {
                hiringAs = "individual";
                rl_company.setVisibility(View.GONE);
            }
            // Vacancies are matched by comparing ids as strings. A job with vacancies 5 selects
            // the entry whose id is 5 and shows its name. With no match the vacancy stays
            // unselected.
            for (int i = 0; i < vacancieList.size(); i++) {
                if (vacancieList.get(i).getId().toString().equals(jobFormDetailsModel.getVacancies().toString())) {
                    tv_no_of_vacancy.setText(vacancieList.get(i).getNamePr());
                    selectedVacancie = jobFormDetailsModel.getVacancies().toString();
                    break;
                }
            }
            // The category is matched by display name (namePr), but the selection stored is that
            // skill's id.
            for (int i = 0; i < skillsList.size(); i++) {
                if (skillsList.get(i).getNamePr().equals(jobFormDetailsModel.getNamePr())) {
                    tv_job_category.setText(skillsList.get(i).getNamePr());
                    selectedCategory = skillsList.get(i).getId().toString();
                    break;
                }
            }
            // The job type is matched by comparing getNameLn with the job's type name.
            // notifyItemChanged and the scroll act on the current adapter and manager, which
            // setJobtypes then replaces.
            for (int i = 0; i < jobtypesList.size(); i++) {
                if (jobtypesList.get(i).getNameLn().equals(jobFormDetailsModel.getJobTypeName())) {
                    jobtypePosition = i;

                    jobFormJobTypeRecyclerAdapter.notifyItemChanged(i);
                    gridLayoutManager.scrollToPositionWithOffset(i, jobtypesList.size());
                    setJobtypes();
                    break;
                }
            }
        }

    }

    @Override
    public void onError(String error) {
        // Both error paths close the loading dialog and show the message text as a short toast.
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStautsCode(int statusCode, String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void iconImageViewOnClick(View v, int position, String from, String id) {
        // Only rows tagged "JOB_TYPE" are handled. Tapping the row at position 3 sets
        // jobtypePosition to 3, and the grid is then rebuilt around it.
        if (from.equals("JOB_TYPE")) {
            jobtypePosition = position;
            jobFormJobTypeRecyclerAdapter.notifyItemChanged(position);
            gridLayoutManager.scrollToPositionWithOffset(position, jobtypesList.size());
            setJobtypes();
        }

    }

    @Override
    public void itemClicked(View v, int position, Object item) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result other than RESULT_OK, such as a cancel, leaves the previous selection in place.
        // On success the id is stored and the name is shown.
        if (requestCode == LAUNCH_CATEGORY_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                selectedCategory = data.getStringExtra("selectedId");
                tv_job_category.setText(data.getStringExtra("selectedName"));
            }
        } else if (requestCode == LAUNCH_VACANCY_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                selectedVacancie = data.getStringExtra("selectedId");
                tv_no_of_vacancy.setText(data.getStringExtra("selectedName"));
            }
        }
    }
}
