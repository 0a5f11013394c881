/*
 * Shows a paged list of jobs for the category stored in preferences, with three modes: plain
 * listing, text search and filtering by salary and location. onResume, the search watcher, the
 * filter dialog and the scroll listener each reset or advance the paging fields, then call
 * getJobs, getSearchedJobs or getJobsWithFilter. WorkCategoryPresenter answers through onSuccess
 * or onError, which append the page, rebuild the list and update the paging flags. isFilterApplied
 * and searchJob decide which request a resume or scroll repeats, with the filter checked before
 * the search. The home, add-new and profile buttons open another activity and finish this one.
 */
package work.lokal.app.activities.workcategory.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.profile.view.ProfileActivity;
import work.lokal.app.activities.skills.view.SkillsActivity;
import work.lokal.app.activities.work.view.WorkActivity;
import work.lokal.app.activities.workcategory.model.WorkCategory;
import work.lokal.app.activities.workcategory.model.WorkJob;
import work.lokal.app.activities.workcategory.presenter.WorkCategoryPresenter;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

/**
 * Implements CustomMultiClickListener so the adapter's row clicks come back here, and
 * IWorkCategoryView so the presenter's responses arrive in onSuccess, onError and
 * onErrorStautsCode.
 */
public class WorksCategoryActivity extends AppCompatActivity implements CustomMultiClickListener,
        WorkCategoryPresenter.IWorkCategoryView {
    private Context context;
    /**
     * Holds every page loaded since the last reset and is handed to each new adapter; every reset
     * clears it before page 0 is requested.
     */
    private List<WorkJob> workCategoryList = new ArrayList<>();
    /**
     * Holds only the latest page; onSuccess replaces it with the parsed response list each time.
     */
    private List<WorkJob> workList = new ArrayList<>();
    @BindView(R.id.iv_filter)
    ImageView iv_filter;
    @BindView(R.id.iv_goto_skill)
    ImageView iv_goto_skill;
    @BindView(R.id.et_search)
    EditText et_search;
    @BindView(R.id.iv_close)
    ImageView iv_close;
    @BindView(R.id.work_category_recyclerview)
    RecyclerView work_category_recyclerview;
    @BindView(R.id.rl_no_work)
    RelativeLayout rl_no_work;
    @BindView(R.id.rl_home)
    RelativeLayout rl_home;
    @BindView(R.id.rl_works)
    RelativeLayout rl_works;
    @BindView(R.id.rl_add_new)
    RelativeLayout rl_add_new;
    @BindView(R.id.rl_profile)
    RelativeLayout rl_profile;
    WorkCategoryPresenter presenter;
    Dialog myDialog;
    WorkCategoryRecyclerAdapter workCategoryRecyclerAdapter;
    /**
     * skill_id and icon_url are reloaded from preferences on every resume, and written back with
     * each page that has jobs.
     */
    private String startStr, countStr, search, skill_id, icon_url;
    /**
     * startInt is the offset of the page being requested and countInt the page size, sent as
     * strings; the third page goes out as start "20", count "10".
     */
    private int startInt = 0, countInt = 10;
    private String apiType = "";
    /**
     * Set only by the scroll listener and cleared by onSuccess and onError, so a second page can't
     * be asked for while one is pending, and onError knows whether to roll the offset back.
     */
    private boolean isLoading = false;
    /**
     * Once set by an empty later page, scrolling stops loading until a reset's first page clears
     * it.
     */
    private boolean isLastPage = false;
    private boolean isFilterApplied = false;
    /**
     * True for the first request after a reset, so an empty result still reaches setSkillLists and
     * shows the no-work view.
     */
    private boolean firstCall = false;
    private boolean searchJob = false;
    /**
     * Lets onResume open WorkActivity at most once for this activity instance.
     */
    private boolean workAsked = false;
    /**
     * salaryRange and workLocation are set by the filter dialog rows and sent only by
     * getJobsWithFilter; they keep their values between dialog openings and after a reset.
     */
    private String salaryRange = "0";
    private String workLocation = "any";

    private final String GET_WORK = "GET_WORK";
    private final String FILTER_WORK = "FILTER_WORK";
    private final String SEARCH_SKILLS = "SEARCH_SKILLS";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.works_category_activity);
        this.context = this;
        // The presenter holds this activity as its view, so its callbacks land in the methods
        // below.
        presenter = new WorkCategoryPresenter(this);
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        rl_no_work.setVisibility(View.GONE);
        // One Dialog is reused; popupFilter gives it fresh content views on every opening.
        myDialog = new Dialog(context);
        iv_close.setVisibility(View.GONE);

        // Debounces typing: each change cancels the pending search, two or more characters re-post
        // it 600 ms later, and emptying the box reloads the plain list.
        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (!charSequence.equals("")) {
                    // The close icon shows only for non-blank text, so "  " keeps it hidden.
                    if (et_search.getText().toString().trim().equals("")) {
                        iv_close.setVisibility(View.GONE);
                    } else {
                        iv_close.setVisibility(View.VISIBLE);
                    }
                    // Removing the pending checker on every change means only the post from the
                    // last edit can run.
                    handler.removeCallbacks(input_finish_checker);

                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A single character posts nothing, so one letter neither searches nor reloads.
                if (editable.length() > 1) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                } else if (editable.length() == 0) {
                    // Same reset as the filter dialog's reset row: offset 0, empty list, both
                    // modes off, then the plain list.
                    startInt = 0;
                    countInt = 10;
                    workCategoryList.clear();
                    firstCall = true;
                    isFilterApplied = false;
                    searchJob = false;
                    getJobs();
                }

            }
        });

    }

    @OnClick(R.id.iv_close)
    public void onClickCloseBtn(View view) {
        // Setting empty text fires the watcher with length 0, which reloads the plain list.
        et_search.setText("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The category id and icon are reread on each resume, so a choice made in WorkActivity
        // takes effect when returning.
        skill_id = (String) SharedPreferenceManager.getPrefVal(context, "SELECTED_WORK_ID", null, SharedPreferenceManager.VALUE_TYPE.STRING);
        icon_url = (String) SharedPreferenceManager.getPrefVal(context, "SELECTED_WORK_ICON", null, SharedPreferenceManager.VALUE_TYPE.STRING);
        String no_of_skill = (String) SharedPreferenceManager.getPrefVal(context, "NO_OF_SELECTED_CATEGORY", null, SharedPreferenceManager.VALUE_TYPE.STRING);
        // The list only loads when exactly one category is stored as "1". Any other value,
        // including a missing one, opens WorkActivity instead, once: coming back from it without
        // a choice goes home rather than opening it again.
        if (no_of_skill != null && no_of_skill.equals("1")) {
            //call for work category
            CommonUtils.showLoading(context, "Loading...", false);
            // Every resume starts over from offset 0 in the current mode; after a filter is
            // applied, coming back from job details fetches filtered page 0 again.
            startInt = 0;
            countInt = 10;
            workCategoryList.clear();
            firstCall = true;
            if (isFilterApplied) {
                getJobsWithFilter();
            } else if (searchJob) {
                getSearchedJobs();
            } else {
                getJobs();
            }
        } else if (!workAsked) {
            workAsked = true;
            Intent intent = new Intent(context, WorkActivity.class);
            startActivity(intent);
        } else {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Back always goes to HomeActivity and closes this screen instead of returning to the
        // previous one.
        Intent intent = new Intent(context, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Delay in ms between the last edit and the search.
     */
    long delay = 600;
    long last_text_edit = 0;
    Handler handler = new Handler();
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            // The checker runs about 600 ms after the last edit, and earlier posts were removed,
            // so the 300 ms check passes: an edit at t runs at t+600, which is later than t+300.
            if (System.currentTimeMillis() > (last_text_edit + delay - 300)) {

                // The trimmed text is kept in search so paging requests reuse the same term.
                search = et_search.getText().toString().trim();
                startInt = 0;
                countInt = 10;
                workCategoryList.clear();
                firstCall = true;
                searchJob = true;
                isFilterApplied = false;
                getSearchedJobs();
            }
        }
    };

    @OnClick(R.id.rl_home)
    public void onClickHomeBtn(View view) {
        Intent intent = new Intent(context, HomeActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.rl_add_new)
    public void onClickAddNewBtn(View view) {
        Intent intent = new Intent(context, SkillsActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.rl_profile)
    public void onClickProfileBtn(View view) {
        Intent intent = new Intent(context, ProfileActivity.class);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.rl_works)
    public void onClickWorksBtn(View view) {

    }

    /**
     * Each arriving page gets a new adapter and layout manager over the whole accumulated list,
     * not an update of the old adapter.
     */
    private void setSkillLists() {
        if (workCategoryList != null && workCategoryList.size() > 0) {
            work_category_recyclerview.setVisibility(View.VISIBLE);
            rl_no_work.setVisibility(View.GONE);
            work_category_recyclerview.setNestedScrollingEnabled(false);
            workCategoryRecyclerAdapter = new WorkCategoryRecyclerAdapter(context, workCategoryList, this);
            work_category_recyclerview.setAdapter(workCategoryRecyclerAdapter);
            gridLayoutManager = new GridLayoutManager(context, 1, GridLayoutManager.VERTICAL, false);
            work_category_recyclerview.setLayoutManager(gridLayoutManager);
            // Scrolls back near where the new page starts; after the page at offset 10 loads, the
            // target position is 7.
            gridLayoutManager.scrollToPositionWithOffset(startInt - 3, workCategoryList.size());
            work_category_recyclerview.addOnScrollListener(recyclerViewOnScrollListener);

        } else {
            // An empty list hides the recycler and shows the no-work layout.
            work_category_recyclerview.setVisibility(View.GONE);
            rl_no_work.setVisibility(View.VISIBLE);
        }

    }

    private GridLayoutManager gridLayoutManager;
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // A page is requested when the last visible row reaches the end of at least 4 items:
            // with 10 items, first visible 6 and 4 visible, 6 + 4 >= 10 triggers and startInt goes
            // from 0 to 10.
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int pastVisibleItems = gridLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage) {
                if ((visibleItemCount + pastVisibleItems) >= totalItemCount
                        && pastVisibleItems >= 0
                        && totalItemCount >= 4) {
                    isLoading = true;
                    // The offset moves before the request; onError moves it back if the request
                    // fails.
                    startInt = startInt + 10;
                    if (isFilterApplied) {
                        getJobsWithFilter();
                    } else if (searchJob) {
                        getSearchedJobs();
                    } else {
                        getJobs();
                    }
                }
            }
        }
    };

    /**
     * Each of the three request methods turns the offset and count into strings, records apiType,
     * and hands off to the presenter, whose answer comes back through onSuccess or onError.
     */
    private void getJobs() {
        startStr = String.valueOf(startInt);
        countStr = String.valueOf(countInt);
        apiType = GET_WORK;
        presenter.onGetJobs(context, skill_id, startStr, countStr);
    }

    private void getSearchedJobs() {
        startStr = String.valueOf(startInt);
        countStr = String.valueOf(countInt);
        apiType = SEARCH_SKILLS;
        // Search sends only the term and paging values, not skill_id.
        presenter.postSearchJob(context, search, startStr, countStr);
    }

    private void getJobsWithFilter() {
        startStr = String.valueOf(startInt);
        countStr = String.valueOf(countInt);
        apiType = FILTER_WORK;
        // Filtering sends the stored category with the chosen salary and location.
        presenter.onFilterJobs(context, skill_id, salaryRange, workLocation, startStr, countStr);
    }

    @Override
    public void onSuccess(JSONObject successObject) {
        CommonUtils.hideLoading();
        isLoading = false;
        // Gson maps the whole response JSON into WorkCategory, whose job list is the page.
        WorkCategory workCategory = new Gson().fromJson(successObject.toString(), WorkCategory.class);

        workList.clear();
        workList = workCategory.getWorkJobs();
        // The page is appended, so workCategoryList grows by up to ten entries per page.
        workCategoryList.addAll(workList);
        // The category id and icon are saved back only when the page has jobs.
        if (!workList.isEmpty()) {
            //store selected work details
            SharedPreferenceManager.setPrefVal(context, "SELECTED_WORK_ID", skill_id, SharedPreferenceManager.VALUE_TYPE.STRING);
            SharedPreferenceManager.setPrefVal(context, "SELECTED_WORK_ICON", icon_url, SharedPreferenceManager.VALUE_TYPE.STRING);
        }

        // An empty page after the first one ends paging. The first page after a reset starts
        // paging again.
        if (workList.size() <= 0 && !firstCall) {
            isLastPage = true;
        } else {
            if (firstCall) {
                isLastPage = false;
            }
            // Any non-empty page, or an empty first page, clears firstCall and redraws the list.
            firstCall = false;
            setSkillLists();
        }
    }

    /**
     * A failed next page, one that scrolling asked for, gives its offset back, so the next scroll
     * asks for the same page again.
     */
    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        // A failed first page leaves the offset at 0 and the list as cleared by the reset.
        if (isLoading) {
            startInt = startInt - 10;
        }
        isLoading = false;
    }

    @Override
    public void onErrorStautsCode(int status_code, String error) {
        CommonUtils.hideLoading();
        onError(error);
    }

    @Override
    public void itemClicked(View v, int position, Object object) {

    }

    /**
     * WorkDetailsActivity receives jobId under the key "job_id". The tag is not passed on.
     */
    @Override
    public void iconImageViewOnClick(View v, int position, String tag, String jobId) {
        Intent intent = new Intent(context, WorkDetailsActivity.class);
        intent.putExtra("job_id", jobId);
        startActivity(intent);
    }

    @OnClick(R.id.iv_goto_skill)
    public void onClickSkillsBtn(View view) {
        // WorkActivity opens without finishing this screen, so returning resumes here and reloads
        // from the stored category.
        Intent intent = new Intent(context, WorkActivity.class);
        startActivity(intent);

    }

    @OnClick(R.id.iv_filter)
    public void onClickFilterBtn(View view) {
        popupFilter();
    }

    /**
     * The dialog gets fresh views each time with every tick hidden; the location rows and the
     * salary rows each act as a single-choice group writing workLocation or salaryRange, and
     * nothing is fetched until apply or reset.
     */
    private void popupFilter() {
        myDialog.setContentView(R.layout.popup_work_filter);
        Window window = myDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // The window fills the screen, and the transparent background set before show lets the
        // full-size iv_bg act as an outside tap that dismisses.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView iv_bg = myDialog.findViewById(R.id.iv_bg);
        ImageView bt_cancel = myDialog.findViewById(R.id.bt_cancel);
        RelativeLayout rl_district = myDialog.findViewById(R.id.rl_district);
        RelativeLayout rl_state = myDialog.findViewById(R.id.rl_state);
        RelativeLayout rl_india = myDialog.findViewById(R.id.rl_india);
        RelativeLayout rl_thousand_10_12 = myDialog.findViewById(R.id.rl_thousand_10_12);
        RelativeLayout rl_thousand_12_15 = myDialog.findViewById(R.id.rl_thousand_12_15);
        RelativeLayout rl_more_than_15_thousand = myDialog.findViewById(R.id.rl_more_than_15_thousand);
        RelativeLayout rl_reset_filter = myDialog.findViewById(R.id.rl_reset_filter);
        RelativeLayout rl_apply_filter = myDialog.findViewById(R.id.rl_apply_filter);

        ImageView iv_district = myDialog.findViewById(R.id.iv_district);
        ImageView iv_state = myDialog.findViewById(R.id.iv_state);
        ImageView iv_india = myDialog.findViewById(R.id.iv_india);
        ImageView iv_thousand_10_12 = myDialog.findViewById(R.id.iv_thousand_10_12);
        ImageView iv_thousand_12_15 = myDialog.findViewById(R.id.iv_thousand_12_15);
        ImageView iv_thousand_15 = myDialog.findViewById(R.id.iv_thousand_15);

        iv_district.setVisibility(View.GONE);
        iv_state.setVisibility(View.GONE);
        iv_india.setVisibility(View.GONE);
        iv_thousand_10_12.setVisibility(View.GONE);
        iv_thousand_12_15.setVisibility(View.GONE);
        iv_thousand_15.setVisibility(View.GONE);

        iv_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        rl_district.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_district.setVisibility(View.VISIBLE);
                iv_state.setVisibility(View.GONE);
                iv_india.setVisibility(View.GONE);
                // "district", "state" and "any" are the location values sent by getJobsWithFilter.
                workLocation = "district";
            }
        });
        rl_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_district.setVisibility(View.GONE);
                iv_state.setVisibility(View.VISIBLE);
                iv_india.setVisibility(View.GONE);
                workLocation = "state";
            }
        });
        rl_india.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_district.setVisibility(View.GONE);
                iv_state.setVisibility(View.GONE);
                iv_india.setVisibility(View.VISIBLE);
                workLocation = "any";
            }
        });
        rl_thousand_10_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_thousand_10_12.setVisibility(View.VISIBLE);
                iv_thousand_12_15.setVisibility(View.GONE);
                iv_thousand_15.setVisibility(View.GONE);
                // "10", "12" and "15" are the salary values sent; "0" remains when no salary row
                // is chosen.
                salaryRange = "10";
            }
        });
        rl_thousand_12_15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_thousand_10_12.setVisibility(View.GONE);
                iv_thousand_12_15.setVisibility(View.VISIBLE);
                iv_thousand_15.setVisibility(View.GONE);
                salaryRange = "12";
            }
        });
        rl_more_than_15_thousand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                iv_thousand_10_12.setVisibility(View.GONE);
                iv_thousand_12_15.setVisibility(View.GONE);
                iv_thousand_15.setVisibility(View.VISIBLE);
                salaryRange = "15";
            }
        });

        rl_reset_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reset returns to the plain list but keeps salaryRange and workLocation, so the
                // next apply reuses the earlier choices.
                startInt = 0;
                countInt = 10;
                workCategoryList.clear();
                firstCall = true;
                isFilterApplied = false;
                searchJob = false;
                getJobs();
                myDialog.dismiss();
            }
        });
        rl_apply_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startInt = 0;
                countInt = 10;
                workCategoryList.clear();
                firstCall = true;
                // Apply turns on filter mode and turns off search mode, so later scrolls and
                // resumes page through filtered results.
                isFilterApplied = true;
                searchJob = false;
                getJobsWithFilter();
                myDialog.dismiss();
            }
        });
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }
}
