/*
 * Drives the details form over views that belong to the host activity. It reads the option lists
 * and the profile from the server, fills the fields, keeps the user's picks in the selected ids
 * and dob, and sends them back on save. Each request first sets apiType; onSuccess branches on
 * that value and resets it to empty, except that the masters reply chains into the profile request
 * and a deleted video chains into a full reload. Both error callbacks also reset it. Picker and
 * file results return through onActivityResult, which the host must forward, and finished uploads
 * are heard only while the host is resumed.
 */
package work.lokal.app.activities.profile.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.CityModel;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.activities.profile.model.ProfileMaster;
import work.lokal.app.activities.profile.model.ProfileMasterEducation;
import work.lokal.app.activities.profile.model.ProfileMasterExperience;
import work.lokal.app.activities.profile.model.ProfileMasterGender;
import work.lokal.app.activities.profile.model.ProfileModel;
import work.lokal.app.activities.profile.model.ProfileUser;
import work.lokal.app.activities.profile.model.ProfileVideo;
import work.lokal.app.activities.profile.presenter.ProfileFormPresenter;
import work.lokal.app.activities.profile.presenter.ProfilePresenter;
import work.lokal.app.activities.profiledetailsform.view.ProfileDetailsActivity;
import work.lokal.app.activities.recordvideo.Variables;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.work.model.Skill;
import work.lokal.app.activities.work.view.WorkActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;
import work.lokal.app.utils.ProfileUtils;

/**
 * The details part of the seeker's profile form, shared by ProfileActivity and StaffFormActivity:
 * both layouts include profile_form and hold the same header ids, so the views are looked up here.
 * It loads profile/masters and then the profile, fills the fields, and saves through profile/update.
 * Like the other screens, apiType records the one request in flight and routes its reply.
 */
public class ProfileForm implements ProfilePresenter.IProfileWorkView, ProfileFormPresenter.IProfileFormView, CustomMultiClickListener {

    /** Told after each load of the profile, so the screen can show its own parts. */
    public interface OnProfileLoaded {
        /**
         * Called after GET_PROFILE and GET_LISTS replies, once this form's own lists are set. It
         * is not called after update, file or city replies.
         */
        void onProfileLoaded(ProfileModel model);
    }

    /**
     * These are the values of apiType. GET_LISTS reads the same profile as GET_PROFILE, but its
     * reply skips showUser.
     */
    private final String GET_MASTERS = "GET_MASTERS";
    private final String GET_PROFILE = "GET_PROFILE";
    private final String GET_LISTS = "GET_LISTS";
    private final String UPDATE_PROFILE = "UPDATE_PROFILE";
    private final String GET_CITY = "GET_CITY";
    private final String UPDATE_FILE = "UPDATE_FILE";
    private final String DELETE_VIDEO = "DELETE_VIDEO";

    /** Request codes of the pickers that report back through onActivityResult. */
    static final int LAUNCH_CITY_ACTIVITY = 2;
    static final int LAUNCH_STATE_ACTIVITY = 3;
    static final int PICK_PHOTO = 5;
    static final int PICK_AADHAAR = 6;
    static final int PICK_RESUME = 7;
    /**
     * Unlike the other codes, EDIT_SKILL is acted on whatever the result code is.
     */
    static final int EDIT_SKILL = 8;

    private final Activity activity;
    private final Context context;
    private final OnProfileLoaded listener;
    private final ProfilePresenter profilePresenter;
    private final ProfileFormPresenter presenter;
    /**
     * An empty string means no request is in flight, and reloadIfUploaded reloads only then. Only
     * one request can be routed at a time: starting another replaces this value, and the earlier
     * reply is then handled as the newer kind.
     */
    private String apiType = "";

    /**
     * Looked up once in the constructor from the host's window. Only et_referral is ever checked
     * for null, so the host layout must contain every other id.
     */
    private ImageView iv_profile;
    private TextView tv_name, tv_address, tv_profile_percent, tv_dob, tv_state, tv_city_name;
    private EditText et_name, et_profile_location, et_profile_email, et_profile_aadhaar, et_referral;
    private RecyclerView profile_details_video_recyclerview, my_profession_recyclerview,
            profile_gender_recyclerview, profile_qualification_recyclerview, profile_experience_recyclerview;
    private View rl_Show_aadhar, rl_remove_aadhaar, rl_show_resume, rl_remove_resume;

    /**
     * Set by the masters reply, which load() requests before the profile. That order lets
     * showUser's list builders find it. It stays null if the masters request fails.
     */
    private ProfileMaster masters;
    /**
     * Null until the first profile reply. The visiting-card handler checks for this; the show-file
     * handlers do not.
     */
    private ProfileUser user;
    /**
     * Replaced by each profile reply, with null turned into an empty list. The visiting card uses
     * it.
     */
    private List<Skill> skillsList = new ArrayList<>();
    /**
     * Backs the horizontal video row. Positions from its adapter index this list in
     * iconImageViewOnClick.
     */
    private List<ProfileVideo> introVideos = new ArrayList<>();
    /**
     * 0 means nothing picked; only picked ids are sent. The city picker is blocked while
     * selectedState is 0.
     */
    private int selectedState = 0, selectedCity = 0, selectedGender = 0, selectedEducation = 0, selectedExperience = 0;
    /**
     * Either "" for no date, or yyyy-MM-dd as stored or as set by the picker. It is sent on save
     * only when non-empty.
     */
    private String dob = "";

    /** Upload_Service's broadcasts "uploadVideo" and "newVideo" after a finished upload. */
    private final BroadcastReceiver uploadReceiver = new BroadcastReceiver() {
        // The action is not checked, so either registered broadcast leads to the same flag check.
        @Override
        public void onReceive(Context context, Intent intent) {
            reloadIfUploaded();
        }
    };

    /**
     * The activity must be a LifecycleOwner, because of the cast below, and must already have its
     * content view set, because every view is looked up here.
     */
    public ProfileForm(Activity activity, OnProfileLoaded listener) {
        this.activity = activity;
        this.context = activity;
        this.listener = listener;
        profilePresenter = new ProfilePresenter(this);
        presenter = new ProfileFormPresenter(this);

        iv_profile = activity.findViewById(R.id.iv_profile);
        tv_name = activity.findViewById(R.id.tv_name);
        tv_address = activity.findViewById(R.id.tv_address);
        tv_profile_percent = activity.findViewById(R.id.tv_profile_percent);
        tv_dob = activity.findViewById(R.id.tv_dob);
        tv_state = activity.findViewById(R.id.tv_state);
        tv_city_name = activity.findViewById(R.id.tv_city_name);
        et_name = activity.findViewById(R.id.et_name);
        et_profile_location = activity.findViewById(R.id.et_profile_location);
        et_profile_email = activity.findViewById(R.id.et_profile_email);
        et_profile_aadhaar = activity.findViewById(R.id.et_profile_aadhaar);
        // Only ProfileActivity has the referral code; it is null on the staff form.
        et_referral = activity.findViewById(R.id.et_referral);
        profile_details_video_recyclerview = activity.findViewById(R.id.profile_details_video_recyclerview);
        my_profession_recyclerview = activity.findViewById(R.id.my_profession_recyclerview);
        profile_gender_recyclerview = activity.findViewById(R.id.profile_gender_recyclerview);
        profile_qualification_recyclerview = activity.findViewById(R.id.profile_qualification_recyclerview);
        profile_experience_recyclerview = activity.findViewById(R.id.profile_experience_recyclerview);
        rl_Show_aadhar = activity.findViewById(R.id.rl_Show_aadhar);
        rl_remove_aadhaar = activity.findViewById(R.id.rl_remove_aadhaar);
        rl_show_resume = activity.findViewById(R.id.rl_show_resume);
        rl_remove_resume = activity.findViewById(R.id.rl_remove_resume);

        // Intro videos scroll horizontally. Gender options take three columns; skills,
        // qualification and experience take two.
        profile_details_video_recyclerview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        my_profession_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        profile_gender_recyclerview.setLayoutManager(new GridLayoutManager(context, 3));
        profile_qualification_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));
        profile_experience_recyclerview.setLayoutManager(new GridLayoutManager(context, 2));

        // While shown, the screen hears of finished uploads; back in front, it reads the flags an
        // upload set meanwhile.
        ((LifecycleOwner) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // Registering on resume and unregistering on pause keeps the two calls paired. The
                // check on resume catches uploads that finished while no receiver was registered.
                if (event == Lifecycle.Event.ON_RESUME) {
                    IntentFilter filter = new IntentFilter("uploadVideo");
                    filter.addAction("newVideo");
                    activity.registerReceiver(uploadReceiver, filter);
                    reloadIfUploaded();
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    activity.unregisterReceiver(uploadReceiver);
                }
            }
        });
    }

    /** Loads the option lists first, then the profile, so the saved entries can be highlighted. */
    public void load() {
        // The loading dialog stays up through both the masters and the profile replies. It is
        // hidden by the profile branch or by an error.
        CommonUtils.showLoading(context, "Loading...", false);
        apiType = GET_MASTERS;
        presenter.onGetMasters(context);
    }

    /**
     * Upload_Service sets both flags after an upload: the lists load again once, when no other
     * request is in flight.
     */
    private void reloadIfUploaded() {
        // Either flag triggers the reload, and both are cleared so it runs once. While another
        // request is in flight, the flags stay set and are checked again on the next broadcast or
        // resume.
        if ((Variables.Reload_my_videos || Variables.Reload_my_videos_inner) && apiType.equals("")) {
            Variables.Reload_my_videos = false;
            Variables.Reload_my_videos_inner = false;
            reloadLists();
        }
    }

    /** Loads the profile again for its lists (skills and videos) only; typed, unsaved details stay. */
    private void reloadLists() {
        // Its reply still calls listener.onProfileLoaded, so the host rebuilds its own tabs as
        // well.
        apiType = GET_LISTS;
        profilePresenter.onGetProfile(context);
    }

    /**
     * Returns null until the first profile reply is shown.
     */
    public ProfileUser getUser() {
        return user;
    }

    /**
     * Name must be non-empty. Email may be empty, and only a non-empty email is checked for
     * format.
     */
    public void onClickUpdateBtn() {
        String name = et_name.getText().toString().trim();
        String email = et_profile_email.getText().toString().trim();

        if (name.equals("")) {
            Toast.makeText(context, context.getString(R.string.please_enter_name_pr), Toast.LENGTH_LONG).show();
        } else if (!email.equals("") && !ProfileDetailsActivity.isValidEmail(email)) {
            Toast.makeText(context, context.getString(R.string.enter_valid_email_pr), Toast.LENGTH_LONG).show();
        } else {
            // The one name field is stored split at its first space: "Ravi Kumar Rao" gives
            // first_name "Ravi" and last_name "Kumar Rao", and the two join back with a space.
            int space = name.indexOf(' ');
            HashMap<String, String> data = new HashMap<>();
            data.put("first_name", space < 0 ? name : name.substring(0, space));
            // The trim drops extra spaces after the split: "Ravi   Kumar" gives last_name "Kumar",
            // and "Ravi" alone gives last_name "".
            data.put("last_name", space < 0 ? "" : name.substring(space + 1).trim());
            data.put("email", email);
            data.put("address", et_profile_location.getText().toString().trim());
            data.put("aadhaar_number", et_profile_aadhaar.getText().toString().trim());
            if (et_referral != null)
                data.put("referral_code", et_referral.getText().toString().trim());
            // An unset date is left out of the request rather than sent empty.
            if (!dob.equals(""))
                data.put("dob", dob);
            // Ids still 0 are left out, so an unpicked choice is never sent as 0.
            putId(data, "state_id", selectedState);
            putId(data, "city_id", selectedCity);
            putId(data, "gender_id", selectedGender);
            putId(data, "education_id", selectedEducation);
            putId(data, "experience_id", selectedExperience);

            CommonUtils.showLoading(context, "Loading...", false);
            apiType = UPDATE_PROFILE;
            // The reply takes the UPDATE_PROFILE branch, where showUser refills every field from
            // the server's copy of the user.
            presenter.onUpdateProfile(context, data);
        }
    }

    /**
     * Adds the id as a decimal string only when it is non-zero.
     */
    private static void putId(HashMap<String, String> data, String key, int id) {
        if (id != 0)
            data.put(key, String.valueOf(id));
    }

    public void onClickTvDob() {
        Calendar calendar = Calendar.getInstance();
        // Without a stored date, the picker opens on January 1 of the year twenty years before the
        // current one. Month 0 is January in both Calendar and DatePickerDialog.
        int year = calendar.get(Calendar.YEAR) - 20, month = 0, day = 1;
        // A stored date (yyyy-MM-dd) opens the picker on that day.
        if (dob.matches("\\d{4}-\\d{2}-\\d{2}")) {
            // The regex checks only the shape. Characters 0–4 hold the year, 5–7 the month and
            // 8–10 the day, and the month is lowered by one to the picker's 0-based form.
            year = Integer.parseInt(dob.substring(0, 4));
            month = Integer.parseInt(dob.substring(5, 7)) - 1;
            day = Integer.parseInt(dob.substring(8, 10));
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int y, int m, int d) {
                // m + 1 turns the 0-based month back into a 1-based one, and the fields are
                // zero-padded to yyyy-MM-dd. Locale.US keeps the digits ASCII on any device
                // locale.
                dob = String.format(Locale.US, "%04d-%02d-%02d", y, m + 1, d);
                tv_dob.setText(dob);
            }
        }, year, month, day).show();
    }

    public void onClickStateBtn() {
        // The state list comes from masters, so the picker cannot open before the masters reply.
        if (masters == null)
            return;
        Intent intent = new Intent(context, SelectCityActivity.class);
        intent.putExtra("headerPr", context.getString(R.string.please_select_state_pr));
        intent.putExtra("headerSec", context.getString(R.string.please_select_state_sec));
        // The states are passed as a JSON string extra. The picker's selectedId and selectedName
        // come back in the LAUNCH_STATE_ACTIVITY branch.
        intent.putExtra("statesList", new Gson().toJson(masters.getStates()));
        activity.startActivityForResult(intent, LAUNCH_STATE_ACTIVITY);
    }

    public void onClickCityBtn() {
        // Cities are loaded per state, so a state must be chosen first.
        if (selectedState == 0) {
            Toast.makeText(context, context.getString(R.string.select_state_pr), Toast.LENGTH_LONG).show();
        } else {
            CommonUtils.showLoading(context, "Loading...", false);
            apiType = GET_CITY;
            // The reply takes the GET_CITY branch, which opens the same picker with the city list.
            presenter.onGetCity(context, String.valueOf(selectedState));
        }
    }

    public void onClickUploadProfileBtn() {
        // The picked image returns to onActivityResult under PICK_PHOTO and is uploaded there.
        ProfileUtils.pickImage(activity, PICK_PHOTO);
    }

    public void onClickUploadAadharBtn() {
        ProfileUtils.pickFile(activity, "*/*", PICK_AADHAAR);
    }

    public void onClickUploadResumeBtn() {
        ProfileUtils.pickFile(activity, "*/*", PICK_RESUME);
    }

    public void onClickShowAadharBtn() {
        // Reads user directly. showFileRows makes this row visible only when the Aadhaar URL is
        // non-empty.
        openFile(user.getAadhaarUrl());
    }

    public void onClickShowResumeBtn() {
        openFile(user.getResumeUrl());
    }

    private void openFile(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    public void onClickRemoveAadhaarBtn() {
        removeFile("aadhaar");
    }

    public void onClickRemoveResumeBtn() {
        removeFile("resume");
    }

    private void removeFile(String kind) {
        CommonUtils.showLoading(context, "Loading...", false);
        apiType = UPDATE_FILE;
        // The reply takes the UPDATE_FILE branch, and its showUser hides the removed file's rows.
        presenter.onRemoveFile(context, kind);
    }

    public void onClickVisitingCardBtn() {
        if (user == null)
            return;
        // Takes the name and address from the header text as shown, not from the edit fields.
        ProfileUtils.shareVisitingCard(context, tv_name.getText().toString(), skillsList,
                tv_address.getText().toString(), user.getPhone());
    }

    public void onClickEditSkill() {
        // On return, onActivityResult reloads the lists whatever the result code is.
        activity.startActivityForResult(new Intent(context, WorkActivity.class), EDIT_SKILL);
    }

    public void deleteVideo(Integer videoId) {
        CommonUtils.showLoading(context, "Loading...", false);
        apiType = DELETE_VIDEO;
        // Success chains a full GET_PROFILE reload, so the dialog stays up until then. That reload
        // runs showUser, which replaces any unsaved edits.
        presenter.onDeleteVideo(context, String.valueOf(videoId));
    }

    /**
     * As ProfileDetailsActivity's logout: the request is sent, and the session is cleared after
     * 300 ms without waiting for its answer.
     */
    public void logout() {
        CommonUtils.showLoading(context, "Loading...", false);
        // apiType is left unchanged here.
        presenter.onLogout(context);

        // The session is cleared after 300 ms, whether or not the logout request has answered.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                SharedPreferenceManager.clearPreferences(context);
                CommonUtils.setTutorialStatus(context, false);
                CommonUtils.hideLoading();
                Toast.makeText(context, context.getString(R.string.logout_pr), Toast.LENGTH_SHORT).show();
                context.startActivity(new Intent(context, LanguageActivity.class));
                // finishAffinity closes every activity of the task, so going back cannot return to
                // a signed-in screen.
                activity.finishAffinity();
            }
        }, 300);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // WorkActivity stores the picked skill and sets no result.
        if (requestCode == EDIT_SKILL)
            reloadLists();
        // Cancelled pickers and results without data change nothing beyond the skill reload above.
        if (resultCode != Activity.RESULT_OK || data == null)
            return;
        if (requestCode == LAUNCH_CITY_ACTIVITY) {
            // The picker returns the id as a string, and it is parsed back to the int kept in
            // selectedCity.
            selectedCity = Integer.parseInt(data.getStringExtra("selectedId"));
            tv_city_name.setText(data.getStringExtra("selectedName"));
        } else if (requestCode == LAUNCH_STATE_ACTIVITY) {
            selectedState = Integer.parseInt(data.getStringExtra("selectedId"));
            tv_state.setText(data.getStringExtra("selectedName"));
            // A new state invalidates the chosen city.
            tv_city_name.setText(context.getString(R.string.enter_city_pr));
            selectedCity = 0;
        } else if (data.getData() != null && (requestCode == PICK_PHOTO || requestCode == PICK_AADHAAR || requestCode == PICK_RESUME)) {
            String kind = requestCode == PICK_PHOTO ? "photo" : requestCode == PICK_AADHAAR ? "aadhaar" : "resume";
            CommonUtils.showLoading(context, "Loading...", false);
            apiType = UPDATE_FILE;
            // apiType is set first so that the upload's reply is routed as a file update.
            ProfileUtils.uploadFile(context, data.getData(), kind, this);
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        Gson gson = new Gson();
        // Each branch relies on apiType still holding the value set when the request was sent.
        if (apiType.equals(GET_MASTERS)) {
            // The loading dialog stays up for the profile that follows.
            masters = gson.fromJson(response.toString(), ProfileMaster.class);
            // The profile request goes out only after the masters are stored, so showUser can use
            // them.
            apiType = GET_PROFILE;
            profilePresenter.onGetProfile(context);
        } else if (apiType.equals(GET_PROFILE) || apiType.equals(GET_LISTS)) {
            // This must be read before apiType is reset on the next line.
            boolean whole = apiType.equals(GET_PROFILE);
            // Resetting before the listener runs keeps any request the listener starts from being
            // wiped out afterward.
            apiType = "";
            CommonUtils.hideLoading();
            ProfileModel model = gson.fromJson(response.toString(), ProfileModel.class);
            // Null lists become empty lists, so the adapters and the visiting card never get null.
            skillsList = model.getSkillsList() == null ? new ArrayList<Skill>() : model.getSkillsList();
            introVideos = model.getIntroVideos() == null ? new ArrayList<ProfileVideo>() : model.getIntroVideos();
            my_profession_recyclerview.setAdapter(new ProfileSkillRecyclerAdapter(context, skillsList));
            profile_details_video_recyclerview.setAdapter(new ProfileDetailsVideoRecyclerAdapter(context, introVideos, this));
            // A list-only reload skips this step, so the field text the user has typed stays.
            if (whole)
                showUser(model.getProfileUser());
            listener.onProfileLoaded(model);
        } else if (apiType.equals(UPDATE_PROFILE) || apiType.equals(UPDATE_FILE)) {
            apiType = "";
            CommonUtils.hideLoading();
            // Only the user part of the update reply is used; skills and videos keep their current
            // adapters.
            showUser(gson.fromJson(response.toString(), ProfileModel.class).getProfileUser());
        } else if (apiType.equals(GET_CITY)) {
            apiType = "";
            CommonUtils.hideLoading();
            CityModel cityModel = gson.fromJson(response.toString(), CityModel.class);
            Intent intent = new Intent(context, SelectCityActivity.class);
            intent.putExtra("headerPr", context.getString(R.string.please_select_city_pr));
            intent.putExtra("headerSec", context.getString(R.string.please_select_city_sec));
            // The cities for selectedState are passed as JSON. The pick returns under
            // LAUNCH_CITY_ACTIVITY.
            intent.putExtra("cityList", gson.toJson(cityModel.getCities()));
            activity.startActivityForResult(intent, LAUNCH_CITY_ACTIVITY);
        } else if (apiType.equals(DELETE_VIDEO)) {
            // The dialog stays up while the whole profile reloads after a delete.
            apiType = GET_PROFILE;
            profilePresenter.onGetProfile(context);
        }
    }

    @Override
    public void onError(String message) {
        // Any failure ends the chain in progress. For example, after a failed masters request, no
        // profile is requested and masters stays null. The status-code error below does the same.
        CommonUtils.hideLoading();
        apiType = "";
    }

    @Override
    public void onErrorStautsCode(int statusCode, String message) {
        CommonUtils.hideLoading();
        apiType = "";
    }

    /** Fills the header and every field with the user's stored values. */
    private void showUser(ProfileUser profileUser) {
        // Kept for the show-file handlers, the visiting card and getUser.
        user = profileUser;
        String picUrl = user.getPicUrl();
        if (picUrl != null && !picUrl.equals(""))
            Picasso.get().load(picUrl).into(iv_profile);

        // A null or empty last name adds no space. For example, "Ravi" with "Kumar Rao" gives
        // "Ravi Kumar Rao", which the save splits the same way.
        String name = text(user.getFirstName()) + (text(user.getLastName()).equals("") ? "" : " " + user.getLastName());
        tv_name.setText(name);
        // Missing parts show as empty text, so a user with neither city nor state shows just ", ".
        tv_address.setText(text(user.getCityName()) + ", " + text(user.getStateName()));
        tv_profile_percent.setText(user.getCompletion() + "%");

        et_name.setText(name);
        et_profile_location.setText(user.getAddress());
        et_profile_email.setText(user.getEmail());
        et_profile_aadhaar.setText(user.getAadhaarNumber());
        if (et_referral != null)
            et_referral.setText(user.getReferralCode());

        // The field is reset from the server's value, so a date picked but not saved is dropped.
        dob = text(user.getDob());
        tv_dob.setText(dob.equals("") ? context.getString(R.string.profile_select_dob_pr) : dob);
        // 0 stands for "not set" and shows the placeholder text. Changing the state on screen
        // later resets selectedCity to 0.
        selectedState = id(user.getStateId());
        tv_state.setText(selectedState == 0 ? context.getString(R.string.enter_state_pr) : user.getStateName());
        selectedCity = id(user.getCityId());
        tv_city_name.setText(selectedCity == 0 ? context.getString(R.string.enter_city_pr) : user.getCityName());

        selectedGender = id(user.getGenderId());
        selectedEducation = id(user.getEducationId());
        selectedExperience = id(user.getExperienceId());
        // These read masters, so this method must run only after the masters reply.
        setGenderList();
        setQualificationList();
        setExperienceList();

        // Each file's rows follow its stored URL: they show while the URL is non-empty and hide
        // after a removal.
        showFileRows(rl_Show_aadhar, rl_remove_aadhaar, user.getAadhaarUrl());
        showFileRows(rl_show_resume, rl_remove_resume, user.getResumeUrl());
    }

    /** The show and remove rows of a file are visible only while the file is stored. */
    private static void showFileRows(View show, View remove, String url) {
        // Null and "" both count as no file.
        int visibility = url == null || url.equals("") ? View.GONE : View.VISIBLE;
        show.setVisibility(visibility);
        remove.setVisibility(visibility);
    }

    /**
     * Maps null to "", so string joins never print "null".
     */
    private static String text(String s) {
        return s == null ? "" : s;
    }

    /**
     * Maps null to 0, the form's "nothing picked" value.
     */
    private static int id(Integer id) {
        return id == null ? 0 : id;
    }

    // The option adapters take the highlighted row only in their constructor, so a pick builds a
    // new adapter. A saved id that is not in the list (or none) highlights no row.

    private void setGenderList() {
        List<ProfileMasterGender> list = masters.getProfileMasterGender();
        // -1 means no highlighted row. If ids repeat, the last match wins. For example, ids 1, 2,
        // 3 with selectedGender 2 give position 1.
        int position = -1;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() == selectedGender)
                position = i;
        }
        profile_gender_recyclerview.setAdapter(new ProfileDetailsGenderRecyclerAdapter(context, list, this, position));
    }

    private void setQualificationList() {
        List<ProfileMasterEducation> list = masters.getProfileMasterEducation();
        int position = -1;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() == selectedEducation)
                position = i;
        }
        profile_qualification_recyclerview.setAdapter(new ProfileDetailsQualificationRecyclerAdapter(context, list, this, position));
    }

    private void setExperienceList() {
        List<ProfileMasterExperience> list = masters.getProfileMasterExperience();
        int position = -1;
        for (int i = 0; list != null && i < list.size(); i++) {
            if (list.get(i).getId() == selectedExperience)
                position = i;
        }
        profile_experience_recyclerview.setAdapter(new ProfileDetailsExperienceRecyclerAdapter(context, list, this, position));
    }

    /**
     * Option rows report their id as a string, and it is parsed to int. VIDEO and DELETE positions
     * index introVideos, the same list the video adapter was built from.
     */
    @Override
    public void iconImageViewOnClick(View view, int position, String tag, String id) {
        if (tag.equals("GENDER")) {
            // Rebuilding the adapter is how the new pick gets highlighted. The qualification and
            // experience branches do the same.
            selectedGender = Integer.parseInt(id);
            setGenderList();
        } else if (tag.equals("QUALIFICATION")) {
            selectedEducation = Integer.parseInt(id);
            setQualificationList();
        } else if (tag.equals("EXPERIENCE")) {
            selectedExperience = Integer.parseInt(id);
            setExperienceList();
        } else if (tag.equals("VIDEO")) {
            Intent intent = new Intent(context, VideoPlayerActivity.class);
            // Plays the intro video by its identifier, like the videos tab in ProfileActivity.
            intent.putExtra("identifier", introVideos.get(position).getIdentifier());
            context.startActivity(intent);
        } else if (tag.equals("DELETE")) {
            deleteVideo(introVideos.get(position).getId());
        }
    }

    @Override
    public void itemClicked(View view, int position, Object item) {

    }
}
