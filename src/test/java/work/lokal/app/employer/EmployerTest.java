/*
 * Drives the employer screens end to end against LokalServer and checks what the server stored.
 * Each test starts from an employer signed in with a city and a name, then acts through taps.
 * Results are read back from the server's maps of jobs, users, applications, notifications,
 * contacts and tokens. Most pickers are not run: the test hands a result intent carrying
 * selectedId and selectedName to the activity that asked. The private steps at the end cover
 * launching home, opening the job form, posting jobs and creating seekers through direct calls,
 * and tapping rows once they are bound.
 */
package work.lokal.app.employer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.lokal.app.support.TestSupport.click;
import static work.lokal.app.support.TestSupport.follow;
import static work.lokal.app.support.TestSupport.text;
import static work.lokal.app.support.TestSupport.type;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.lokal.app.R;
import work.lokal.app.activities.homeemployer.view.HomeEmployerActivity;
import work.lokal.app.activities.jobform.view.JobFormDetailsActivity;
import work.lokal.app.activities.jobform.view.JobFormRequirmentActivity;
import work.lokal.app.activities.postedjobemployer.view.PostedJobsEmployerActivity;
import work.lokal.app.activities.profiledetailsform.view.ProfileDetailsActivity;
import work.lokal.app.activities.profileemployer.view.ProfileEmployerActivity;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.support.TestSupport;
import work.lokal.stub.LokalServer;

/** The employer's home, job form, posted job, candidate profile and company details. */
@RunWith(RobolectricTestRunner.class)
public class EmployerTest {
    /**
     * The server for this test; assertions read its stored records directly instead of going
     * through screens.
     */
    private LokalServer server;
    /**
     * The employer's token. It is sent with direct calls such as postJob, and one test takes it
     * out of server.tokens for a moment so a request fails.
     */
    private String token;

    @Before
    public void setUp() {
        server = TestSupport.server();
        token = TestSupport.signIn("9000000001", "employer").get("token").getAsString();
        // City 11 is the employer's area. Later checks rest on it: the requirement screen shows
        // Mumbai and the saved job carries state_id 1.
        call(token, "location", "city_id", "11");
        // home() waits for the full name this update stores, so every test that opens the home
        // screen depends on it.
        call(token, "profile/update", "first_name", "Asha", "last_name", "Rao", "address", "MG Road");
    }

    @Test
    public void postsAJobThroughBothFormScreensAndSeesItOnHome() {
        HomeEmployerActivity home = home();
        click(home, R.id.rl_post_new_job);
        Intent next = TestSupport.nextStarted(home);
        // With no company saved, the post button starts the form as an individual; the profile
        // details test shows it switching to company.
        assertEquals("individual", next.getStringExtra("HIRING_AS"));
        Activity form = form(next);
        type(form, R.id.et_job_title, "Van driver");

        // The category picker gets the categories under the key SelectCityActivity reads.
        click(form, R.id.tv_job_category);
        Intent picker = TestSupport.nextStarted(form);
        assertEquals(SelectCityActivity.class.getName(), picker.getComponent().getClassName());
        assertNotNull(picker.getStringExtra("categoryList"));
        assertNull(picker.getStringExtra("statesList"));
        // Unlike the other pickers, this one is really started, so the row tapped comes from the
        // category list the form sent.
        Activity select = TestSupport.follow(picker);
        tapRow(select.findViewById(R.id.city_recyclerview), 0);
        // Robolectric does not deliver a finished activity's result by itself, so the picker's
        // result intent is passed to the form by hand.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        assertEquals("Driver", text(form, R.id.tv_job_category));

        click(form, R.id.tv_no_of_vacancy);
        Intent vacancies = TestSupport.nextStarted(form);
        assertNotNull(vacancies.getStringExtra("vacancyList"));
        // The vacancy picker is answered without being run; only the two extras the form reads
        // matter.
        shadowOf(form).receiveResult(vacancies, Activity.RESULT_OK, new Intent().putExtra("selectedId", "2").putExtra("selectedName", "2-5"));
        type(form, R.id.et_min_salary, "8000");
        type(form, R.id.et_max_salary, "12000");
        type(form, R.id.et_description, "Drive the van in the city");
        click(form, R.id.bt_continue);

        Activity requirements = follow(form, JobFormRequirmentActivity.class);
        assertEquals("Mumbai", text(requirements, R.id.tv_city));
        // Taps on rows that a list change has just unbound are dropped: the gender grid, a picker.
        RecyclerView genders = requirements.findViewById(R.id.gender_recyclerview);
        // The grid fills after its data arrive, so row 0 is polled for until it has a view holder.
        TestSupport.waitFor(() -> genders.findViewHolderForAdapterPosition(0) != null);
        TestSupport.tapUnbound(genders, genders.findViewHolderForAdapterPosition(0).itemView);
        click(requirements, R.id.tv_qualification);
        Activity qualifications = TestSupport.follow(TestSupport.nextStarted(requirements));
        RecyclerView educations = qualifications.findViewById(R.id.city_recyclerview);
        TestSupport.waitFor(() -> educations.findViewHolderForAdapterPosition(0) != null);
        TestSupport.tapUnbound(educations, educations.findViewHolderForAdapterPosition(0).itemView);
        // A picker that accepted the dropped tap would be finishing; it is still open.
        assertFalse(qualifications.isFinishing());
        // The qualification is then set by answering the still-pending request with a chosen
        // entry.
        choose(requirements, R.id.tv_qualification, "2", "10th pass");
        choose(requirements, R.id.tv_experience, "1", "Fresher");
        click(requirements, R.id.bt_continue);

        HomeEmployerActivity after = (HomeEmployerActivity) follow(requirements, HomeEmployerActivity.class);
        RecyclerView posted = after.findViewById(R.id.posted_recyclerview);
        // The posted list is polled until it holds the single new job. The counter beside it must
        // then read 1.
        TestSupport.waitFor(() -> posted.getAdapter() != null && posted.getAdapter().getItemCount() == 1);
        assertEquals("1", text(after, R.id.tv_work_aplied));
        // Only one job exists, so the first value of the jobs map is the one just posted.
        JsonObject job = server.jobs.values().iterator().next();
        assertEquals("Van driver", job.get("name").getAsString());
        // The typed maximum of 12000 reached the server and is stored as a number.
        assertEquals(12000, job.get("salary_max").getAsInt());
        assertEquals(1, job.get("state_id").getAsInt());
    }

    @Test
    public void theJobFormRefusesAMissingTitleAndAMinimumAboveTheMaximum() {
        Intent intent = new Intent(TestSupport.context(), JobFormDetailsActivity.class).putExtra("HIRING_AS", "individual");
        Activity form = form(intent);
        // Continue on an empty form is refused on the missing title first, so that message is the
        // latest toast.
        click(form, R.id.bt_continue);
        assertEquals(form.getString(R.string.enter_job_title_pr), ShadowToast.getTextOfLatestToast());

        // fill covers everything but salary. A minimum of 15000 above a maximum of 9000 must then
        // raise the salary message.
        fill(form);
        type(form, R.id.et_min_salary, "15000");
        type(form, R.id.et_max_salary, "9000");
        click(form, R.id.bt_continue);
        assertEquals(form.getString(R.string.enter_salary_pr), ShadowToast.getTextOfLatestToast());
        // Nothing was queued to start, so neither refused Continue moved on to the requirement
        // screen.
        assertNull(shadowOf(form).getNextStartedActivity());
    }

    @Test
    public void editingAJobLoadsItsValuesAndSavesANewTitle() {
        // Posted directly with skill 5, salary 9000 to 11000, education 3 and gender 3; the form
        // must load these values back.
        JsonObject job = postJob("Night guard");
        HomeEmployerActivity home = home();
        // The edit control inside the first row, not the row itself, opens the form for editing.
        tapChild(home.findViewById(R.id.posted_recyclerview), 0, R.id.tv_edit_job);
        Intent next = TestSupport.nextStarted(home);
        // The form is opened by the job's string identifier, not its numeric id.
        assertEquals(job.get("identifier").getAsString(), next.getStringExtra("identifier"));
        Activity form = TestSupport.follow(next);
        // Fields fill in only after the job loads, so the title is polled before the other values
        // are checked.
        TestSupport.waitFor(() -> text(form, R.id.et_job_title).equals("Night guard"));
        assertEquals("Security guard", text(form, R.id.tv_job_category));
        assertEquals("9000", text(form, R.id.et_min_salary));

        type(form, R.id.et_job_title, "Night security guard");
        click(form, R.id.bt_continue);
        Activity requirements = follow(form, JobFormRequirmentActivity.class);
        // Education preference 3 from postJob is shown on the second screen by name.
        assertEquals("12th pass", text(requirements, R.id.tv_qualification));
        click(requirements, R.id.bt_continue);
        follow(requirements, HomeEmployerActivity.class);
        // Jobs are keyed by numeric id, so the saved record is looked up with the id of the posted
        // job.
        JsonObject saved = server.jobs.get(job.get("id").getAsInt());
        assertEquals("Night security guard", saved.get("name").getAsString());
        // Gender 3 from postJob survives an edit that never touched it. A size of 1 shows the edit
        // updated the job instead of adding one.
        assertEquals("the gender shown is the one saved", 3, saved.get("gender_id").getAsInt());
        assertEquals(1, server.jobs.size());

        // Continue still goes on when the job to edit fails to load.
        Activity missing = form(new Intent(TestSupport.context(), JobFormDetailsActivity.class).putExtra("identifier", "nosuchjob"));
        // Lets the failing load run its course before anything is typed.
        TestSupport.settle();
        type(missing, R.id.et_company_name, "Rao Transport");
        fill(missing);
        click(missing, R.id.bt_continue);
        // The city on the next screen still comes from the employer's own profile.
        assertEquals("Mumbai", text(follow(missing, JobFormRequirmentActivity.class), R.id.tv_city));
    }

    @Test
    public void aMatchedSeekerAppliesIsShortlistedAndIsNotified() throws Exception {
        JsonObject job = postJob("Night guard");
        // Signs in a seeker in city 12 with skill 5, the skill postJob used, which makes the
        // seeker a match.
        JsonObject seeker = seeker("9000000002", "Ravi", "5");
        seeker("9000000003", "Other", "1"); // another skill: not matched
        PostedJobsEmployerActivity posted = openPostedJob();
        RecyclerView matched = posted.findViewById(R.id.matching_recyclerview);
        TestSupport.waitFor(() -> matched.getAdapter() != null);
        // Only the skill-5 seeker is matched; the skill-1 seeker is left out.
        assertEquals(1, matched.getAdapter().getItemCount());
        tapRow(matched, 0);
        Intent profile = TestSupport.nextStarted(posted);
        // The profile screen is opened with the seeker's user identifier.
        assertEquals(seeker.getAsJsonObject("user").get("identifier").getAsString(), profile.getStringExtra("identifier"));

        // Ten more skill-5 seekers apply, with phones "90000000" plus 10 through 19. With the
        // matched seeker that makes eleven applications, one more than the first page shows.
        for (int i = 10; i < 20; i++) {
            call(seeker("90000000" + i, "Other", "5").get("token").getAsString(), "jobs/apply", "job_id", job.get("id").getAsString());
        }
        call(seeker.get("token").getAsString(), "jobs/apply", "job_id", job.get("id").getAsString());
        click(posted, R.id.tv_applied_tab);
        RecyclerView applied = posted.findViewById(R.id.applied_recyclerview);
        // The first page holds 10 of the 11 applications.
        TestSupport.waitFor(() -> applied.getAdapter() != null && applied.getAdapter().getItemCount() == 10);
        tapChild(applied, 0, R.id.tv_shortlist);
        // A scroll to the end while the shortlist reply waits on the main thread starts no page
        // request, whose tag the reply would be read under; the next scroll does.
        long end = System.currentTimeMillis() + 10000;
        // Polls the server for up to 10 seconds until the application stored under key 10 is
        // shortlisted. Thread.sleep passes wall-clock time, which idling the main looper does not.
        while (!server.applications.get(10).get("shortlisted").getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        Thread.sleep(300);
        for (int scroll = 0; scroll < 2; scroll++) {
            // Robolectric does not lay the list out on its own, so it is measured and laid out at
            // 480 by 200 pixels before each scroll. Without that, scrolling has no rows to move
            // past.
            applied.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
            applied.layout(0, 0, 480, 200);
            // Moving up one pixel first means the large downward scroll moves and reports a scroll
            // even when the list already sits at its end.
            applied.scrollBy(0, -1);
            applied.scrollBy(0, 100000);
            TestSupport.settle(); // the screen takes the shortlist reply before the next tab asks
        }
        // The second page brings in the eleventh application.
        assertEquals(11, applied.getAdapter().getItemCount());

        click(posted, R.id.tv_shortlist_tab);
        RecyclerView shortlisted = posted.findViewById(R.id.shortlisted_recyclerview);
        TestSupport.waitFor(() -> shortlisted.getAdapter() != null && shortlisted.getAdapter().getItemCount() == 1);
        assertNull("a row bound again to a seeker without a photo shows none", TestSupport.rebindOverPicture(shortlisted, R.id.iv_profile));
        // A reload of the tab that fails takes the old rows away; a tap on one starts nothing.
        View old = shortlisted.findViewHolderForAdapterPosition(0).itemView;
        // Without the token in server.tokens the server refuses the reload. The saved user id is
        // put back right after, so later calls work.
        Integer me = server.tokens.remove(token);
        click(posted, R.id.tv_shortlist_tab);
        TestSupport.settle();
        server.tokens.put(token, me);
        // The failed reload left the list with no rows.
        assertEquals(0, shortlisted.getChildCount());
        // The view held from before the reload is clicked after its row was removed.
        old.performClick();
        assertNull(shadowOf(posted).getNextStartedActivity());
        int seekerId = seeker.getAsJsonObject("user").get("id").getAsInt();
        // The notification is matched by numeric user id, and its text must mention shortlisting.
        assertTrue(server.notifications.stream().anyMatch(n -> n.get("user_id").getAsInt() == seekerId
                && n.get("text_pr").getAsString().contains("shortlisted")));
    }

    @Test
    public void closingWithAReasonAndReactivatingShowOnBothScreens() {
        JsonObject job = postJob("Night guard");
        PostedJobsEmployerActivity posted = openPostedJob();
        // While the job is active, this control opens the close dialog, and Close with no reason
        // ticked is refused with a toast.
        click(posted, R.id.tv_reactivate_job);
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.tv_close_job).performClick();
        assertEquals(posted.getString(R.string.select_reason_pr), ShadowToast.getTextOfLatestToast());
        popup.findViewById(R.id.cb_not_hired).performClick();
        popup.findViewById(R.id.tv_close_job).performClick();
        TestSupport.waitFor(() -> text(posted, R.id.tv_expired).equals("Closed"));
        JsonObject stored = server.jobs.get(job.get("id").getAsInt());
        // The stored close reason is the chosen option's string resource text, not a code.
        assertEquals(posted.getString(R.string.not_hiring_for_this_position_pr), stored.get("close_reason").getAsString());
        // After closing, the same control offers reactivation.
        assertEquals(posted.getString(R.string.reactivate_job_pr), text(posted, R.id.tv_reactivate_job));

        HomeEmployerActivity home = home();
        // A new home launch shows the closed job's status label as reactivate.
        assertEquals(home.getString(R.string.reactivate_job_pr), rowText(home, R.id.tv_status));
        // Tapping the status inside the row reactivates the job, and the label turns back to
        // close.
        tapChild(home.findViewById(R.id.posted_recyclerview), 0, R.id.tv_status);
        TestSupport.waitFor(() -> rowText(home, R.id.tv_status).equals(home.getString(R.string.close_job_pr)));
        assertEquals("Active", stored.get("status").getAsString());
    }

    @Test
    public void theCandidateProfileCountsAViewAndContactNowDialsTheSeeker() {
        // A seeker in city 12 with skill 5 and no photo, listed on the employer home.
        JsonObject seeker = seeker("9000000002", "Ravi", "5");
        HomeEmployerActivity home = home();
        RecyclerView seekers = home.findViewById(R.id.job_seeker_recyclerview);
        TestSupport.waitFor(() -> seekers.findViewHolderForAdapterPosition(0) != null);
        assertNull("a row bound again to a seeker without a photo shows none", TestSupport.rebindOverPicture(seekers, R.id.iv_profile));
        tapRow(seekers, 0);
        Intent next = TestSupport.nextStarted(home);
        assertEquals(ProfileEmployerActivity.class.getName(), next.getComponent().getClassName());
        Activity profile = TestSupport.follow(next);
        TestSupport.waitFor(() -> text(profile, R.id.tv_name).equals("Ravi Kumar"));
        // City 12 and its state are shown as the seeker's address.
        assertEquals("Pune, Maharashtra", text(profile, R.id.tv_address));
        JsonObject stored = server.users.get(seeker.getAsJsonObject("user").get("id").getAsInt());
        // Opening the profile added one view to the seeker's stored record.
        assertEquals(1, stored.get("profile_views").getAsInt());

        // Opened from the home list there is no job to shortlist for.
        click(profile, R.id.rl_shortlist);
        assertEquals(profile.getString(R.string.job_needed_to_shortlist_pr), ShadowToast.getTextOfLatestToast());
        click(profile, R.id.rl_contact_now);
        // Contact now starts a dial intent for the seeker's phone number.
        Intent dial = TestSupport.nextStarted(profile);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:9000000002", dial.getDataString());
        // Robolectric only queues the dial; the stored contact shows the app also reported the
        // contact to the server.
        assertEquals(1, server.contacts.size());
    }

    @Test
    public void profileDetailsSavesPersonalAndCompanyDetails() {
        HomeEmployerActivity home = home();
        // The edit icon on home opens the profile details form.
        click(home, R.id.iv_edit);
        Activity details = follow(home, ProfileDetailsActivity.class);
        TestSupport.waitFor(() -> text(details, R.id.et_first_name).equals("Asha"));
        type(details, R.id.et_email, "asha@example.com");
        type(details, R.id.et_company, "Rao Transport");
        type(details, R.id.et_company_address, "Dock Road");
        // Company type and state are answered as picker results and must show by name.
        choose(details, R.id.tv_company_type, "2", "Factory");
        choose(details, R.id.tv_state, "1", "Maharashtra");
        click(details, R.id.tv_city_name);
        Intent cities = TestSupport.nextStarted(details);
        // The city picker is sent its list under the cityList key.
        assertNotNull(cities.getStringExtra("cityList"));
        shadowOf(details).receiveResult(cities, Activity.RESULT_OK, new Intent().putExtra("selectedId", "12").putExtra("selectedName", "Pune"));
        click(details, R.id.bt_save);
        // Waits until the details screen finishes after Save.
        TestSupport.waitFor(details::isFinishing);

        // A fresh launch shows what the server stored, not values left on the old screen.
        Activity reloaded = TestSupport.launch(ProfileDetailsActivity.class, null);
        TestSupport.waitFor(() -> text(reloaded, R.id.et_company).equals("Rao Transport"));
        assertEquals("asha@example.com", text(reloaded, R.id.et_email));
        assertEquals("Pune", text(reloaded, R.id.tv_city_name));
        assertEquals("Maharashtra", text(reloaded, R.id.tv_state));
        // With a company, a new job is posted as the company.
        HomeEmployerActivity again = home();
        click(again, R.id.rl_post_new_job);
        assertEquals("company", TestSupport.nextStarted(again).getStringExtra("HIRING_AS"));
    }

    // ---- steps

    private HomeEmployerActivity home() {
        // Waits for the header name, so the profile reply has been applied before callers read
        // other views.
        HomeEmployerActivity home = TestSupport.launch(HomeEmployerActivity.class, null);
        TestSupport.waitFor(() -> text(home, R.id.tv_name).equals("Asha Rao"));
        return home;
    }

    /** Opens the first posted job from the home screen. */
    private PostedJobsEmployerActivity openPostedJob() {
        HomeEmployerActivity home = home();
        // Row 0 is the job the test posted.
        tapRow(home.findViewById(R.id.posted_recyclerview), 0);
        return (PostedJobsEmployerActivity) follow(home, PostedJobsEmployerActivity.class);
    }

    /** Starts the job form and waits for its masters. */
    private static Activity form(Intent intent) {
        Activity form = TestSupport.follow(intent);
        RecyclerView types = form.findViewById(R.id.job_type_recyclerview);
        // An adapter on the job type list shows the masters have arrived.
        TestSupport.waitFor(() -> types.getAdapter() != null);
        return form;
    }

    /** Fills the job form's title, category, vacancies and description, answering both pickers. */
    private static void fill(Activity form) {
        type(form, R.id.et_job_title, "Cook");
        click(form, R.id.tv_job_category);
        // Each picker is answered by passing a result to its pending request, without running the
        // picker.
        shadowOf(form).receiveResult(TestSupport.nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("selectedId", "2").putExtra("selectedName", "Cook"));
        click(form, R.id.tv_no_of_vacancy);
        shadowOf(form).receiveResult(TestSupport.nextStarted(form), Activity.RESULT_OK, new Intent().putExtra("selectedId", "1").putExtra("selectedName", "1"));
        type(form, R.id.et_description, "Cook lunch");
    }

    private JsonObject postJob(String title) {
        // Posts through the server directly with skill 5, salary 9000 to 11000, education 3,
        // gender 3 and city 11. The reply's job object carries the id and identifier tests use.
        return call(token, "jobs/manage", "name", title, "skill_id", "5", "vacancies", "1", "job_type_id", "1",
                "salary_min", "9000", "salary_max", "11000", "description", "Guard the gate", "education_preference_id", "3",
                "experience_preference_id", "1", "gender_preference_id", "3", "address", "Dock Road", "city_id", "11",
                "allow_call", "1", "allow_sms", "0", "allow_whatsapp", "0", "hiring_as", "individual").getAsJsonObject("job");
    }

    /** A job seeker of Pune (same state as the employer) with one skill; answers the login reply. */
    private static JsonObject seeker(String phone, String name, String skillId) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("role", "seeker");
        // Sent without a token, since the seeker has none yet; the reply carries the new token and
        // user.
        JsonObject login = TestSupport.call("POST", "login", body.toString(), null);
        String t = login.get("token").getAsString();
        // City 12 is shown on the profile screen as Pune, in the employer's state.
        call(t, "location", "city_id", "12");
        // The skill decides which jobs the seeker matches; 5 is the skill postJob uses.
        call(t, "profile/skills", "skill_id", skillId);
        call(t, "profile/update", "first_name", name, "last_name", "Kumar");
        return login;
    }

    private static JsonObject call(String token, String path, String... keyValues) {
        JsonObject body = new JsonObject();
        // keyValues alternates key and value. All values are added as JSON strings, including
        // numbers.
        for (int i = 0; i < keyValues.length; i += 2) {
            body.addProperty(keyValues[i], keyValues[i + 1]);
        }
        JsonObject reply = TestSupport.call("POST", path, body.toString(), token);
        // Every direct call must answer 200, read from the reply's _status field; the whole reply
        // is the failure message.
        assertEquals(reply.toString(), 200, reply.get("_status").getAsInt());
        return reply;
    }

    /** Taps a picker field and answers the picker with one entry. */
    private static void choose(Activity activity, int field, String id, String name) {
        click(activity, field);
        Intent picker = TestSupport.nextStarted(activity);
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("selectedId", id).putExtra("selectedName", name));
        // The field showing the chosen name proves the screen took the result.
        assertEquals(name, text(activity, field));
    }

    private static void tapRow(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition is null until the row is bound, so it is polled for
        // before the click.
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void tapChild(RecyclerView list, int position, int child) {
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        // Same wait as tapRow, but the click goes to a view inside the row, such as an edit or
        // shortlist control.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(child).performClick();
    }

    private static String rowText(HomeEmployerActivity home, int child) {
        RecyclerView list = home.findViewById(R.id.posted_recyclerview);
        TestSupport.waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Reads the named text view in the first posted row, after waiting for that row to bind.
        return ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(child)).getText().toString();
    }

}
