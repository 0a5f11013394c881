/*
 * Shows and edits the signed-in user's personal and company profile. On creation it fetches the
 * profile through the presenter and fills the form from the JSON reply. Saving sends the personal
 * fields first, and only after that reply succeeds does it send the company fields, so the two
 * updates run in sequence. The field apiType records which profile or city request is pending, and
 * onSuccess branches on it. Because of this, each such request sets it before calling the
 * presenter, and each reply or error clears it. State, company type and city are chosen in a
 * separate picker screen, and the city choices are fetched for the selected state.
 */
package work.lokal.app.activities.profiledetailsform.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.CityModel;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.activities.profiledetailsform.model.ProfileDetailsCompany;
import work.lokal.app.activities.profiledetailsform.model.ProfileDetailsModel;
import work.lokal.app.activities.profiledetailsform.model.ProfileDetailsUser;
import work.lokal.app.activities.profiledetailsform.model.Type;
import work.lokal.app.activities.profiledetailsform.presenter.ProfileDetailsPresenter;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

public class ProfileDetailsActivity extends AppCompatActivity implements ProfileDetailsPresenter.IProfileDetailsView, CustomMultiClickListener {
    private Context context;
    ProfileDetailsPresenter presenter;
    /**
     * Tag of the request in flight: one of the four constants below, or empty when none is
     * pending. onSuccess reads it to decide how to parse the reply and what to do next.
     */
    private String apiType = "";
    /**
     * Ids picked for state and company type; 0 means nothing is picked yet, which onClickCityBtn
     * checks before it fetches cities.
     */
    private int selectedState = 0, selectedType = 0;
    /**
     * City id kept as a string because it goes as-is into the company update map. Empty means no
     * city, and then the save skips the company request.
     */
    private String selectedCity = "";
    private final String GET_PROFILE = "GET_PROFILE";
    private final String UPDATE_PROFILE = "UPDATE_PROFILE";
    private final String UPDATE_COMPANY_PROFILE = "UPDATE_COMPANY_PROFILE";
    private final String GET_CITY = "GET_CITY";

    Dialog myDialog;
    @BindView(R.id.iv_profile)
    ImageView iv_profile;
    @BindView(R.id.tv_profile_percent)
    TextView tv_profile_percent;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.rl_logout)
    RelativeLayout rl_logout;
    @BindView(R.id.rl_personal_details)
    RelativeLayout rl_personal_details;
    @BindView(R.id.ll_name)
    LinearLayout ll_name;
    @BindView(R.id.et_first_name)
    EditText et_first_name;
    @BindView(R.id.et_last_name)
    EditText et_last_name;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_address)
    EditText et_address;
    @BindView(R.id.rl_company_details)
    RelativeLayout rl_company_details;
    @BindView(R.id.et_company)
    EditText et_company;
    @BindView(R.id.tv_company_type)
    TextView tv_company_type;
    @BindView(R.id.et_company_email)
    EditText et_company_email;
    @BindView(R.id.et_website)
    EditText et_website;
    @BindView(R.id.et_company_address)
    EditText et_company_address;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.tv_city_name)
    TextView tv_city_name;
    @BindView(R.id.bt_save)
    Button bt_save;
    @BindView(R.id.bt_reset)
    Button bt_reset;

    /**
     * Filled from the GET_PROFILE reply and serialized to JSON for the state and type pickers.
     */
    private List<Type> typeList = new ArrayList<>();
    private List<JobFormState> statesList = new ArrayList<>();
    /**
     * Filled from the GET_CITY reply just before the city picker is opened.
     */
    private List<CityModel> cityList = new ArrayList<>();
    /**
     * Request codes for startActivityForResult; onActivityResult uses them to tell which picker
     * returned.
     */
    int LAUNCH_CITY_ACTIVITY = 2;
    int LAUNCH_STATE_ACTIVITY = 3;
    int LAUNCH_TYPE_ACTIVITY = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.profile_details_activity);
        context = this;
        ButterKnife.bind(this);
        presenter = new ProfileDetailsPresenter(this);
        CommonUtils.setStatusBarColour(this, getWindow());
        myDialog = new Dialog(context);

        // The completion text is still set in onSuccess, but the view stays hidden.
        tv_profile_percent.setVisibility(View.GONE);

        // The tag is set before the request so that onSuccess treats the reply as a full profile
        // load.
        apiType = GET_PROFILE;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(this);
    }

    @OnClick(R.id.bt_save)
    public void onClickSaveBtn(View v) {
        String firstName = et_first_name.getText().toString().trim();
        String lastName = et_last_name.getText().toString().trim();
        String email = et_email.getText().toString().trim();
        String comp_email = et_company_email.getText().toString().trim();
        String address = et_address.getText().toString().trim();

        if (firstName.equals("") && lastName.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_name_pr), Toast.LENGTH_LONG).show();
        } else if (address.equals("")) {
            Toast.makeText(this, getResources().getString(R.string.please_enter_address_pr), Toast.LENGTH_LONG).show();
        } else if (!email.equals("") && !isValidEmail(email)) {
            Toast.makeText(this, getResources().getString(R.string.enter_valid_email_pr), Toast.LENGTH_LONG).show();
        } else if (!comp_email.equals("") && !isValidEmail(comp_email)) {
            Toast.makeText(this, getResources().getString(R.string.enter_valid_company_email_pr), Toast.LENGTH_LONG).show();
        } else {
            HashMap<String, String> data = new HashMap<>();
            data.put("first_name", firstName);
            data.put("last_name", lastName);
            // The email key is left out when blank, so an empty value is never sent.
            if (!email.equals(""))
                data.put("email", email);
            data.put("address", address);

            CommonUtils.showLoading(context, "Loading...", false);
            apiType = UPDATE_PROFILE;
            presenter.onUpdateProfile(this, data);
        }

    }

    public static boolean isValidEmail(String str) {
        Pattern ptr = Pattern.compile("^[_A-Za-z0-9-\\+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
        return ptr.matcher(str).matches();
    }

    @OnClick(R.id.bt_reset)
    public void onClickResetBtn(View v) {
        tv_name.setText("");
        tv_address.setText("");
        et_first_name.setText("");
        et_last_name.setText("");
        et_email.setText("");
        et_address.setText("");
        et_company.setText("");
        tv_company_type.setText(getString(R.string.enter_company_type_pr));
        et_company_email.setText("");
        et_website.setText("");
        et_company_address.setText("");
        tv_state.setText(getString(R.string.enter_state_pr));
        tv_city_name.setText(getString(R.string.enter_city_pr));
        selectedState = 0;
        selectedCity = "";
        selectedType = 0;

        apiType = GET_PROFILE;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(this);
    }

    @OnClick(R.id.rl_logout)
    public void onClickLogoutBtn(View v) {
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onLogout(context);

        // Clear the local session shortly after the logout request is sent
        Handler handler = new Handler();
        // After 300 ms this clears all stored preferences and resets the tutorial flag. It then
        // opens LanguageActivity, and finishAffinity closes this task's activities so Back cannot
        // return to the profile.
        handler.postDelayed(new Runnable() {
            public void run() {
                SharedPreferenceManager.clearPreferences(context);
                CommonUtils.setTutorialStatus(context,false);
                // The auth header is read back only to log whether clearing removed it.
                String Auth = (String) SharedPreferenceManager.getPrefVal(context, "USER_AUTH_HEADER", null, SharedPreferenceManager.VALUE_TYPE.STRING);
                Log.d("Preference_after_delete", "Token cleared: " + (Auth == null));
                CommonUtils.hideLoading();
                Toast.makeText(context, getResources().getString(R.string.logout_pr), Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(context, LanguageActivity.class);
                startActivity(intent);
                finishAffinity();
            }
        }, 300);
    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        if (apiType.equals(GET_PROFILE)) {
            apiType = "";

            Gson gson = new Gson();
            // Gson maps the whole reply into ProfileDetailsModel, which holds the user, the
            // company, the states and the types.
            ProfileDetailsModel myModel = gson.fromJson(response.toString(), ProfileDetailsModel.class);

            ProfileDetailsUser user = myModel.getProfileDetailsUser();

            String picUrl = user.getPicUrl();
            // The image is loaded only for a non-empty URL; otherwise the layout's default image
            // stays.
            if (picUrl != null && !picUrl.equals(""))
                Picasso.get().load(picUrl).into(iv_profile);

            tv_profile_percent.setText(user.getCompletion() + "%");
            tv_name.setText(user.getFirstName() + " " + user.getLastName());
            tv_address.setText(user.getCityName() + ", " + user.getStateName());

            et_first_name.setText(user.getFirstName());
            et_last_name.setText(user.getLastName());
            et_email.setText(user.getEmail());
            et_address.setText(user.getAddress());

            statesList = myModel.getProfileDetailsStates();
            typeList = myModel.getTypes();

            ProfileDetailsCompany company = myModel.getProfileDetailsCompany();

            // Company fields are filled only when the reply carries a company id; otherwise they
            // keep their blank or placeholder text.
            if (company.getId() != null) {
                et_company.setText(company.getName());
                et_company_email.setText(company.getEmail());
                et_website.setText(company.getWebsite());
                et_company_address.setText(company.getAddress());
                selectedType = company.getCompanyTypeId();
                tv_company_type.setText(company.getCompanyTypeVal());
                selectedCity = company.getCityId().toString();
                tv_city_name.setText(company.getCityName());

                // The company carries a state name, not an id, so the id is found by matching
                // names in statesList. With no match, selectedState and tv_state are left
                // unchanged; with several matches, the last one wins.
                for (int i = 0; i < statesList.size(); i++) {
                    if (statesList.get(i).getNamePr().equals(company.getState_name())) {
                        tv_state.setText(statesList.get(i).getNamePr());
                        selectedState = statesList.get(i).getId();
                    }
                }
            }

        } else if (apiType.equals(UPDATE_PROFILE)) {
            // The personal update succeeded, so the company map is now built from the current
            // field values.
            apiType = "";
            String company_name = et_company.getText().toString().trim();
            String company_email = et_company_email.getText().toString().trim();
            String address = et_company_address.getText().toString().trim();
            String website = et_website.getText().toString().trim();
            String company_type_id = String.valueOf(selectedType);
            String city_id = selectedCity;

            HashMap<String, String> data = new HashMap<>();
            data.put("name", company_name);
            if (!company_email.equals(""))
                data.put("email", company_email);
            data.put("address", address);
            data.put("website", website);
            data.put("company_type_id", company_type_id);
            data.put("city_id", city_id);

            // The company request is sent only when both name and city are present; otherwise the
            // screen closes after the personal save alone. Example: name "Acme" with city "" calls
            // onBackPressed.
            if (company_name.equals("") || city_id.equals("")) {
                onBackPressed();
            } else {
                CommonUtils.showLoading(context, "Loading...", false);
                apiType = UPDATE_COMPANY_PROFILE;
                presenter.onUpdateCompanyProfile(context, data);
            }

        } else if (apiType.equals(UPDATE_COMPANY_PROFILE)) {
            apiType = "";
            // Company saved too, so the screen closes.
            onBackPressed();
        } else if (apiType.equals(GET_CITY)) {
            // Parses the cities for the chosen state and passes them to the picker as JSON under
            // "cityList". The choice comes back in onActivityResult with LAUNCH_CITY_ACTIVITY.
            apiType = "";
            Gson gson = new Gson();
            CityModel myModel = gson.fromJson(response.toString(), CityModel.class);

            cityList = myModel.getCities();
            Intent intent = new Intent(ProfileDetailsActivity.this, SelectCityActivity.class);
            intent.putExtra("headerPr", getString(R.string.please_select_city_pr));
            intent.putExtra("headerSec", getString(R.string.please_select_city_sec));
            String jsonList = new Gson().toJson(cityList);
            intent.putExtra("cityList", jsonList);
            startActivityForResult(intent, LAUNCH_CITY_ACTIVITY);
        }
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        apiType = "";
    }

    @Override
    public void onErrorStautsCode(int statusCode, String error) {
        CommonUtils.hideLoading();
        apiType = "";
    }

    @OnClick(R.id.tv_state)
    public void onClickStateBtn(View v) {
        Intent intent = new Intent(ProfileDetailsActivity.this, SelectCityActivity.class);
        intent.putExtra("headerPr", getString(R.string.please_select_state_pr));
        intent.putExtra("headerSec", getString(R.string.please_select_state_sec));
        String jsonList = new Gson().toJson(statesList);
        intent.putExtra("statesList", jsonList);
        startActivityForResult(intent, LAUNCH_STATE_ACTIVITY);
    }

    @OnClick(R.id.tv_company_type)
    public void onClickTypeBtn(View v) {
        Intent intent = new Intent(ProfileDetailsActivity.this, SelectCityActivity.class);
        intent.putExtra("headerPr", getString(R.string.company_type_pr));
        intent.putExtra("headerSec", getString(R.string.company_type_sec));
        String jsonList = new Gson().toJson(typeList);
        intent.putExtra("typeList", jsonList);
        startActivityForResult(intent, LAUNCH_TYPE_ACTIVITY);
    }

    @OnClick(R.id.tv_city_name)
    public void onClickCityBtn(View v) {
        // Cities are fetched per state, so a state must be picked first.
        if (selectedState == 0) {
            Toast.makeText(context, getResources().getString(R.string.select_state_pr), Toast.LENGTH_LONG).show();
        } else {
            apiType = GET_CITY;
            CommonUtils.showLoading(context, "Loading...", false);
            presenter.onGetCity(this, String.valueOf(selectedState));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The picker returns the chosen id and name as strings. State and type ids are parsed to
        // int, while the city id stays a string.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_CITY_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                selectedCity = data.getStringExtra("selectedId");
                tv_city_name.setText(data.getStringExtra("selectedName"));
            }
        } else if (requestCode == LAUNCH_STATE_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                selectedState = Integer.parseInt(data.getStringExtra("selectedId"));
                tv_state.setText(data.getStringExtra("selectedName"));
                // Changing the state clears the city, because the old city may belong to another
                // state.
                tv_city_name.setText(getString(R.string.enter_city_pr));
                selectedCity = "";
            }
        } else if (requestCode == LAUNCH_TYPE_ACTIVITY) {
            if (resultCode == Activity.RESULT_OK) {
                selectedType = Integer.parseInt(data.getStringExtra("selectedId"));
                tv_company_type.setText(data.getStringExtra("selectedName"));
            }
        }
    }

    @Override
    public void itemClicked(View view, int position, Object object) {

    }

    @Override
    public void iconImageViewOnClick(View view, int position, String tag, String id) {

    }

}
