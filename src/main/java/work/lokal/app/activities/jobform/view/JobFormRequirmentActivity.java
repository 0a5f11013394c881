/*
 * Collects the second step of a job posting (qualification, experience, gender preference,
 * address, state, city and contact options) and submits it together with the first step's values
 * passed in the launching intent. onCreate reads the extras. When a master-data JSON is present,
 * fillData parses it into option lists and prefills the fields, either from a job being edited or
 * from the user's or company's saved location. The state, city, qualification and experience
 * pickers each open SelectCityActivity for a result, and onActivityResult stores the chosen id and
 * name. City lists are fetched through the presenter, and apiType records which request is pending
 * so onSuccess can tell a city reply from a create or update reply.
 */
package work.lokal.app.activities.jobform.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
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

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.homeemployer.model.JobHomeModel;
import work.lokal.app.activities.homeemployer.view.HomeEmployerActivity;
import work.lokal.app.activities.jobform.model.CityModel;
import work.lokal.app.activities.jobform.model.JobFormCompany;
import work.lokal.app.activities.jobform.model.JobFormEducation;
import work.lokal.app.activities.jobform.model.JobFormExperience;
import work.lokal.app.activities.jobform.model.JobFormGender;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.activities.jobform.model.JobFormUser;
import work.lokal.app.activities.jobform.model.PostJobMasterModel;
import work.lokal.app.activities.jobform.presenter.JobFormPresenter;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.utils.CommonUtils;

/**
 * Acts as the view for JobFormPresenter and as the click listener for the gender grid adapter. All
 * form state lives in the fields below and is read once, at submit time.
 */
public class JobFormRequirmentActivity extends AppCompatActivity implements JobFormPresenter.IJobFormView, CustomMultiClickListener {


    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.bt_continue)
    Button bt_continue;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_qualification)
    TextView tv_qualification;
    @BindView(R.id.et_whatsapp)
    EditText et_whatsapp;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.cb_whatsapp)
    CheckBox cb_whatsapp;
    @BindView(R.id.cb_sms)
    CheckBox cb_sms;
    @BindView(R.id.cb_call)
    CheckBox cb_call;
    @BindView(R.id.rl_whatsapp) RelativeLayout rl_whatsapp;

    /**
     * Values from the first form step, copied from intent extras and forwarded unchanged into the
     * submit map.
     */
    private String hiringAs;
    private String jobTitle;
    private String compName;
    private String jobCategory;
    private String jobVacancies;
    private String jobType;
    private String minSalary;
    private String maxSalary;
    private String jobDescription;
    /**
     * Raw JSON strings from the intent. The first holds the master data with option lists, user
     * and company; the second, when editing, holds the existing job.
     */
    private String jsonObjectString;
    private String editJsonObjectString;
    /**
     * A non-empty identifier makes submit send an update for that job instead of a create.
     */
    private String identifier;
    JSONObject jObjResponse;
    JSONObject editJObjResponse;

    /**
     * Selected ids are kept as strings; null or empty means nothing is chosen, and submit refuses
     * to continue.
     */
    private String selectedQualification;
    private String selectedExperience;
    private String selectedState;
    /**
     * Names the request awaiting a presenter reply, one of the three constants below, or empty
     * when none is pending; onSuccess branches on it and resets it.
     */
    private String apiType="";
    /**
     * Set only when the master data's company has an id; otherwise it stays null and is put into
     * the create map that way.
     */
    private String companyId;
    Dialog myDialog;
    private Context context;
    /**
     * Starts at gender id 1 until the grid or the edit data picks another.
     */
    private String selectedGender = "1";
    private final String GET_CITY="GET_CITY";
    private final String CREATE_JOB="CREATE_JOB";
    private final String UPDATE_JOB="UPDATE_JOB";
    /**
     * Option lists from the master data; they stay null unless fillData ran.
     */
    private List<JobFormEducation> educationList=null;
    private List<JobFormGender> genderList=null;
    private List<JobFormExperience> experienceList=null;
    private List<JobFormState> statesList=null;
    private List<CityModel> cityList=null;
    /**
     * Index of the selected gender cell, handed to the adapter each time setGender rebuilds it.
     */
    private int genderPosition=0;

    JobFormGenderRecyclerAdapter  jobFormGenderRecyclerAdapter;
    JobFormPresenter presenter;
    private GridLayoutManager gridLayoutManager;
    private RecyclerView tokenRecyclerview;
    @BindView(R.id.gender_recyclerview)
    RecyclerView gender_recyclerview;
    /**
     * Contact permissions as "1" or "0", kept in step with the checkboxes and sent as they are.
     */
    private String allow_call="0";
    private String allow_sms="0";
    private String allow_whatsapp="0";

    /**
     * The empty start value makes submit show the select-city message until a city is chosen or
     * prefilled.
     */
    private String selectedCity="";



    /**
     * Request codes that tell onActivityResult which picker returned, since all four pickers are
     * the same activity.
     */
    int LAUNCH_CITY_ACTIVITY=2;
    int LAUNCH_STATE_ACTIVITY=3;
    int LAUNCH_EDUCATION_ACTIVITY=4;
    int LAUNCH_EXPERIENCE_ACTIVITY=5;


    /**
     * Binds views before anything touches them and builds the presenter with this activity as its
     * view, then reads the extras. fillData runs last because it writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_form_requirment_activity);
        context=JobFormRequirmentActivity.this;
        ButterKnife.bind(this);
        presenter= new JobFormPresenter(this);
        CommonUtils.setStatusBarColour(context,getWindow());
        myDialog=new Dialog(context);
        // The WhatsApp number row stays hidden until the WhatsApp checkbox is ticked, either here
        // by the user or by fillData from edit data.
        rl_whatsapp.setVisibility(View.GONE);


        if(getIntent()!=null && getIntent().getExtras()!=null){
            hiringAs = getIntent().getExtras().getString("HIRING_AS");
            compName = getIntent().getExtras().getString("CompanyName");
            jobTitle = getIntent().getExtras().getString("JobTitle");
            jobCategory = getIntent().getExtras().getString("JobCategory");
            jobVacancies = getIntent().getExtras().getString("JobVacancies");
            jobType = getIntent().getExtras().getString("JobType");
            minSalary = getIntent().getExtras().getString("MinSalary");
            maxSalary = getIntent().getExtras().getString("MaxSalary");
            jobDescription = getIntent().getExtras().getString("JobDescription");
            jsonObjectString = getIntent().getStringExtra("jsonObject");
            identifier = getIntent().getExtras().getString("identifier");
            editJsonObjectString = getIntent().getStringExtra("jsonObjectEdit");

            // Without master data no option lists are loaded, the gender grid is not built and
            // nothing is prefilled.
            if(jsonObjectString!=null && !jsonObjectString.equals("")){
                fillData();
            }
        }
    }
    /**
     * Parses the master data, builds the gender grid, then picks one prefill source. That source
     * is the edited job if edit JSON is present, else the user's last-used location for individual
     * hirers, else the company's location with the user's values as a per-field fallback.
     */
    private void fillData() {
        try {
            // Parsing into a JSONObject first means malformed text throws a JSONException, caught
            // below, leaving the form unfilled; Gson then maps the same JSON to the model.
            jObjResponse = new JSONObject(jsonObjectString);
            Log.d("response_testing","****************response jObjResponse: "+jObjResponse);
            PostJobMasterModel postJobMasterModel = new Gson().fromJson(jObjResponse.toString(), PostJobMasterModel.class);
            Log.d("response_testing","****************response postJobMasterModel: "+postJobMasterModel);
            educationList = postJobMasterModel.getEducation();
            genderList = postJobMasterModel.getGender();
            experienceList = postJobMasterModel.getExperience();
            statesList = postJobMasterModel.getStates();

            // Built here, before the edit branch, because that branch calls notifyItemChanged and
            // scrollToPositionWithOffset on the adapter and layout manager this creates.
            setGender();

            JobFormUser user = postJobMasterModel.getUser();
            String lastUsedAddress = user.getAddress();
            String lastUsedState = user.getStateName();
            String lastUsedCity = user.getCityName();
            // A missing city id becomes 0, which later maps to an empty selectedCity, so the user
            // must pick a city.
            int lastUsedCityId = user.getCity() == null ? 0 : user.getCity();

            JobFormCompany company = postJobMasterModel.getCompany();
            String companyAddress = "";
            String companyStateName = "";
            String companyCityName = "";
            int companyCityId = 0;
            // Company fields are read only when the company has an id. Otherwise the empty
            // defaults above make every company check below fall through to the user's values.
            if(company.getId() != null){
                companyAddress = company.getAddress();
                companyStateName = company.getStateName();
                companyCityName = company.getCityName();
                companyCityId = company.getCityId();
                companyId = company.getId().toString();
            }

            if(editJsonObjectString!=null && !editJsonObjectString.equals("")){
                editJObjResponse = new JSONObject(editJsonObjectString);
                Log.d("response_testing","****************response editJObjResponse: "+editJObjResponse);
                JobHomeModel jobHomeModel = new Gson().fromJson(editJObjResponse.toString(), JobHomeModel.class).getJobHomeModel();
                Log.d("response_testing","****************response jobHomeModel: "+jobHomeModel);

                // Matches the job's stored education id against the option list to show its label
                // and keep its id; if none matches, the field stays unselected.
                for(int i=0; i< educationList.size(); i++){
                    if(educationList.get(i).getId().equals(jobHomeModel.getEducationId())){
                        tv_qualification.setText(educationList.get(i).getNamePr());
                        selectedQualification = educationList.get(i).getId().toString();
                        break;
                    }
                }

                for(int i=0 ; i< experienceList.size(); i++){
                    if(experienceList.get(i).getId().equals(jobHomeModel.getExperience_id())){
                        tv_experience.setText(experienceList.get(i).getNamePr());
                        selectedExperience = experienceList.get(i).getId().toString();
                        break;
                    }
                }

                // A stored preference of 0 is shown as gender id 3
                int jobHomeGenderId = jobHomeModel.getGenderPreference();
                if(jobHomeGenderId==0){
                    jobHomeGenderId = 3;
                }

                // After a match, setGender rebuilds the adapter with the new genderPosition so the
                // highlighted cell follows it. Example: a stored preference of 0 becomes 3, and if
                // id 3 sits at index 2, genderPosition becomes 2.
                for (int i=0 ; i<genderList.size() ; i++){
                    if(genderList.get(i).getId() == jobHomeGenderId){
                        selectedGender = genderList.get(i).getId().toString();
                        genderPosition = i;
                        jobFormGenderRecyclerAdapter.notifyItemChanged(i);
                        gridLayoutManager.scrollToPositionWithOffset(i,genderList.size());
                        setGender();
                        break;
                    }
                }

                et_address.setText(jobHomeModel.getAddress());
                // Each allowed contact channel ticks its checkbox and sets its flag to "1";
                // disallowed channels keep the "0" defaults.
                if(jobHomeModel.getAllowCall()){
                    cb_call.setChecked(true);
                    allow_call = "1";
                }
                if(jobHomeModel.getAllow_sms()){
                    cb_sms.setChecked(true);
                    allow_sms = "1";
                }
                if(jobHomeModel.getAllow_whatsapp()){
                    cb_whatsapp.setChecked(true);
                    allow_whatsapp = "1";
                    rl_whatsapp.setVisibility(View.VISIBLE);
                }
                et_whatsapp.setText(jobHomeModel.getWhatsappNumber());

                // The state is matched by name, not id, because the job model carries a state
                // name. The matched id becomes selectedState for later city lookups.
                for (int i=0 ;  i< statesList.size(); i++){
                    if(statesList.get(i).getNamePr().equals(jobHomeModel.getState_name())){
                        tv_state.setText(statesList.get(i).getNamePr());
                        selectedState = statesList.get(i).getId().toString();
                        break;
                    }
                }

                tv_city.setText(jobHomeModel.getCityName());
                // The city is taken directly from the job without being checked against any list.
                selectedCity = jobHomeModel.getCityId().toString();
            }else{
                // Individual hirers get the user's last-used address, state and city. Example: a
                // user whose city is null gets selectedCity "", so submit asks for a city.
                if(hiringAs!=null && hiringAs.equals("individual")){
                    et_address.setText(lastUsedAddress);
                    tv_state.setText(lastUsedState);
                    tv_city.setText(lastUsedCity);
                    selectedCity = lastUsedCityId == 0 ? "" : String.valueOf(lastUsedCityId);

                    for (int i=0 ;  i< statesList.size(); i++){
                        if(statesList.get(i).getNamePr().equals(lastUsedState)){
                            selectedState = statesList.get(i).getId().toString();
                            break;
                        }
                    }

                }else{
                    // For other hirers, address, state and city each fall back to the user's value
                    // on their own when the company value is null or empty.
                    if(companyAddress!=null && !companyAddress.equals("")){
                        et_address.setText(companyAddress);
                    }else{
                        et_address.setText(lastUsedAddress);
                    }

                    if(companyStateName!=null && !companyStateName.equals("")){
                        tv_state.setText(companyStateName);

                        // Only the id lookup depends on the list. The label is shown even if no
                        // state name matches; in that case selectedState stays unset and the city
                        // picker asks for a state first.
                        for (int i=0 ;  i< statesList.size(); i++) {

                            if (companyStateName.equals(statesList.get(i).getNamePr())) {
                                selectedState = statesList.get(i).getId().toString();
                                break;
                            }
                        }
                    }else{
                        tv_state.setText(lastUsedState);
                        for (int i = 0; i < statesList.size(); i++) {
                            if (statesList.get(i).getNamePr().equals(lastUsedState)) {
                                selectedState = statesList.get(i).getId().toString();
                                break;
                            }
                        }
                    }

                    if(companyCityName!=null && !companyCityName.equals("")){
                        tv_city.setText(companyCityName);
                        selectedCity = String.valueOf(companyCityId);
                    }else{
                        tv_city.setText(lastUsedCity);
                        selectedCity = lastUsedCityId == 0 ? "" : String.valueOf(lastUsedCityId);
                    }
                }
            }
        } catch (JSONException e) {
            // On a parse failure the stack trace is printed and the form keeps whatever was filled
            // before the failure.
            e.printStackTrace();
        }
    }

    @OnClick(R.id.iv_back)
    public void onClickBackBtn(View v){
        onBackPressed();
    }

    /**
     * Each checkbox handler reads the checked state after the toggle and mirrors it into its flag.
     */
    @OnClick(R.id.cb_call)
    public void onClickCallBtn(View v){
        if(cb_call.isChecked()){
            allow_call = "1";
        }else{
            allow_call = "0";
        }
    }
    @OnClick(R.id.cb_sms)
    public void onClickSMSBtn(View v){
        if(cb_sms.isChecked()){
            allow_sms = "1";
        }else{
            allow_sms = "0";
        }
    }
    /**
     * WhatsApp also shows or hides the number row. The number field is still read and sent at
     * submit even while hidden.
     */
    @OnClick(R.id.cb_whatsapp)
    public void onClickWhatsappBtn(View v){
        if(cb_whatsapp.isChecked()){
            allow_whatsapp = "1";
            rl_whatsapp.setVisibility(View.VISIBLE);
        }else{
            allow_whatsapp = "0";
            rl_whatsapp.setVisibility(View.GONE);
        }
    }

    /**
     * Validates qualification, experience, address, state and city in that order and shows a toast
     * for the first one missing; only when all pass does it build the request map. Example: with a
     * qualification chosen but experience null, the experience message appears and nothing is
     * sent.
     */
    @OnClick(R.id.bt_continue)
    public void onClickContinueBtn(View v){
        String address = et_address.getText().toString().trim();
        String whatsapp = et_whatsapp.getText().toString().trim();
        if(selectedQualification!=null && !selectedQualification.equals("")) {
            if(selectedExperience!=null && !selectedExperience.equals("")) {
                if(!address.equals("")){
                    if(selectedState!=null && !selectedState.equals("")){
                        if(selectedCity!=null && !selectedCity.equals("")){
                            // State is required above but not put in the map; the city id carries
                            // the location. Gender comes from selectedGender, which starts at "1".
                            HashMap<String, String> map = new HashMap<>();
                            map.put("name",jobTitle);
                            map.put("skill_id",jobCategory);
                            map.put("vacancies",jobVacancies);
                            map.put("job_type_id",jobType);
                            map.put("salary_min",minSalary);
                            map.put("salary_max",maxSalary);
                            map.put("description",jobDescription);
                            map.put("education_preference_id",selectedQualification);
                            map.put("experience_preference_id",selectedExperience);
                            map.put("gender_preference_id",selectedGender);
                            map.put("address",address);
                            map.put("city_id",selectedCity);
                            map.put("whatsapp_number",whatsapp);
                            map.put("allow_call",allow_call);
                            map.put("allow_sms",allow_sms);
                            map.put("allow_whatsapp",allow_whatsapp);


                            // A non-empty identifier turns the request into an update keyed by
                            // job_identifier; otherwise hiring type and company details are added
                            // for a create.
                            if(identifier!=null && !identifier.equals("")){
                                map.put("job_identifier",identifier);
                                map.put("action","update");
                                // apiType is set before the request so that onSuccess can route
                                // the reply.
                                apiType=UPDATE_JOB;
                                CommonUtils.showLoading(context,"Loading...",false);
                                presenter.onUpdateJob(context,map);
                            }else{
                                map.put("hiring_as",hiringAs);
                                map.put("company_id",companyId);
                                map.put("company_name",compName);
                                apiType=CREATE_JOB;
                                CommonUtils.showLoading(context,"Loading...",false);
                                presenter.onCreateJob(context,map);
                            }

                        }else{
                            Toast.makeText(this, getResources().getString(R.string.please_select_city_pr), Toast.LENGTH_LONG).show();
                        }
                    }else{
                        Toast.makeText(this, getResources().getString(R.string.select_state_pr), Toast.LENGTH_LONG).show();
                    }
                }else{
                    Toast.makeText(this, getResources().getString(R.string.please_enter_address_pr), Toast.LENGTH_LONG).show();
                }
            }else{
                Toast.makeText(this, getResources().getString(R.string.select_experience_pr), Toast.LENGTH_LONG).show();
            }
        }else{
            Toast.makeText(this, getResources().getString(R.string.select_qualification_pr), Toast.LENGTH_LONG).show();
        }




    }

    /**
     * Creates a fresh adapter and a two-column vertical grid on every call, passing the current
     * list and genderPosition. Nested scrolling is turned off for the grid.
     */
    private void setGender() {
        gender_recyclerview.setNestedScrollingEnabled(false);
        jobFormGenderRecyclerAdapter=new JobFormGenderRecyclerAdapter(context,
                genderList,this,genderPosition);
        gender_recyclerview.setAdapter(jobFormGenderRecyclerAdapter);
        gridLayoutManager = new GridLayoutManager(context, 2, GridLayoutManager.VERTICAL, false);
        gender_recyclerview.setLayoutManager(gridLayoutManager);
    }

    /**
     * Routes the reply by apiType and clears it. A city reply is parsed into cityList and handed
     * as JSON to the picker; a create or update reply opens the employer home.
     */
    @Override
    public void onSuccess(JSONObject json) {
        CommonUtils.hideLoading();
        if (apiType.equals(GET_CITY)){
            apiType="";
            CityModel cityModel = new Gson().fromJson(json.toString(), CityModel.class);
            cityList=cityModel.getCities();

            Intent selectCityIntented =new Intent(JobFormRequirmentActivity.this, SelectCityActivity.class);
            selectCityIntented.putExtra("headerPr", getString(R.string.please_select_city_pr));
            selectCityIntented.putExtra("headerSec", getString(R.string.please_select_city_sec));
            selectCityIntented.putExtra("cityList", new Gson().toJson(cityList));
            startActivityForResult(selectCityIntented, LAUNCH_CITY_ACTIVITY);


        }else if(apiType.equals(CREATE_JOB)){
            apiType = "";
            startActivity(new Intent(context,HomeEmployerActivity.class));
            // finishAffinity closes this activity and those beneath it in the task with the same
            // affinity, so back does not return to the submitted form.
            finishAffinity();
        }else if(apiType.equals(UPDATE_JOB)){
            apiType = "";
            startActivity(new Intent(context,HomeEmployerActivity.class));
            finishAffinity();
        }
    }

    /**
     * Both error callbacks only hide the loading indicator; apiType keeps its value and the form
     * stays as it was.
     */
    @Override
    public void onError(String message) {
        CommonUtils.hideLoading();
    }

    @Override
    public void onErrorStautsCode(int status,String message) {
        CommonUtils.hideLoading();
    }

    /**
     * Left empty on this screen; gender clicks arrive through iconImageViewOnClick instead.
     */
    @Override
    public void itemClicked(View view, int position, Object object) {

    }

    /**
     * Only GENDER clicks are handled. The id and index are stored, then the grid is rebuilt so the
     * new cell shows as selected.
     */
    @Override
    public void iconImageViewOnClick(View view, int position, String formType,String genderID) {
        if (formType.equals("GENDER")){
            selectedGender=genderID;
            genderPosition=position;
            jobFormGenderRecyclerAdapter.notifyItemChanged(position);
            gridLayoutManager.scrollToPositionWithOffset(position,genderList.size());
            setGender();
        }
    }




    /**
     * The state picker receives the full statesList from the master data; its result is handled
     * under LAUNCH_STATE_ACTIVITY.
     */
    @OnClick(R.id.tv_state)
    public void onClickStateBtn(View v){
        Intent selectStateIntented =new Intent(JobFormRequirmentActivity.this, SelectCityActivity.class);
        selectStateIntented.putExtra("headerPr", getString(R.string.please_select_state_pr));
        selectStateIntented.putExtra("headerSec", getString(R.string.please_select_state_sec));
        selectStateIntented.putExtra("statesList", new Gson().toJson(statesList));
        startActivityForResult(selectStateIntented, LAUNCH_STATE_ACTIVITY);
        
    }

    /**
     * Cities are fetched per state, so a state id must exist first. The picker opens later from
     * onSuccess, once the list arrives.
     */
    @OnClick(R.id.tv_city)
    public void onClickCityBtn(View v){
        if(selectedState!=null && !selectedState.equals("")) {
            apiType=GET_CITY;
            CommonUtils.showLoading(context,"Loading...",false);
            presenter.onGetCity(JobFormRequirmentActivity.this,selectedState);
        }else{
            Toast.makeText(context, getResources().getString(R.string.select_state_pr), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Each picker returns selectedId and selectedName. Results other than RESULT_OK leave the
     * fields as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode == LAUNCH_CITY_ACTIVITY) {

            if(resultCode==RESULT_OK)
            {
                selectedCity = data.getStringExtra("selectedId");
                tv_city.setText(data.getStringExtra("selectedName"));

            }
        }
        else if(requestCode == LAUNCH_STATE_ACTIVITY){
            if(resultCode==RESULT_OK)
            {
                selectedState = data.getStringExtra("selectedId");
                tv_state.setText(data.getStringExtra("selectedName"));
                // Choosing a state resets the city label and id, since the old city may belong to
                // another state, which forces a new city pick before submit.
                tv_city.setText(getString(R.string.enter_city_pr));
                selectedCity="";
            }
            
        }else if(requestCode == LAUNCH_EDUCATION_ACTIVITY) {
           
            if(resultCode==RESULT_OK)
            {
                tv_qualification.setText(data.getStringExtra("selectedName"));
                selectedQualification = data.getStringExtra("selectedId");
            }
           
        }
        
        else if(requestCode == LAUNCH_EXPERIENCE_ACTIVITY){

            if(resultCode==RESULT_OK)
            {
                tv_experience.setText(data.getStringExtra("selectedName"));
                selectedExperience = data.getStringExtra("selectedId");
            }
            
        }
    }

    /**
     * The qualification and experience pickers pass their lists under their own extra keys; the
     * chosen values come back through onActivityResult.
     */
    @OnClick(R.id.tv_qualification)
    public void onClickQualificationBtn(View v){
        Intent selectQualificationIntent =new Intent(JobFormRequirmentActivity.this, SelectCityActivity.class);
        selectQualificationIntent.putExtra("headerPr", getString(R.string.select_qualification_pr));
        selectQualificationIntent.putExtra("headerSec", getString(R.string.select_qualification_sec));
        selectQualificationIntent.putExtra("educationList", new Gson().toJson(educationList));
        startActivityForResult(selectQualificationIntent, LAUNCH_EDUCATION_ACTIVITY);
    }
    

    @OnClick(R.id.tv_experience)
    public void onClickExperienceBtn(View v){
        Intent selectExperienceIntent =new Intent(JobFormRequirmentActivity.this, SelectCityActivity.class);
        selectExperienceIntent.putExtra("headerPr", getString(R.string.select_experience_pr));
        selectExperienceIntent.putExtra("headerSec", getString(R.string.select_experience_sec));
        selectExperienceIntent.putExtra("experienceList", new Gson().toJson(experienceList));
        startActivityForResult(selectExperienceIntent, LAUNCH_EXPERIENCE_ACTIVITY);
    }
}
