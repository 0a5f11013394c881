/*
 * Shows a searchable single-column picker for one of seven kinds of item (cities, states, types,
 * education, experience, categories or vacancies), each arriving as a JSON list in an intent
 * extra. onCreate decodes every list and displays the first non-empty one, checking them in a
 * fixed order. The same order decides which list the search filter, the clear button and the
 * empty-text reset work on. Typing is debounced through a Handler-posted Runnable that rebuilds
 * the matching search list and swaps in a fresh adapter. Each adapter receives this activity as
 * its listener, and a tap comes back through iconImageViewOnClick, which returns the chosen id and
 * name with RESULT_OK and finishes.
 */
package work.lokal.app.activities.selectcity.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.jobform.model.CityModel;
import work.lokal.app.activities.jobform.model.JobFormEducation;
import work.lokal.app.activities.jobform.model.JobFormExperience;
import work.lokal.app.activities.jobform.model.JobFormSkill;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.activities.jobform.model.VacanciesModel;
import work.lokal.app.activities.jobform.view.JobCategoryRecyclerAdapter;
import work.lokal.app.activities.jobform.view.JobFormExperienceRecyclerAdapter;
import work.lokal.app.activities.jobform.view.JobFormQualificationRecyclerAdapter;
import work.lokal.app.activities.jobform.view.JobVacanciesRecyclerAdapter;
import work.lokal.app.activities.profiledetailsform.model.Type;
import work.lokal.app.activities.profiledetailsform.view.CityRecyclerAdapter;
import work.lokal.app.activities.profiledetailsform.view.StateRecyclerAdapter;
import work.lokal.app.activities.profiledetailsform.view.TypeRecyclerAdapter;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.utils.CommonUtils;

/**
 * Implements CustomMultiClickListener so that every adapter built below can report taps back here;
 * the source string of the tap selects which full list is searched for the id.
 */
public class SelectCityActivity extends AppCompatActivity implements CustomMultiClickListener {
    /**
     * At most one of these adapters is attached at a time; each setter builds a new one on every
     * call, including after every search.
     */
    CityRecyclerAdapter cityRecyclerAdapter;
    StateRecyclerAdapter stateRecyclerAdapter;
    TypeRecyclerAdapter typeRecyclerAdapter;
    JobFormQualificationRecyclerAdapter jobFormQualificationRecyclerAdapter;
    JobFormExperienceRecyclerAdapter jobFormExperienceRecyclerAdapter;
    JobCategoryRecyclerAdapter jobCategoryRecyclerAdapter;
    JobVacanciesRecyclerAdapter jobVacanciesRecyclerAdapter;

    /**
     * Rebuilt on every setter call with a span count of 1, so the grid behaves as a plain vertical
     * list.
     */
    GridLayoutManager gridLayoutManager;

    /**
     * The one RecyclerView used for all seven kinds of item, despite its name.
     */
    @BindView(R.id.city_recyclerview)
    RecyclerView city_recyclerview;

    @BindView(R.id.et_search)
    EditText et_search;

    @BindView(R.id.iv_close)
    ImageView iv_close;

    @BindView(R.id.bt_cancel)
    Button bt_cancel;

    @BindView(R.id.tv_header_pr)
    TextView tv_header_pr;

    @BindView(R.id.tv_header_sec)
    TextView tv_header_sec;

    private Context context;
    /**
     * Each kind has a full list, decoded from the intent in onCreate, and a search list that the
     * input checker clears and refills; the full lists are what the selection lookup and the
     * resets use.
     */
    private List<CityModel> cityList = new ArrayList<>();
    private List<CityModel> searchCityList = new ArrayList<>();
    private List<JobFormState> statesList = new ArrayList<>();
    private List<JobFormState> searchStatesList = new ArrayList<>();
    private List<Type> typeList = new ArrayList<>();
    private List<Type> searchTypeList = new ArrayList<>();
    private List<JobFormEducation> educationList = new ArrayList<>();
    private List<JobFormEducation> searchEducationList = new ArrayList<>();
    private List<JobFormExperience> experienceList = new ArrayList<>();
    private List<JobFormExperience> searchExperienceList = new ArrayList<>();
    private List<JobFormSkill> categoryList = new ArrayList<>();
    private List<JobFormSkill> searchCategoryList = new ArrayList<>();
    private List<VacanciesModel> vacancyList = new ArrayList<>();
    private List<VacanciesModel> searchVacancyList = new ArrayList<>();
    /**
     * letsGetStarted only matters as present and non-empty, which hides the cancel button; the two
     * header strings go straight into the header TextViews.
     */
    private String letsGetStarted, headerPr, headerSec;

    // Searching stuff
    long delay = 600; // ms to wait after the user stops typing
    /**
     * Time in milliseconds of the most recent non-empty edit, set in afterTextChanged and read by
     * input_finish_checker.
     */
    long last_text_edit = 0;
    /**
     * Created while the activity is constructed on the main thread, so the posted checker runs on
     * the UI thread and may touch views and adapters.
     */
    Handler handler = new Handler();

    /**
     * Debounced search step, posted delay milliseconds after each non-empty edit; it filters the
     * active full list into its search list and reattaches the adapter.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // The check passes once more than delay minus 300 ms (300 ms) has passed since the
            // last edit; for an edit at t=1000 the post fires near t=1600, and 1600 > 1300 holds.
            if (System.currentTimeMillis() > (last_text_edit + delay - 300)) {

                // Read when the checker runs, not when it was posted, so it always filters by the
                // current text.
                String searchText = et_search.getText().toString().trim();

                // Same priority order as onCreate, so the filter works on the list that is on
                // screen; only the first non-empty full list is ever searched.
                if (cityList != null && !cityList.isEmpty()) {
                    searchCityList.clear();
                    for (int i = 0; i < cityList.size(); i++) {
                        // Case-insensitive substring match: "pun" matches a name "Pune", and an
                        // all-blank query trims to "" and matches every entry.
                        if (cityList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchCityList.add(cityList.get(i));
                        }
                    }
                    setCityList(searchCityList);
                } else if (statesList != null && !statesList.isEmpty()) {
                    searchStatesList.clear();
                    for (int i = 0; i < statesList.size(); i++) {
                        if (statesList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchStatesList.add(statesList.get(i));
                        }
                    }
                    setStatesList(searchStatesList);
                } else if (typeList != null && !typeList.isEmpty()) {
                    searchTypeList.clear();
                    for (int i = 0; i < typeList.size(); i++) {
                        // Types are matched and shown by getNameLn, unlike the other kinds, which
                        // use getNamePr.
                        if (typeList.get(i).getNameLn().toLowerCase().contains(searchText.toLowerCase())) {
                            searchTypeList.add(typeList.get(i));
                        }
                    }
                    setTypeList(searchTypeList);
                } else if (educationList != null && !educationList.isEmpty()) {
                    searchEducationList.clear();
                    for (int i = 0; i < educationList.size(); i++) {
                        if (educationList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchEducationList.add(educationList.get(i));
                        }
                    }
                    setEducationList(searchEducationList);
                } else if (experienceList != null && !experienceList.isEmpty()) {
                    searchExperienceList.clear();
                    for (int i = 0; i < experienceList.size(); i++) {
                        if (experienceList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchExperienceList.add(experienceList.get(i));
                        }
                    }
                    setExperienceList(searchExperienceList);
                } else if (categoryList != null && !categoryList.isEmpty()) {
                    searchCategoryList.clear();
                    for (int i = 0; i < categoryList.size(); i++) {
                        if (categoryList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchCategoryList.add(categoryList.get(i));
                        }
                    }
                    setCategoryList(searchCategoryList);
                } else if (vacancyList != null && !vacancyList.isEmpty()) {
                    searchVacancyList.clear();
                    for (int i = 0; i < vacancyList.size(); i++) {
                        if (vacancyList.get(i).getNamePr().toLowerCase().contains(searchText.toLowerCase())) {
                            searchVacancyList.add(vacancyList.get(i));
                        }
                    }
                    setVacancyList(searchVacancyList);
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, since binding looks the annotated views
        // up in it.
        setContentView(R.layout.select_city_activity);

        context = this;

        ButterKnife.bind(this);

        CommonUtils.setStatusBarColour(context, getWindow());

        // The clear icon shows only while the search box has non-blank text; onTextChanged toggles
        // it.
        iv_close.setVisibility(View.GONE);

        // Gson needs these TypeToken subclasses to keep the generic element type, which a plain
        // List.class would lose at run time.
        java.lang.reflect.Type cityType = new TypeToken<List<CityModel>>() {
        }.getType();
        java.lang.reflect.Type stateType = new TypeToken<List<JobFormState>>() {
        }.getType();
        java.lang.reflect.Type typeType = new TypeToken<List<Type>>() {
        }.getType();
        java.lang.reflect.Type educationType = new TypeToken<List<JobFormEducation>>() {
        }.getType();
        java.lang.reflect.Type experienceType = new TypeToken<List<JobFormExperience>>() {
        }.getType();
        java.lang.reflect.Type categoryType = new TypeToken<List<JobFormSkill>>() {
        }.getType();
        java.lang.reflect.Type vacancyType = new TypeToken<List<VacanciesModel>>() {
        }.getType();
        // Without extras nothing is decoded or shown: the lists stay empty, the headers keep their
        // layout text and the cancel button stays visible.
        if (getIntent() != null && getIntent().getExtras() != null) {
            letsGetStarted = getIntent().getExtras().getString("letsGetStarted");
            headerPr = getIntent().getExtras().getString("headerPr");
            headerSec = getIntent().getExtras().getString("headerSec");
            // Every kind is decoded, but callers are expected to pass just one; an absent extra
            // leaves its list null, which the null checks below handle.
            cityList = new Gson().fromJson(getIntent().getStringExtra("cityList"), cityType);
            statesList = new Gson().fromJson(getIntent().getStringExtra("statesList"), stateType);
            typeList = new Gson().fromJson(getIntent().getStringExtra("typeList"), typeType);
            educationList = new Gson().fromJson(getIntent().getStringExtra("educationList"), educationType);
            experienceList = new Gson().fromJson(getIntent().getStringExtra("experienceList"), experienceType);
            categoryList = new Gson().fromJson(getIntent().getStringExtra("categoryList"), categoryType);
            vacancyList = new Gson().fromJson(getIntent().getStringExtra("vacancyList"), vacancyType);

            tv_header_pr.setText(headerPr);
            tv_header_sec.setText(headerSec);

            // Shows only the first non-empty list in this order, so if a caller passes both cities
            // and states, only cities appear, and searches and selections follow the same choice.
            if (cityList != null && !cityList.isEmpty()) {
                setCityList(cityList);
            } else if (statesList != null && !statesList.isEmpty()) {
                setStatesList(statesList);
            } else if (typeList != null && !typeList.isEmpty()) {
                setTypeList(typeList);
            } else if (educationList != null && !educationList.isEmpty()) {
                setEducationList(educationList);
            } else if (experienceList != null && !experienceList.isEmpty()) {
                setExperienceList(experienceList);
            } else if (categoryList != null && !categoryList.isEmpty()) {
                setCategoryList(categoryList);
            } else if (vacancyList != null && !vacancyList.isEmpty()) {
                setVacancyList(vacancyList);
            }

            // When letsGetStarted is given, the cancel button is removed; with back presses
            // ignored, the screen can then be left only by picking an item.
            if (letsGetStarted != null && !letsGetStarted.isEmpty()) {
                bt_cancel.setVisibility(View.GONE);
            }
        }

        // TextWatcher calls onTextChanged before afterTextChanged, so each keystroke first cancels
        // any pending checker and then posts a new one, leaving only the last edit's check to run.
        et_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                //avoid triggering event when text is empty
                if (s.length() > 0) {
                    // Recorded on every non-empty edit so that the checker compares against the
                    // latest keystroke.
                    last_text_edit = System.currentTimeMillis();
                    // A deleted-to-empty box posts nothing; that case is handled by the reset in
                    // onTextChanged.
                    handler.postDelayed(input_finish_checker, delay);
                }
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals("")) {
                    // Blank text (empty or spaces only) restores the full list at once, without
                    // waiting for the debounce, and hides the clear icon.
                    if (et_search.getText().toString().trim().equals("")) {
                        iv_close.setVisibility(View.GONE);
                        if (cityList != null && !cityList.isEmpty()) {
                            setCityList(cityList);
                        } else if (statesList != null && !statesList.isEmpty()) {
                            setStatesList(statesList);
                        } else if (typeList != null && !typeList.isEmpty()) {
                            setTypeList(typeList);
                        } else if (educationList != null && !educationList.isEmpty()) {
                            setEducationList(educationList);
                        } else if (experienceList != null && !experienceList.isEmpty()) {
                            setExperienceList(experienceList);
                        } else if (categoryList != null && !categoryList.isEmpty()) {
                            setCategoryList(categoryList);
                        } else if (vacancyList != null && !vacancyList.isEmpty()) {
                            setVacancyList(vacancyList);
                        }
                    } else {
                        // Non-blank text shows the clear icon and drops the checker posted for the
                        // previous keystroke; afterTextChanged then posts a fresh one.
                        iv_close.setVisibility(View.VISIBLE);
                        // user is typing: reset already started timer (if existing)
                        handler.removeCallbacks(input_finish_checker);

                    }
                }
            }
        });

    }

    /**
     * Cancelling returns RESULT_CANCELED with an empty intent, so the caller gets no selectedId or
     * selectedName extras.
     */
    @OnClick(R.id.bt_cancel)
    public void onClickBackBtn(View v) {
        setResult(RESULT_CANCELED, new Intent());
        finish();
    }

    /**
     * Empties the search box and puts the full list back using the same priority order;
     * setText("") also runs the text watcher, which sees blank text.
     */
    @OnClick(R.id.iv_close)
    public void onClickClearBtn(View v) {
        et_search.setText("");
        iv_close.setVisibility(View.GONE);
        if (cityList != null && !cityList.isEmpty()) {
            setCityList(cityList);
        } else if (statesList != null && !statesList.isEmpty()) {
            setStatesList(statesList);
        } else if (typeList != null && !typeList.isEmpty()) {
            setTypeList(typeList);
        } else if (educationList != null && !educationList.isEmpty()) {
            setEducationList(educationList);
        } else if (experienceList != null && !experienceList.isEmpty()) {
            setExperienceList(experienceList);
        } else if (categoryList != null && !categoryList.isEmpty()) {
            setCategoryList(categoryList);
        } else if (vacancyList != null && !vacancyList.isEmpty()) {
            setVacancyList(vacancyList);
        }
    }

    /**
     * Shows the given city list, or hides the RecyclerView when it is null or empty, which is how
     * a search with no matches appears for this kind.
     */
    private void setCityList(List<CityModel> cityList) {
        if (cityList != null && cityList.size() > 0) {
            city_recyclerview.setNestedScrollingEnabled(false);
            city_recyclerview.setVisibility(View.VISIBLE);
            cityRecyclerAdapter = new CityRecyclerAdapter(context, cityList, this);
            city_recyclerview.setAdapter(cityRecyclerAdapter);
            // One column, vertical, not reversed: the grid acts as a simple list.
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            city_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            // Hiding rather than clearing the adapter: the previous adapter stays attached but
            // invisible until a non-empty list is set again.
            city_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule as setCityList, applied to states with StateRecyclerAdapter.
     */
    private void setStatesList(List<JobFormState> statesList) {
        if (statesList != null && statesList.size() > 0) {
            city_recyclerview.setNestedScrollingEnabled(false);
            city_recyclerview.setVisibility(View.VISIBLE);
            stateRecyclerAdapter = new StateRecyclerAdapter(context, statesList, this);
            city_recyclerview.setAdapter(stateRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            city_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            city_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule, applied to types with TypeRecyclerAdapter.
     */
    private void setTypeList(List<Type> typeList) {
        if (typeList != null && typeList.size() > 0) {
            city_recyclerview.setNestedScrollingEnabled(false);
            city_recyclerview.setVisibility(View.VISIBLE);
            typeRecyclerAdapter = new TypeRecyclerAdapter(context, typeList, this);
            city_recyclerview.setAdapter(typeRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            city_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            city_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule, applied to education entries with
     * JobFormQualificationRecyclerAdapter.
     */
    private void setEducationList(List<JobFormEducation> educationList) {
        if (educationList != null && educationList.size() > 0) {
            city_recyclerview.setNestedScrollingEnabled(false);
            city_recyclerview.setVisibility(View.VISIBLE);
            jobFormQualificationRecyclerAdapter = new JobFormQualificationRecyclerAdapter(context, educationList, this);
            city_recyclerview.setAdapter(jobFormQualificationRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            city_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            city_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Same show-or-hide rule, applied to experience entries with JobFormExperienceRecyclerAdapter.
     */
    private void setExperienceList(List<JobFormExperience> experienceList) {
        if (experienceList != null && experienceList.size() > 0) {
            city_recyclerview.setNestedScrollingEnabled(false);
            city_recyclerview.setVisibility(View.VISIBLE);
            jobFormExperienceRecyclerAdapter = new JobFormExperienceRecyclerAdapter(context, experienceList, this);
            city_recyclerview.setAdapter(jobFormExperienceRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            city_recyclerview.setLayoutManager(gridLayoutManager);
        } else {
            city_recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike the setters above, this one has no empty check: a category search with no matches
     * shows an empty visible list instead of hiding the view.
     */
    private void setCategoryList(List<JobFormSkill> categoryList) {
        city_recyclerview.setNestedScrollingEnabled(false);
        city_recyclerview.setVisibility(View.VISIBLE);
        jobCategoryRecyclerAdapter = new JobCategoryRecyclerAdapter(context, categoryList, this);
        city_recyclerview.setAdapter(jobCategoryRecyclerAdapter);
        gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        city_recyclerview.setLayoutManager(gridLayoutManager);
    }

    /**
     * Like setCategoryList, this always makes the view visible and attaches the adapter, so an
     * empty vacancy result shows as an empty list.
     */
    private void setVacancyList(List<VacanciesModel> vacancyList) {
        city_recyclerview.setNestedScrollingEnabled(false);
        city_recyclerview.setVisibility(View.VISIBLE);
        jobVacanciesRecyclerAdapter = new JobVacanciesRecyclerAdapter(context, vacancyList, this);
        city_recyclerview.setAdapter(jobVacanciesRecyclerAdapter);
        gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
        city_recyclerview.setLayoutManager(gridLayoutManager);
    }

    /**
     * Does nothing here; selections reach this activity only through iconImageViewOnClick.
     */
    @Override
    public void itemClicked(View view, int position, Object modelObj) {

    }

    /**
     * Looks up the tapped id in the full list named by source rather than in the filtered list, so
     * a tap made after searching still resolves, whatever its position; an unknown source or an id
     * with no match leaves the screen open.
     */
    @Override
    public void iconImageViewOnClick(View view, int position, String source, String id) {
        if (source.equals("CITY")) {
            for (int i = 0; i < cityList.size(); i++) {
                // Ids are compared as strings, so getId() of any type works as long as its
                // toString() equals the id string the adapter sent.
                if (cityList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    // The caller reads the result through the selectedId and selectedName extras,
                    // the same two keys for every kind.
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", cityList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    // finish() does not stop this method, so the break ends the scan after the
                    // first match.
                    break;
                }
            }
        } else if (source.equals("STATE")) {
            for (int i = 0; i < statesList.size(); i++) {
                if (statesList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", statesList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        } else if (source.equals("TYPE")) {
            for (int i = 0; i < typeList.size(); i++) {
                if (typeList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    // The returned name for a type comes from getNameLn, matching what the search
                    // filter compares for types.
                    intent.putExtra("selectedName", typeList.get(i).getNameLn());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        } else if (source.equals("QUALIFICATION")) {
            for (int i = 0; i < educationList.size(); i++) {
                if (educationList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", educationList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        } else if (source.equals("EXPERIENCE")) {
            for (int i = 0; i < experienceList.size(); i++) {
                if (experienceList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", experienceList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        } else if (source.equals("CATEGORY")) {
            for (int i = 0; i < categoryList.size(); i++) {
                if (categoryList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", categoryList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        } else if (source.equals("VACANCIES")) {
            for (int i = 0; i < vacancyList.size(); i++) {
                if (vacancyList.get(i).getId().toString().equals(id)) {
                    Intent intent = new Intent();
                    intent.putExtra("selectedId", id);
                    intent.putExtra("selectedName", vacancyList.get(i).getNamePr());
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back press is ignored; the cancel button closes the screen
    }
}
