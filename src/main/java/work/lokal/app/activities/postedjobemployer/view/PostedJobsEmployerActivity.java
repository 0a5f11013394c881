/*
 * Shows one posted job to its employer, with three paged candidate tabs (matching, applied,
 * shortlisted), a job-details tab, and a button that closes or reactivates the job. Each tab
 * method switches the visible panels, records tabType and apiType, shows a loading indicator and
 * asks the presenter for data. The presenter answers through onSuccess or the error callbacks, and
 * onSuccess picks its branch by apiType before clearing it. The three candidate tabs share one set
 * of paging fields (startInt, countInt, isLoading, isLastPage). Tab buttons reset those fields,
 * and the scroll listener advances startInt by 10 to fetch the next page into the same accumulated
 * list.
 */
package work.lokal.app.activities.postedjobemployer.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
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
import work.lokal.app.activities.jobform.view.JobFormDetailsActivity;
import work.lokal.app.activities.notification.view.NotificationActivity;
import work.lokal.app.activities.postedjobemployer.model.PostedJobsDetails;
import work.lokal.app.activities.postedjobemployer.model.PostedJobsModel;
import work.lokal.app.activities.postedjobemployer.model.PostedJobsUser;
import work.lokal.app.activities.postedjobemployer.presenter.PostedJobPresenter;
import work.lokal.app.activities.profileemployer.view.ProfileEmployerActivity;
import work.lokal.app.listeners.CustomMultiClickListener;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

/**
 * Acts as the presenter's view through onSuccess, onError and onErrorStautsCode. It also acts as
 * the click listener for every row adapter, because each adapter is built with this activity and
 * reports icon taps back through iconImageViewOnClick.
 */
public class PostedJobsEmployerActivity extends AppCompatActivity implements PostedJobPresenter.IPostedJobView, CustomMultiClickListener {

    @BindView(R.id.applied_recyclerview)
    RecyclerView applied_recyclerview;
    @BindView(R.id.iv_applied_under)
    ImageView iv_applied_under;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.iv_job_details_under)
    ImageView iv_job_details_under;
    @BindView(R.id.iv_matching_under)
    ImageView iv_matching_under;
    @BindView(R.id.iv_notification)
    ImageView iv_notification;
    @BindView(R.id.iv_shortlist_under)
    ImageView iv_shortlist_under;
    @BindView(R.id.matching_recyclerview)
    RecyclerView matching_recyclerview;
    @BindView(R.id.rl_allow_call)
    RelativeLayout rl_allow_call;
    @BindView(R.id.rl_allow_sms)
    RelativeLayout rl_allow_sms;
    @BindView(R.id.rl_allow_whatsapp)
    RelativeLayout rl_allow_whatsapp;
    @BindView(R.id.rl_applied)
    RelativeLayout rl_applied;
    @BindView(R.id.rl_category)
    RelativeLayout rl_category;
    @BindView(R.id.rl_company_name)
    RelativeLayout rl_company_name;
    @BindView(R.id.rl_created)
    RelativeLayout rl_created;
    @BindView(R.id.rl_description)
    RelativeLayout rl_description;
    @BindView(R.id.rl_education)
    RelativeLayout rl_education;
    @BindView(R.id.rl_experience)
    RelativeLayout rl_experience;
    @BindView(R.id.rl_gender)
    RelativeLayout rl_gender;
    @BindView(R.id.rl_job_details)
    RelativeLayout rl_job_details;
    @BindView(R.id.rl_matching)
    RelativeLayout rl_matching;
    @BindView(R.id.rl_shortlisted)
    RelativeLayout rl_shortlisted;
    @BindView(R.id.shortlisted_recyclerview)
    RecyclerView shortlisted_recyclerview;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_allow_call)
    TextView tv_allow_call;
    @BindView(R.id.tv_allow_sms)
    TextView tv_allow_sms;
    @BindView(R.id.tv_allow_whatsapp)
    TextView tv_allow_whatsapp;
    @BindView(R.id.tv_applied_tab)
    TextView tv_applied_tab;
    @BindView(R.id.tv_category)
    TextView tv_category;
    @BindView(R.id.tv_company_name)
    TextView tv_company_name;
    @BindView(R.id.tv_created)
    TextView tv_created;
    @BindView(R.id.tv_description)
    TextView tv_description;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    @BindView(R.id.tv_expired)
    TextView tv_expired;
    @BindView(R.id.tv_gender)
    TextView tv_gender;
    @BindView(R.id.tv_job_details_tab)
    TextView tv_job_details_tab;
    @BindView(R.id.tv_matching_tab)
    TextView tv_matching_tab;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_reactivate_job)
    TextView tv_reactivate_job;
    @BindView(R.id.tv_salary_address)
    TextView tv_salary_address;
    @BindView(R.id.tv_shortlist_tab)
    TextView tv_shortlist_tab;
    @BindView(R.id.tv_work_detail_pr)
    TextView tv_work_detail_pr;
    @BindView(R.id.tv_work_detail_sec)
    TextView tv_work_detail_sec;
    /**
     * A new adapter is built over the whole accumulated list every time a non-empty page arrives,
     * so these hold whichever adapter was built last. They stay null until the first non-empty
     * page for their tab.
     */
    AppliedJobRecyclerAdapter appliedJobRecyclerAdapter;
    MatchingProfileRecyclerAdapter matchingProfileRecyclerAdapter;
    PostedJobPresenter presenter;
    ShortlistedRecyclerAdapter shortlistedRecyclerAdapter;
    /**
     * The *_API values tag which request is in flight so onSuccess knows how to read the reply.
     * The *_TAB values record which tab is showing so scroll paging and row taps go to the right
     * list.
     */
    private final String MATCHED_API = "MATCHED_API";
    private final String APPLIED_API = "APPLIED_API";
    private final String SHORTLISTED_API = "SHORTLISTED_API";
    private final String INFO_API = "INFO_API";
    private final String REACTIVATE_API = "REACTIVATE_API";
    private final String SHORTLIST_API = "SHORTLIST_API";
    private final String MATCHED_TAB = "MATCHED_TAB";
    private final String APPLIED_TAB = "APPLIED_TAB";
    private final String SHORTLIST_TAB = "SHORTLIST_TAB";
    private final String INFO_TAB = "INFO_TAB";
    /**
     * Holds the tag of the latest request and is reset to "" by every response branch and by both
     * error callbacks. While it is "", no branch of onSuccess matches, so a reply arriving then
     * changes nothing.
     */
    private String apiType = "";
    private String identifier;
    /**
     * Starts as "" but is overwritten from the launching intent's extras. Bundle.getString returns
     * null when the key is absent, so it may be null from then on.
     */
    private String job_id = "";
    private String message;
    /**
     * Only the exact value "Active" counts as open; any other value, including null, shows the
     * reactivate button. It is replaced by the job status returned after a close or reactivate
     * request.
     */
    private String status;
    private String tabType = "";

    private String workNamePr;
    private String workNameSec;
    private String salaryAddress;

    private String userName;
    private String userCity;
    private String userState;

    /**
     * Set by the close-job checkboxes and sent as the close reason. It stays null until the popup
     * is first used, and every exit from the popup sets it back to "".
     */
    private String reasonOfClose;

    /**
     * Pages are appended here and never trimmed, except when a tab button clears its own list. The
     * adapters are built over these same list objects.
     */
    private List<PostedJobsUser> matchedList = new ArrayList<>();
    private List<PostedJobsUser> appliedList = new ArrayList<>();
    private List<PostedJobsUser> shortlistedList = new ArrayList<>();

    /**
     * isLoading blocks a second page request while one is pending. isLastPage is set once a page
     * comes back empty and stops further scroll paging until a tab button resets it.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Offset of the page to request. The scroll listener adds 10 to it, which matches the default
     * page size in countInt, so with no tab switch it runs 0, 10, 20 and so on.
     */
    private int startInt = 0;
    private int countInt = 10;
    /**
     * Shared by all three lists and replaced by whichever set*Lists method ran last. The scroll
     * listener reads its counts, whichever list is being scrolled.
     */
    private GridLayoutManager gridLayoutManager;

    private Context context;

    /**
     * A single dialog reused for every close-job popup; popupCloseJob sets its content again each
     * time it opens.
     */
    Dialog myDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.posted_jobs_employer_activity);
        context = this;
        // Binding must come after setContentView, because ButterKnife finds the annotated views in
        // the layout that has just been inflated.
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, so its results come back through
        // onSuccess and the error callbacks below.
        presenter = new PostedJobPresenter(this);
        CommonUtils.setStatusBarColour(context,getWindow());
        myDialog = new Dialog(context);

        // Each preference defaults to "", so with nothing stored the address line shows just ", ".
        userName = (String) SharedPreferenceManager.getPrefVal(context, "USER_NAME", "", SharedPreferenceManager.VALUE_TYPE.STRING);
        userCity = (String) SharedPreferenceManager.getPrefVal(context, "USER_CITY", "", SharedPreferenceManager.VALUE_TYPE.STRING);
        userState = (String) SharedPreferenceManager.getPrefVal(context, "USER_STATE", "", SharedPreferenceManager.VALUE_TYPE.STRING);
        tv_name.setText(userName);
        tv_address.setText(userCity + ", " + userState);
        // Without extras, job_id stays "" and identifier and status stay null. The header texts
        // are then left as the layout defines them, and the first request still goes out with
        // job_id "".
        if (getIntent() != null && getIntent().getExtras() != null) {
            job_id = getIntent().getExtras().getString("job_id");
            identifier = getIntent().getExtras().getString("identifier");
            workNamePr = getIntent().getExtras().getString("workNamePr");
            workNameSec = getIntent().getExtras().getString("workNameSec");
            salaryAddress = getIntent().getExtras().getString("salaryAddress");
            status = getIntent().getExtras().getString("status");
            tv_work_detail_pr.setText(workNamePr);
            tv_work_detail_sec.setText(workNameSec);
            tv_salary_address.setText(salaryAddress);
            tv_expired.setText(status);
            // The same status styling is repeated in the REACTIVATE_API branch of onSuccess, so
            // the header and button match the server's status after a change.
            if (status != null && status.equals("Active")) {
                tv_expired.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
                tv_reactivate_job.setText(context.getString(R.string.close_job_pr));
                tv_reactivate_job.setBackground(context.getDrawable(R.drawable.back_rectangle_red));
            } else {
                tv_expired.setTextColor(ContextCompat.getColor(context, R.color.colorRedText));
                tv_reactivate_job.setText(context.getString(R.string.reactivate_job_pr));
                tv_reactivate_job.setBackground(context.getDrawable(R.drawable.back_rectangle_blue));
            }
        }
        // Opens on the matching tab with the field defaults startInt 0 and countInt 10, so the
        // first request is for 10 users from offset 0.
        matchingTab();

    }

    @OnClick({R.id.iv_back})
    public void onClickBackBtn(View v) {
        onBackPressed();
    }

    @OnClick({R.id.iv_notification})
    public void onClickNotificationBtn(View v) {
        Intent intent = new Intent(context, NotificationActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.tv_edit})
    public void onClickEditBtn(View v) {
        // Passes only the job's identifier extra, so the form screen gets no job_id from here.
        Intent intent = new Intent(context, JobFormDetailsActivity.class);
        intent.putExtra("identifier", identifier);
        startActivity(intent);
    }

    @OnClick({R.id.tv_reactivate_job})
    public void onClickReactiveJobBtn(View v) {
        // apiType is set before the branch because the close path does not send its request until
        // the popup is confirmed. That request is then routed by this same REACTIVATE_API tag, so
        // closing and reactivating share one reply handler.
        apiType = REACTIVATE_API;
        if (status != null && status.equals("Active")){
            popupCloseJob();
        }else {
            CommonUtils.showLoading(context, "Loading...", false);
            // Reactivation sends an empty reason; only the close path from the popup sends a
            // non-empty one.
            presenter.onReactivateJob(context, job_id, "reactivate","");
        }
    }

    private void popupCloseJob() {
        // Setting the content again inflates fresh views, so each opening starts with the checkbox
        // states defined in the layout rather than the last choice.
        myDialog.setContentView(R.layout.popup_close_job);
        // With cancelable false, back and outside taps do not dismiss the dialog. The only exits
        // are the close icon, cancel and confirm, and each of them resets reasonOfClose.
        myDialog.setCancelable(false);
        Window window = myDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        // Fills the screen width while the height wraps the popup's content.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView iv_close = myDialog.findViewById(R.id.iv_close);
        CheckBox cb_hired_from_lokalpe = myDialog.findViewById(R.id.cb_hired_from_lokalpe);
        CheckBox cb_hired_from_other_place = myDialog.findViewById(R.id.cb_hired_from_other_place);
        CheckBox cb_not_hired = myDialog.findViewById(R.id.cb_not_hired);
        CheckBox cb_other_reason = myDialog.findViewById(R.id.cb_other_reason);
        TextView tv_close_job = myDialog.findViewById(R.id.tv_close_job);
        TextView tv_cancel = myDialog.findViewById(R.id.tv_cancel);

        // Together, the four checkbox listeners make the boxes behave as one choice. Checking a
        // box sets the reason to its string and unchecks the other three, and unchecking the
        // chosen box empties the reason. setChecked does not fire click listeners, so only the box
        // the user tapped writes reasonOfClose.
        cb_hired_from_lokalpe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_hired_from_lokalpe.isChecked()){
                    reasonOfClose = getString(R.string.hired_from_lokalpe_pr);
                    cb_hired_from_other_place.setChecked(false);
                    cb_not_hired.setChecked(false);
                    cb_other_reason.setChecked(false);
                }else {
                    reasonOfClose = "";
                }
            }
        });

        cb_hired_from_other_place.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_hired_from_other_place.isChecked()){
                    reasonOfClose = getString(R.string.hired_from_other_place_pr);
                    cb_hired_from_lokalpe.setChecked(false);
                    cb_not_hired.setChecked(false);
                    cb_other_reason.setChecked(false);
                }else {
                    reasonOfClose = "";
                }
            }
        });

        cb_not_hired.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_not_hired.isChecked()){
                    reasonOfClose = getString(R.string.not_hiring_for_this_position_pr);
                    cb_hired_from_other_place.setChecked(false);
                    cb_hired_from_lokalpe.setChecked(false);
                    cb_other_reason.setChecked(false);
                }else {
                    reasonOfClose = "";
                }
            }
        });

        cb_other_reason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cb_other_reason.isChecked()){
                    reasonOfClose = getString(R.string.other_reason_pr);
                    cb_hired_from_other_place.setChecked(false);
                    cb_not_hired.setChecked(false);
                    cb_hired_from_lokalpe.setChecked(false);
                }else {
                    reasonOfClose = "";
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonOfClose = "";
                myDialog.dismiss();
            }
        });

        tv_close_job.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A reason is required before the request goes out. For example, if the user taps
                // confirm without ticking a box, reasonOfClose is still null or "", so only the
                // toast shows and the dialog stays open.
                if (reasonOfClose != null && !reasonOfClose.equals("")){
                    CommonUtils.showLoading(context, "Loading...", false);
                    // The reply is handled by the REACTIVATE_API branch of onSuccess, which reads
                    // the new status from the response.
                    presenter.onReactivateJob(context, job_id, "close",reasonOfClose);
                    reasonOfClose = "";
                    myDialog.dismiss();
                }else {
                    Toast.makeText(context, getResources().getString(R.string.select_reason_pr), Toast.LENGTH_LONG).show();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reasonOfClose = "";
                myDialog.dismiss();
            }
        });

        // A transparent window background lets the popup layout's own shape show without the
        // default dialog frame behind it.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();

    }

    @OnClick({R.id.tv_matching_tab})
    public void onClickMatchingTabBtn(View v) {
        // Tab buttons reset paging and drop the old pages so the tab reloads from offset 0; the
        // shown rows go with them. The details tab has no paging state to reset.
        isLoading = false;
        isLastPage = false;
        startInt = 0;
        countInt = 10;
        matchedList.clear();
        if (matchingProfileRecyclerAdapter != null) {
            matchingProfileRecyclerAdapter.notifyDataSetChanged();
        }
        matchingTab();
    }

    @OnClick({R.id.tv_applied_tab})
    public void onClickAppliedTabBtn(View v) {
        isLoading = false;
        isLastPage = false;
        startInt = 0;
        countInt = 10;
        appliedList.clear();
        if (appliedJobRecyclerAdapter != null) {
            appliedJobRecyclerAdapter.notifyDataSetChanged();
        }
        appliedTab();
    }

    @OnClick({R.id.tv_shortlist_tab})
    public void onClickShortlistTabBtn(View v) {
        isLoading = false;
        isLastPage = false;
        startInt = 0;
        countInt = 10;
        shortlistedList.clear();
        if (shortlistedRecyclerAdapter != null) {
            shortlistedRecyclerAdapter.notifyDataSetChanged();
        }
        shortlistTab();
    }

    /**
     * Unlike the other tab buttons, this one clears no list. It only switches panels and fetches
     * the job details again.
     */
    @OnClick({R.id.tv_job_details_tab})
    public void onClickJobDetailsTabBtn(View v) {
        jobDetails();
    }

    /**
     * Called on first load, after the matching tab button resets paging, and from the scroll
     * listener after it advances startInt. startInt and countInt therefore choose which page this
     * request asks for.
     */
    private void matchingTab() {
        tabType = MATCHED_TAB;
        rl_matching.setVisibility(View.VISIBLE);
        rl_applied.setVisibility(View.GONE);
        rl_job_details.setVisibility(View.GONE);

        iv_matching_under.setVisibility(View.VISIBLE);
        iv_applied_under.setVisibility(View.GONE);
        iv_job_details_under.setVisibility(View.GONE);

        // The shortlisted panel and its underline are hidden too; all four panels must be set on
        // each switch, or the previous tab's panel stays visible.
        rl_shortlisted.setVisibility(View.GONE);
        iv_shortlist_under.setVisibility(View.GONE);

        String startValueStr = String.valueOf(startInt);
        String countValueStr = String.valueOf(countInt);
        apiType = MATCHED_API;
        // The loading indicator shown here is hidden again at the start of onSuccess, onError and
        // onErrorStautsCode.
        CommonUtils.showLoading(context, "Loading...", false);
        // Offset and page size go to the presenter as strings; "matched" is the list type used for
        // this tab.
        presenter.onSubmit(context, job_id, "matched", startValueStr, countValueStr);
    }

    /**
     * Same flow as matchingTab, but it asks for the "applied" list and shows the applied panel.
     */
    private void appliedTab() {
        tabType = APPLIED_TAB;
        rl_matching.setVisibility(View.GONE);
        rl_applied.setVisibility(View.VISIBLE);
        rl_job_details.setVisibility(View.GONE);

        iv_matching_under.setVisibility(View.GONE);
        iv_applied_under.setVisibility(View.VISIBLE);
        iv_job_details_under.setVisibility(View.GONE);

        rl_shortlisted.setVisibility(View.GONE);
        iv_shortlist_under.setVisibility(View.GONE);

        String startValueStr = String.valueOf(startInt);
        String countValueStr = String.valueOf(countInt);
        apiType = APPLIED_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context, job_id, "applied", startValueStr, countValueStr);
    }

    /**
     * Same flow as matchingTab for the "shortlisted" list.
     */
    private void shortlistTab() {
        tabType = SHORTLIST_TAB;
        rl_matching.setVisibility(View.GONE);
        rl_applied.setVisibility(View.GONE);
        rl_shortlisted.setVisibility(View.VISIBLE);
        rl_job_details.setVisibility(View.GONE);

        iv_matching_under.setVisibility(View.GONE);
        iv_applied_under.setVisibility(View.GONE);
        iv_shortlist_under.setVisibility(View.VISIBLE);
        iv_job_details_under.setVisibility(View.GONE);

        String startValueStr = String.valueOf(startInt);
        String countValueStr = String.valueOf(countInt);
        apiType = SHORTLISTED_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context, job_id, "shortlisted", startValueStr, countValueStr);
    }

    /**
     * Asks for the "info" list type with offset and count "0". The reply is read from the job
     * object rather than the users list.
     */
    private void jobDetails() {
        tabType = INFO_TAB;
        rl_matching.setVisibility(View.GONE);
        rl_applied.setVisibility(View.GONE);
        rl_job_details.setVisibility(View.VISIBLE);

        iv_matching_under.setVisibility(View.GONE);
        iv_applied_under.setVisibility(View.GONE);
        iv_job_details_under.setVisibility(View.VISIBLE);

        rl_shortlisted.setVisibility(View.GONE);
        iv_shortlist_under.setVisibility(View.GONE);

        apiType = INFO_API;
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onSubmit(context, job_id, "info", "0", "0");
    }

    /**
     * Runs only after a page with at least one user has been appended to matchedList. It rebuilds
     * the adapter over every page loaded so far, then scrolls back near where the new rows begin.
     */
    private void setMatchedLists() {
        CommonUtils.hideLoading();
        if (matchedList != null && matchedList.size() > 0) {
            rl_matching.setVisibility(View.VISIBLE);
            // With nested scrolling off, this list does not pass its scrolling on to a scrolling
            // parent view.
            matching_recyclerview.setNestedScrollingEnabled(false);
            matchingProfileRecyclerAdapter = new MatchingProfileRecyclerAdapter(context, matchedList, this);
            matching_recyclerview.setAdapter(matchingProfileRecyclerAdapter);

            gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
            matching_recyclerview.setLayoutManager(gridLayoutManager);
            // Puts row startInt - 4 at the top so the view lands a few rows before the first new
            // item. For example, after the page at offset 20, row 16 goes to the top edge.
            gridLayoutManager.scrollToPositionWithOffset(startInt - 4, 0);

            // This scroll listener is the one that triggers the next page request when the user
            // reaches the end.
            matching_recyclerview.addOnScrollListener(recyclerViewOnScrollListener);
        } else {
            // Reached only if the list is empty, so a tab with no candidates shows no panel at
            // all.
            rl_matching.setVisibility(View.GONE);
        }
    }

    /**
     * Same rebuild-and-reposition flow as setMatchedLists, for the applied list.
     */
    private void setAppliedLists() {
        CommonUtils.hideLoading();
        if (appliedList != null && appliedList.size() > 0) {
            rl_applied.setVisibility(View.VISIBLE);
            applied_recyclerview.setNestedScrollingEnabled(false);
            appliedJobRecyclerAdapter = new AppliedJobRecyclerAdapter(context, appliedList, this);
            applied_recyclerview.setAdapter(appliedJobRecyclerAdapter);

            gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
            applied_recyclerview.setLayoutManager(gridLayoutManager);
            // The applied list steps back 2 rows instead of 4. For example, after the page at
            // offset 10, row 8 is placed at the top.
            gridLayoutManager.scrollToPositionWithOffset(startInt - 2, 0);

            applied_recyclerview.addOnScrollListener(recyclerViewOnScrollListener);
        } else {
            rl_applied.setVisibility(View.GONE);
        }
    }

    /**
     * Same rebuild-and-reposition flow as setMatchedLists, for the shortlisted list, including the
     * 4-row step back.
     */
    private void setShortlistedLists() {
        CommonUtils.hideLoading();
        if (shortlistedList != null && shortlistedList.size() > 0) {
            rl_shortlisted.setVisibility(View.VISIBLE);
            shortlisted_recyclerview.setNestedScrollingEnabled(false);
            shortlistedRecyclerAdapter = new ShortlistedRecyclerAdapter(context, shortlistedList, this);
            shortlisted_recyclerview.setAdapter(shortlistedRecyclerAdapter);

            gridLayoutManager = new GridLayoutManager(context, 1, RecyclerView.VERTICAL, false);
            shortlisted_recyclerview.setLayoutManager(gridLayoutManager);
            gridLayoutManager.scrollToPositionWithOffset(startInt - 4, 0);

            shortlisted_recyclerview.addOnScrollListener(recyclerViewOnScrollListener);
        } else {
            rl_shortlisted.setVisibility(View.GONE);
        }
    }

    // Loads the next page of the current tab once the end of the list is reached
    private RecyclerView.OnScrollListener recyclerViewOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // getChildCount counts the rows currently laid out on screen, and getItemCount is the
            // size of the whole adapter.
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            int firstVisibleItemPosition = gridLayoutManager.findFirstVisibleItemPosition();

            if (!isLoading && !isLastPage) {
                // The end is reached when the visible rows run up to the last item. For example,
                // with 10 items, the first visible at 6 and 4 on screen, 4 + 6 >= 10 fires. A
                // first position of -1 means nothing is laid out, and lists under 4 items never
                // page.
                if ((visibleItemCount + firstVisibleItemPosition >= totalItemCount) && firstVisibleItemPosition >= 0 && totalItemCount >= 4) {
                    // isLoading is set before the request so that further scroll events cannot
                    // send a second request for the same page. It is cleared by the matching
                    // onSuccess branch or by either error callback.
                    isLoading = true;
                    startInt = startInt + 10;
                    // The branch is chosen by the tab showing when the scroll happened, and that
                    // tab method sends the request with the startInt just advanced.
                    if (tabType.equals(MATCHED_TAB)) {
                        matchingTab();
                    } else if (tabType.equals(APPLIED_TAB)) {
                        appliedTab();
                    } else if (tabType.equals(SHORTLIST_TAB)) {
                        shortlistTab();
                    } else if (tabType.equals(INFO_TAB)) {
                        jobDetails();
                    }
                }
            }
        }
    };

    @Override
    public void iconImageViewOnClick(View view, int position, String type, String id) {
        // The shortlist action always indexes appliedList, so position must be an applied-list
        // position whatever tab is showing. Its response only clears apiType and isLoading, and no
        // list is refreshed; until then no scroll starts a page request over its tag.
        if (type.equals("SHORT_LIST")) {
            apiType = SHORTLIST_API;
            isLoading = true;
            presenter.onShortlistJob(context, job_id, appliedList.get(position).getIdentifier(), "shortlist");
        } else {
            // Any other icon type opens the profile of the tapped row's user, taken from the
            // current tab's list. On the details tab no extras are added, but the screen is still
            // opened.
            Intent intent = new Intent(context, ProfileEmployerActivity.class);
            if (tabType.equals(MATCHED_TAB)) {
                intent.putExtra("identifier", matchedList.get(position).getIdentifier());
                intent.putExtra("job_id", job_id);
            } else if (tabType.equals(APPLIED_TAB)) {
                intent.putExtra("identifier", appliedList.get(position).getIdentifier());
                intent.putExtra("job_id", job_id);
            } else if (tabType.equals(SHORTLIST_TAB)) {
                intent.putExtra("identifier", shortlistedList.get(position).getIdentifier());
                intent.putExtra("job_id", job_id);
            }
            startActivity(intent);
        }
    }

    @Override
    public void itemClicked(View view, int position, Object item) {

    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        // The loading indicator is hidden for every reply before the branch is chosen by apiType.
        CommonUtils.hideLoading();
        if (apiType.equals(MATCHED_API)) {
            apiType = "";
            isLoading = false;
            // Gson maps the JSON text onto PostedJobsModel. Every branch except SHORTLIST_API
            // parses the reply this way and then reads either getUsers or getJob.
            PostedJobsModel postedJobsModel = new Gson().fromJson(jsonObject.toString(), PostedJobsModel.class);
            List<PostedJobsUser> matchedListTemp = postedJobsModel.getUsers();
            // The page is appended before the size check, so an empty page adds nothing. An empty
            // page sets isLastPage and leaves the adapter as it was.
            matchedList.addAll(matchedListTemp);
            message = postedJobsModel.getMessagePr();
            if (matchedListTemp.size() > 0) {
                Log.d("matchedListTemp", "matchedListTemp size: " + matchedListTemp.size());
                setMatchedLists();
            } else {
                isLastPage = true;
            }

        } else if (apiType.equals(APPLIED_API)) {
            apiType = "";
            isLoading = false;
            PostedJobsModel postedJobsModel = new Gson().fromJson(jsonObject.toString(), PostedJobsModel.class);
            List<PostedJobsUser> appliedListTemp = postedJobsModel.getUsers();
            appliedList.addAll(appliedListTemp);
            message = postedJobsModel.getMessagePr();
            if (appliedListTemp.size() > 0) {
                Log.d("appliedListTemp", "appliedListTemp size: " + appliedListTemp.size());
                setAppliedLists();
            } else {
                isLastPage = true;
            }
        } else if (apiType.equals(SHORTLISTED_API)) {
            apiType = "";
            isLoading = false;
            PostedJobsModel postedJobsModel = new Gson().fromJson(jsonObject.toString(), PostedJobsModel.class);
            List<PostedJobsUser> shortlistedListTemp = postedJobsModel.getUsers();
            shortlistedList.addAll(shortlistedListTemp);
            message = postedJobsModel.getMessagePr();
            if (shortlistedListTemp.size() > 0) {
                Log.d("shortlistedListTemp", "shortlistedListTemp size: " + shortlistedListTemp.size());
                setShortlistedLists();
            } else {
                isLastPage = true;
            }
        } else if (apiType.equals(INFO_API)) {
            apiType = "";
            PostedJobsModel postedJobsModel = new Gson().fromJson(jsonObject.toString(), PostedJobsModel.class);

            PostedJobsDetails postedJobsDetails = postedJobsModel.getJob();
            // Each optional detail row is shown only when its value is non-null and not "", so
            // missing fields leave no empty labels.
            if (postedJobsDetails.getCompanyName() != null && !postedJobsDetails.getCompanyName().equals("")) {
                rl_company_name.setVisibility(View.VISIBLE);
                tv_company_name.setText(postedJobsDetails.getCompanyName());
            } else {
                rl_company_name.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getNamePr() != null && !postedJobsDetails.getNamePr().equals("")) {
                rl_category.setVisibility(View.VISIBLE);
                tv_category.setText(postedJobsDetails.getNamePr());
            } else {
                rl_category.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getCreated() != null && !postedJobsDetails.getCreated().equals("")) {
                rl_created.setVisibility(View.VISIBLE);
                tv_created.setText(postedJobsDetails.getCreated());
            } else {
                rl_created.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getDescription() != null && !postedJobsDetails.getDescription().equals("")) {
                rl_description.setVisibility(View.VISIBLE);
                tv_description.setText(postedJobsDetails.getDescription());
            } else {
                rl_description.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getGenderPr() != null && !postedJobsDetails.getGenderPr().equals("")) {
                rl_gender.setVisibility(View.VISIBLE);
                tv_gender.setText(postedJobsDetails.getGenderPr());
            } else {
                rl_gender.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getEducationPreference() != null && !postedJobsDetails.getEducationPreference().equals("")) {
                rl_education.setVisibility(View.VISIBLE);
                tv_education.setText(postedJobsDetails.getEducationPreference());
            } else {
                rl_education.setVisibility(View.GONE);
            }

            if (postedJobsDetails.getExperiencePreference() != null && !postedJobsDetails.getExperiencePreference().equals("")) {
                rl_experience.setVisibility(View.VISIBLE);
                tv_experience.setText(postedJobsDetails.getExperiencePreference());
            } else {
                rl_experience.setVisibility(View.GONE);
            }

            // The three contact flags always show a row, with a yes or no string rather than being
            // hidden.
            if (postedJobsDetails.getAllowCall()){
                tv_allow_call.setText(getString(R.string.yes_pr));
            }else {
                tv_allow_call.setText(getString(R.string.no_pr));
            }

            if (postedJobsDetails.getAllowSms()){
                tv_allow_sms.setText(getString(R.string.yes_pr));
            }else {
                tv_allow_sms.setText(getString(R.string.no_pr));
            }

            if (postedJobsDetails.getAllowWhatsapp()){
                tv_allow_whatsapp.setText(getString(R.string.yes_pr));
            }else {
                tv_allow_whatsapp.setText(getString(R.string.no_pr));
            }
        }else if (apiType.equals(REACTIVATE_API)) {
            apiType = "";
            PostedJobsModel postedJobsModel = new Gson().fromJson(jsonObject.toString(), PostedJobsModel.class);
            status =  postedJobsModel.getJob().getStatus();
            tv_expired.setText(status);
            if (status != null && status.equals("Active")) {
                tv_expired.setTextColor(ContextCompat.getColor(context, R.color.colorTextGreen));
                tv_reactivate_job.setText(context.getString(R.string.close_job_pr));
                tv_reactivate_job.setBackground(context.getDrawable(R.drawable.back_rectangle_red));
            } else {
                tv_expired.setTextColor(ContextCompat.getColor(context, R.color.colorRedText));
                tv_reactivate_job.setText(context.getString(R.string.reactivate_job_pr));
                tv_reactivate_job.setBackground(context.getDrawable(R.drawable.back_rectangle_blue));
            }
        }else if (apiType.equals(SHORTLIST_API)) {
            apiType = "";
            isLoading = false;
        }
    }

    @Override
    public void onError(String message) {
        // A failed request clears the tag and the lock, so the next scroll or tap can send a new
        // request.
        CommonUtils.hideLoading();
        apiType = "";
        isLoading = false;
    }

    @Override
    public void onErrorStautsCode(int errorStatus, String message) {
        // Handles failures that come with a status code the same way as onError: it hides loading
        // and releases the tag and the lock.
        CommonUtils.hideLoading();
        apiType = "";
        isLoading = false;
    }
}
