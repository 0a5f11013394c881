/*
 * Runs the seeker's screens under Robolectric against a LokalServer, posting jobs as an employer
 * through direct API calls and seeding videos straight into the server's maps. setUp logs the
 * employer in with a bare call, signs the seeker in on the app, places the seeker in city 11 and
 * sets a name, so every screen opens with a located, named seeker. Helpers post a job and return
 * its id, count a list's rows, lay a list out so a row exists, and scroll a short window to
 * trigger paging. Tests walk home, skill choice, the job list's search, filters and paging, job
 * details with apply, notifications and each home button.
 */
package work.lokal.app.seeker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.lokal.app.support.TestSupport.pref;
import static work.lokal.app.support.TestSupport.text;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.lokal.app.R;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.notification.view.NotificationActivity;
import work.lokal.app.activities.profile.view.ProfileActivity;
import work.lokal.app.activities.recordvideo.RecordVideoActivity;
import work.lokal.app.activities.skills.view.SkillsActivity;
import work.lokal.app.activities.work.view.WorkActivity;
import work.lokal.app.activities.workcategory.view.WorksCategoryActivity;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.support.TestSupport;
import work.lokal.stub.LokalServer;

/** Seeker home, work choice, job list with search and filter, job details and apply, notifications. */
@RunWith(RobolectricTestRunner.class)
public class SeekerTest {
    private LokalServer server;
    /**
     * Used for posting jobs and, once, to make the app act as the employer.
     */
    private String employerToken;
    private String seekerToken;
    /**
     * Owner id for seeded videos and key for reading the seeker's server record.
     */
    private int seekerId;

    @Before
    public void setUp() {
        server = TestSupport.server();
        // The employer logs in only through a bare call, so the app's stored session stays the
        // seeker's.
        employerToken = TestSupport.call("POST", "login", "{\"phone\":\"9200000001\",\"role\":\"employer\"}", null).get("token").getAsString();
        JsonObject login = TestSupport.signIn("9100000001", "seeker");
        seekerToken = login.get("token").getAsString();
        seekerId = login.getAsJsonObject("user").get("id").getAsInt();
        // City 11 is what home shows as Mumbai, Maharashtra; it decides which jobs count as the
        // seeker's district and state.
        TestSupport.call("POST", "location", "{\"city_id\":\"11\"}", seekerToken);
        // Gives the seeker the name that home, the visiting card and the employer's notification
        // show.
        TestSupport.call("POST", "profile/update", "{\"first_name\":\"Asha\",\"last_name\":\"Rao\"}", seekerToken);
    }

    /** The employer posts a job through the server; answers its id. */
    private int post(String name, int skill, int city, int max) {
        // All values are sent as strings and salary_min is fixed at 5000, so a job posted with max
        // 13000 lists as ₹5000 - ₹13000; vacancies, job type, description, address and allow_call
        // are the same for every job.
        String body = "{\"name\":\"" + name + "\",\"skill_id\":\"" + skill + "\",\"city_id\":\"" + city
                + "\",\"salary_min\":\"5000\",\"salary_max\":\"" + max + "\",\"vacancies\":\"2\",\"job_type_id\":\"1\""
                + ",\"description\":\"Daily work\",\"address\":\"Main road\",\"allow_call\":\"1\"}";
        // The new id is read from the job object in the reply.
        return TestSupport.call("POST", "jobs/manage", body, employerToken).getAsJsonObject("job").get("id").getAsInt();
    }

    private static int rows(Activity a, int id) {
        RecyclerView rv = a.findViewById(id);
        // Gives -1 while no adapter is set, so a wait for a count cannot pass on a list that has
        // not loaded.
        return rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView rv = a.findViewById(id);
        // A fixed 480 by 4000 frame is tall enough to lay out every row these tests reach, so the
        // holder at the position exists.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Scrolls a list, in a small window, from its top to its end, as a finger does. */
    private static void scrollToEnd(RecyclerView rv) {
        // A window 300 high holds only a few rows, so the end is reached only by an actual scroll,
        // which is what loads the next page.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 300);
        rv.scrollBy(0, -100000);
        rv.scrollBy(0, 100000);
    }

    /**
     * Home should list only in-state jobs for the seeker's skill, show the counts, and route taps
     * to their screens.
     */
    @Test
    public void homeShowsJobsOfMyStateCountsAndLists() {
        TestSupport.call("POST", "profile/skills", "{\"skill_id\":\"1\"}", seekerToken);
        // Three Driver jobs in cities 11, 12 and 21; the first two are in the seeker's state, so
        // the new-work list waits for 2.
        int mumbai = post("Truck driver", 1, 11, 16000);
        post("Van driver", 1, 12, 13000);
        post("Bus driver", 1, 21, 20000);
        // One application gives the applied count of 1 and one row in the applied list.
        TestSupport.call("POST", "jobs/apply", "{\"job_id\":\"" + mumbai + "\"}", seekerToken);
        JsonObject video = new JsonObject();
        video.addProperty("id", 501);
        video.addProperty("identifier", "vid501");
        video.addProperty("user_id", seekerId);
        video.addProperty("file_type", "skill");
        video.addProperty("likes", 4);
        video.addProperty("views", 9);
        video.addProperty("shares", 0);
        video.addProperty("created", "2026-01-05");
        // The seeker's only video, with 4 likes, drives the likes counter and the video panel.
        server.videos.put(501, video);

        HomeActivity home = TestSupport.launch(HomeActivity.class, null);
        TestSupport.waitFor(() -> rows(home, R.id.new_work_recyclerview) == 2);
        assertEquals("Asha Rao", text(home, R.id.tv_name));
        assertEquals("Mumbai, Maharashtra", text(home, R.id.tv_address));
        assertEquals("1", text(home, R.id.tv_work_aplied));
        assertEquals("4", text(home, R.id.tv_likes));
        assertEquals("Mumbai", pref("USER_CITY"));
        assertEquals("Maharashtra", pref("USER_STATE"));
        assertEquals(1, rows(home, R.id.work_applied_recyclerview));
        assertEquals(View.VISIBLE, home.findViewById(R.id.rl_video).getVisibility());

        // Newest first, so row 0 is the van job and row 1 the earlier Mumbai truck job, whose id
        // the details screen receives.
        row(home, R.id.new_work_recyclerview, 1).performClick();
        Intent details = TestSupport.nextStarted(home);
        assertEquals(WorkDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(String.valueOf(mumbai), details.getStringExtra("job_id"));
        row(home, R.id.video_recyclerview, 0).performClick();
        assertEquals("vid501", TestSupport.nextStarted(home).getStringExtra("identifier"));

        // A row bound again to a job without a logo shows no logo, not the one it had; a tap on a
        // row that a list change has just unbound is dropped.
        for (int list : new int[]{R.id.new_work_recyclerview, R.id.work_applied_recyclerview}) {
            View first = row(home, list, 0);
            assertNull(TestSupport.rebindOverPicture(home.findViewById(list), R.id.iv_logo));
            TestSupport.tapUnbound(home.findViewById(list), first);
        }
        // Neither dropped tap may have started any screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        // Deleting the only video hides the panel and removes it from the server.
        row(home, R.id.video_recyclerview, 0).findViewById(R.id.iv_delete).performClick();
        TestSupport.waitFor(() -> home.findViewById(R.id.rl_video).getVisibility() == View.GONE);
        assertFalse(server.videos.containsKey(501));
    }

    @Test
    public void workActivityPickListsItsJobsAndBackWithoutChoiceGoesHome() {
        // Two city-11 jobs of different skills; after Cook is chosen only the hotel job is listed.
        post("Hotel cook", 2, 11, 12000);
        post("Truck driver", 1, 11, 12000);

        // Back from WorkActivity without a choice goes home instead of reopening WorkActivity.
        ActivityController<WorksCategoryActivity> first = Robolectric.buildActivity(WorksCategoryActivity.class).setup();
        assertEquals(WorkActivity.class.getName(), TestSupport.nextStarted(first.get()).getComponent().getClassName());
        // Pausing and resuming without a choice sends the user home and finishes the list screen.
        first.pause().resume();
        assertEquals(HomeActivity.class.getName(), TestSupport.nextStarted(first.get()).getComponent().getClassName());
        assertTrue(first.get().isFinishing());

        ActivityController<WorksCategoryActivity> list = Robolectric.buildActivity(WorksCategoryActivity.class).setup();
        Activity work = TestSupport.follow(TestSupport.nextStarted(list.get()));
        // Six skills are offered; row 1 is Cook, whose id is 2.
        TestSupport.waitFor(() -> rows(work, R.id.work_recyclerview) == 6);
        row(work, R.id.work_recyclerview, 1).performClick();
        TestSupport.waitFor(work::isFinishing);
        assertEquals("2", pref("SELECTED_WORK_ID"));
        assertEquals("1", pref("NO_OF_SELECTED_CATEGORY"));
        // The choice is also added to the seeker's skills on the server.
        assertTrue(server.users.get(seekerId).getAsJsonArray("skill_ids").toString().contains("2"));

        // Resuming after the picker reloads with the new choice, leaving the one Cook job.
        list.pause().resume();
        TestSupport.waitFor(() -> rows(list.get(), R.id.work_category_recyclerview) == 1);
        assertEquals("Cook", ((TextView) row(list.get(), R.id.work_category_recyclerview, 0).findViewById(R.id.tv_work_pr)).getText().toString());
    }

    @Test
    public void searchFilterAndPaging() throws Exception {
        post("Truck driver", 1, 11, 16000);
        post("Van driver", 1, 12, 13000);
        post("Bus driver", 1, 21, 20000);
        // Three drivers, this job and eight helpers make twelve open skill-1 jobs, against a page
        // of 10.
        post("Cook and drive", 1, 11, 9000);
        for (int i = 0; i < 8; i++) {
            post("Helper " + i, 1, 11, 9000);
        }
        // Both skill-2 jobs sit outside the skill-1 list; the second is closed on the server.
        post("Kitchen helper", 2, 11, 9000);
        server.jobs.get(post("Closed cook", 2, 11, 9000)).addProperty("status", "Closed");
        // A preset choice of skill 1 lets the list open without the skill picker.
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "SELECTED_WORK_ID", "1", SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "NO_OF_SELECTED_CATEGORY", "1", SharedPreferenceManager.VALUE_TYPE.STRING);

        WorksCategoryActivity list = TestSupport.launch(WorksCategoryActivity.class, null);
        // The first page holds 10 of the 12.
        TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == 10);
        RecyclerView rv = list.findViewById(R.id.work_category_recyclerview);
        row(list, R.id.work_category_recyclerview, 0);
        // A next page that fails is asked for again, at the same offset, by the next scroll.
        Integer me = server.tokens.remove(seekerToken);
        scrollToEnd(rv);
        TestSupport.settle();
        server.tokens.put(seekerToken, me);
        // Had the failed request moved the offset on, the retry would fetch past the last job and
        // the count would stay at 10.
        scrollToEnd(rv);
        TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == 12);
        rv.scrollBy(0, 100000); // the third page is empty: this list has ended
        TestSupport.settle();

        // Search matches the job name ("Cook and drive") and the skill name (Kitchen helper is a Cook job).
        ((TextView) list.findViewById(R.id.et_search)).setText("cook");
        // Real time passes after typing before the list is polled.
        Thread.sleep(400);
        // Two matches: Cook and drive by its name and Kitchen helper by its skill; the closed cook
        // is not listed.
        TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == 2);

        // Each pair is a dialog choice and the count it must give. Only the jobs reaching 12,000
        // (16,000, 13,000 and 20,000) meet the 12–15 thousand band, giving 3; the district keeps
        // the city-11 truck job, giving 1; the state keeps the truck and the city-12 van, giving
        // 2.
        int[][] filters = {{R.id.rl_thousand_12_15, 3}, {R.id.rl_district, 1}, {R.id.rl_state, 2}};
        for (int[] f : filters) {
            list.findViewById(R.id.iv_filter).performClick();
            ShadowDialog.getLatestDialog().findViewById(f[0]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_apply_filter).performClick();
            TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == f[1]);
        }
        // Newest first: the Pune van job (13,000) comes before the Mumbai truck job.
        assertEquals("₹5000 - ₹13000", ((TextView) row(list, R.id.work_category_recyclerview, 0).findViewById(R.id.tv_salary)).getText().toString());

        // Reset goes back to the plain list, which pages again although an earlier list ended.
        list.findViewById(R.id.iv_filter).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rl_reset_filter).performClick();
        TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == 10);
        // The end the unfiltered list reached earlier must not block paging now, so this scroll
        // loads the last 2.
        rv.scrollBy(0, 100000);
        TestSupport.waitFor(() -> rows(list, R.id.work_category_recyclerview) == 12);

        // A salary choice keeps the jobs whose range meets that band, not every job paying at least its start.
        for (int[] pay : new int[][]{{9000, 11000}, {13000, 14000}, {18000, 20000}}) {
            // Each wiring job gets its salary_min overwritten after posting, giving ranges
            // 9,000–11,000, 13,000–14,000 and 18,000–20,000.
            server.jobs.get(post("Wiring " + pay[0], 3, 11, pay[1])).addProperty("salary_min", pay[0]);
        }
        // Skill 3 lists only these three jobs.
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "SELECTED_WORK_ID", "3", SharedPreferenceManager.VALUE_TYPE.STRING);
        WorksCategoryActivity wiring = TestSupport.launch(WorksCategoryActivity.class, null);
        TestSupport.waitFor(() -> rows(wiring, R.id.work_category_recyclerview) == 3);
        // The 10–12 thousand band meets only 9,000–11,000, since 13,000–14,000 starts above
        // 12,000; above 15 thousand meets only 18,000–20,000. Keeping every job with salary_min of
        // at least 10,000 would wrongly keep two in the first case.
        Object[][] bands = {{R.id.rl_thousand_10_12, "₹9000 - ₹11000"}, {R.id.rl_more_than_15_thousand, "₹18000 - ₹20000"}};
        for (Object[] band : bands) {
            wiring.findViewById(R.id.iv_filter).performClick();
            ShadowDialog.getLatestDialog().findViewById((Integer) band[0]).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.rl_apply_filter).performClick();
            TestSupport.waitFor(() -> rows(wiring, R.id.work_category_recyclerview) == 1
                    && band[1].equals(((TextView) row(wiring, R.id.work_category_recyclerview, 0).findViewById(R.id.tv_salary)).getText().toString()));
        }
    }

    @Test
    public void applyShowsAppliedRaisesCountNotifiesEmployerAndClosedJobIsRefused() {
        // Both jobs are in city 11; the second is then closed on the server.
        int job = post("Truck driver", 1, 11, 16000);
        int closed = post("Van driver", 1, 11, 13000);
        server.jobs.get(closed).addProperty("status", "Closed");

        // A link to an unknown job offers neither Apply nor Call, SMS or WhatsApp.
        Intent unknown = new Intent(TestSupport.context(), WorkDetailsActivity.class).putExtra("identifier", "nosuchjob");
        // This identifier matches no job, and the toast marks the failed load.
        WorkDetailsActivity missing = TestSupport.launch(WorkDetailsActivity.class, unknown);
        TestSupport.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        for (int id : new int[]{R.id.bt_apply, R.id.tv_call, R.id.tv_sms, R.id.tv_whatsapp}) {
            assertEquals(View.GONE, missing.findViewById(id).getVisibility());
        }

        Intent intent = new Intent(TestSupport.context(), WorkDetailsActivity.class).putExtra("job_id", String.valueOf(job));
        WorkDetailsActivity details = TestSupport.launch(WorkDetailsActivity.class, intent);
        // The apply button appears once the job has loaded.
        TestSupport.waitFor(() -> details.findViewById(R.id.bt_apply).getVisibility() == View.VISIBLE);
        assertEquals("Truck driver", text(details, R.id.tv_title));
        // Skill 1 is shown as Driver.
        assertEquals("Driver", text(details, R.id.tv_work_pr));
        // allow_call was sent as 1, so the call action is offered.
        assertEquals(View.VISIBLE, details.findViewById(R.id.tv_call).getVisibility());
        details.findViewById(R.id.bt_apply).performClick();
        // Applying swaps the button for the applied label.
        TestSupport.waitFor(() -> details.findViewById(R.id.tv_applied).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, details.findViewById(R.id.bt_apply).getVisibility());

        HomeActivity home = TestSupport.launch(HomeActivity.class, null);
        // A new home screen reads the applied count from the server.
        TestSupport.waitFor(() -> "1".equals(text(home, R.id.tv_work_aplied)));

        Intent byIdentifier = new Intent(TestSupport.context(), WorkDetailsActivity.class)
                .putExtra("identifier", server.jobs.get(closed).get("identifier").getAsString());
        WorkDetailsActivity refused = TestSupport.launch(WorkDetailsActivity.class, byIdentifier);
        // The button is still offered for a closed job; the refusal comes from the server on
        // apply, and its message becomes the toast.
        TestSupport.waitFor(() -> refused.findViewById(R.id.bt_apply).getVisibility() == View.VISIBLE);
        refused.findViewById(R.id.bt_apply).performClick();
        TestSupport.waitFor(() -> "This job is closed and takes no more applications".equals(ShadowToast.getTextOfLatestToast()));
        // A refused application leaves the applied label hidden.
        assertEquals(View.GONE, refused.findViewById(R.id.tv_applied).getVisibility());

        // The seeker has no notification; the employer has one about the application.
        NotificationActivity none = TestSupport.launch(NotificationActivity.class, null);
        TestSupport.waitFor(() -> none.findViewById(R.id.tv_no_notification).getVisibility() == View.VISIBLE);
        // Replacing the stored token makes the next screen act as the employer.
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "USER_AUTH", employerToken, SharedPreferenceManager.VALUE_TYPE.STRING);
        NotificationActivity mine = TestSupport.launch(NotificationActivity.class, null);
        TestSupport.waitFor(() -> rows(mine, R.id.notification_recyclerview) == 1);
        // The text is the applicant's full name, then "applied for", then the job name.
        assertEquals("Asha Rao applied for Truck driver",
                ((TextView) row(mine, R.id.notification_recyclerview, 0).findViewById(R.id.tv_text_pr)).getText().toString());
    }

    @Test
    public void everyHomeButtonOpensItsScreen() throws Exception {
        // Skill 3 is what makes the visiting card name the seeker's trade as Electrician.
        TestSupport.call("POST", "profile/skills", "{\"skill_id\":\"3\"}", seekerToken);
        HomeActivity home = TestSupport.launch(HomeActivity.class, null);
        TestSupport.waitFor(() -> "Asha Rao".equals(text(home, R.id.tv_name)));

        // Each row holds the button, the screen it must start, where the choice travels and its
        // value: VIDEO_TYPE is checked in preferences, tab as an intent extra, and null means no
        // further check.
        Object[][] buttons = {
                {R.id.iv_notification, NotificationActivity.class, null, null},
                {R.id.rl_create_new_video, RecordVideoActivity.class, "VIDEO_TYPE", "intro"},
                {R.id.rl_create_new_skill_video, RecordVideoActivity.class, "VIDEO_TYPE", "skill"},
                {R.id.tv_see_all_new_work, WorksCategoryActivity.class, null, null},
                {R.id.tv_see_all_work_aplied, ProfileActivity.class, "tab", "work"},
                {R.id.tv_see_all_video, ProfileActivity.class, "tab", "videos"},
                {R.id.rl_works, WorksCategoryActivity.class, null, null},
                {R.id.rl_add_new, SkillsActivity.class, null, null},
                {R.id.rl_profile, ProfileActivity.class, null, null},
        };
        for (Object[] b : buttons) {
            home.findViewById((Integer) b[0]).performClick();
            Intent next = TestSupport.nextStarted(home);
            assertEquals(((Class<?>) b[1]).getName(), next.getComponent().getClassName());
            if ("VIDEO_TYPE".equals(b[2])) {
                assertEquals(b[3], pref("VIDEO_TYPE"));
            } else if (b[2] != null) {
                assertEquals(b[3], next.getStringExtra("tab"));
            }
        }
        home.findViewById(R.id.rl_home).performClick();
        // Runs work posted to the main looper, so a start from the home button would be recorded
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // The home button on the home screen starts nothing.
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.iv_visiting_card).performClick();
        // The card is shared through a chooser wrapping a text intent.
        Intent chooser = TestSupport.nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String card = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The card must carry name, skill, city with state and phone; the message shows the card
        // text on failure.
        assertTrue(card, card.contains("Asha Rao") && card.contains("Electrician") && card.contains("Mumbai, Maharashtra") && card.contains("9100000001"));

        home.findViewById(R.id.iv_profile).performClick();
        Intent pick = TestSupport.nextStarted(home);
        // The photo is picked through a content request and answered with a three-byte temporary
        // file.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        File photo = File.createTempFile("photo", ".jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload counts as done once the server record holds a non-empty pic_url.
        TestSupport.waitFor(() -> server.users.get(seekerId).has("pic_url")
                && !server.users.get(seekerId).get("pic_url").getAsString().isEmpty());
    }
}
