/*
 * Drives the seeker profile screens end to end under Robolectric against a LokalServer whose maps
 * the tests seed and read directly. setUp signs a seeker in and keeps the token and the server's
 * own record for that user, so assertions on the record see what the app saved. The helpers open a
 * screen and wait for its completion percentage, lay a list out so a row exists at a position,
 * answer a state or city picker, and read the percentage back as a number. Tests cover saving and
 * reloading details, client-side validation, document upload and removal, the videos, work and
 * details tabs, logout and the staff form.
 */
package work.lokal.app.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.lokal.app.support.TestSupport.click;
import static work.lokal.app.support.TestSupport.text;
import static work.lokal.app.support.TestSupport.type;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import work.lokal.app.R;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.activities.profile.view.ProfileActivity;
import work.lokal.app.activities.recordvideo.FileUtils;
import work.lokal.app.activities.recordvideo.RecordVideoActivity;
import work.lokal.app.activities.recordvideo.Services.Upload_Service;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.activitiesstaff.staffform.view.StaffFormActivity;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.support.TestSupport;
import work.lokal.stub.LokalServer;

/** ProfileActivity and StaffFormActivity against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {
    /**
     * Kept so tests can seed jobs, applications and videos and draw new ids from it.
     */
    private LokalServer server;
    /**
     * Session token of the signed-in seeker, used for a direct server call after logout.
     */
    private String token;
    /**
     * Read from the server's user map and asserted on after the app saves, so it shows what the
     * server stored.
     */
    private JsonObject user;

    /**
     * Each test begins with a seeker signed in on the app side.
     */
    @Before
    public void setUp() {
        server = TestSupport.server();
        JsonObject login = TestSupport.signIn("9000000001", "seeker");
        token = login.get("token").getAsString();
        user = server.users.get(login.getAsJsonObject("user").get("id").getAsInt());
    }

    /**
     * Passes the tab as an extra (null for screens without tabs) and waits until the completion
     * label ends in a percent sign, the sign used here that the profile has loaded and fields can
     * be read.
     */
    private <T extends Activity> T open(Class<T> type, String tab) {
        Intent intent = new Intent(TestSupport.context(), type);
        intent.putExtra("tab", tab);
        T activity = TestSupport.launch(type, intent);
        TextView percent = activity.findViewById(R.id.tv_profile_percent);
        TestSupport.waitFor(() -> percent.getText().toString().endsWith("%"));
        return activity;
    }

    /**
     * Measures at an exact width of 1000 and an unbounded height so the list lays out all its
     * rows, then lays it out at that height; otherwise a freshly bound list may have no view
     * holder at the position and itemView would fail on null.
     */
    private static View row(Activity a, int recycler, int position) {
        RecyclerView rv = a.findViewById(recycler);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        rv.layout(0, 0, 1000, rv.getMeasuredHeight());
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Answers the picker that the screen started for a result, as SelectCityActivity would. */
    private static Intent pick(Activity a, String id, String name) {
        // Takes the pending start-for-result, checks it targets SelectCityActivity, then answers
        // it with RESULT_OK plus the chosen id and name; the starting intent is returned so
        // callers can check the list it carried.
        ShadowActivity.IntentForResult started = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(SelectCityActivity.class.getName(), started.intent.getComponent().getClassName());
        shadowOf(a).receiveResult(started.intent, Activity.RESULT_OK, new Intent().putExtra("selectedId", id).putExtra("selectedName", name));
        return started.intent;
    }

    /**
     * Strips the percent sign, so a label of "45%" yields 45.
     */
    private static int percent(Activity a) {
        return Integer.parseInt(text(a, R.id.tv_profile_percent).replace("%", ""));
    }

    /**
     * Fills every field, picks a skill, birth date, state, city, gender, qualification and
     * experience, saves, and then checks on a new screen instance that all of it came back from
     * the server.
     */
    @Test
    public void savedDetailsShowAfterReloadAndCompletionRises() {
        ProfileActivity a = open(ProfileActivity.class, "details");
        // Read before any edit so the last assertion compares against the value the profile loaded
        // with.
        int before = percent(a);
        type(a, R.id.et_name, "Ravi Kumar Rao");
        type(a, R.id.et_profile_location, "12 MG Road");
        type(a, R.id.et_profile_email, "ravi@example.com");
        type(a, R.id.et_profile_aadhaar, "123412341234");
        type(a, R.id.et_referral, "REF7");

        // A skill picked through Edit shows on return; the name typed and not yet saved stays.
        click(a, R.id.rl_edit_skill);
        // The edit button starts the skill picker for a result; follow launches that intent as a
        // live activity so its list can be tapped.
        Intent edit = shadowOf(a).getNextStartedActivityForResult().intent;
        Activity work = TestSupport.follow(edit);
        TestSupport.waitFor(() -> ((RecyclerView) work.findViewById(R.id.work_recyclerview)).getAdapter() != null);
        // Position 1 is the Cook skill; the tap alone finishes the picker.
        row(work, R.id.work_recyclerview, 1).performClick();
        TestSupport.waitFor(work::isFinishing);
        // The result is cancelled with no data, so the Cook row that then appears comes from the
        // profile reloading its skills, while the typed but unsaved name must survive that reload.
        shadowOf(a).receiveResult(edit, Activity.RESULT_CANCELED, null);
        TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.my_profession_recyclerview)).getAdapter().getItemCount() == 1);
        assertEquals("Cook", ((TextView) row(a, R.id.my_profession_recyclerview, 0).findViewById(R.id.tv_skill_pr)).getText().toString());
        assertEquals("Ravi Kumar Rao", text(a, R.id.et_name));
        click(a, R.id.tv_dob);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so 4 is the fifth month and the reload expects
        // it written as 05.
        dialog.updateDate(1995, 4, 20);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // A city needs a state; a new state clears the city picked before.
        click(a, R.id.tv_city_name);
        // Tapping city before any state only shows this toast; no picker starts.
        assertEquals(a.getString(R.string.select_state_pr), ShadowToast.getTextOfLatestToast());
        click(a, R.id.tv_state);
        // The state picker receives the states list as an extra.
        assertTrue(pick(a, "2", "Karnataka").hasExtra("statesList"));
        click(a, R.id.tv_city_name);
        // The city picker is not started synchronously by the click, so the test waits for it
        // before answering.
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        // The city list handed to the picker is that of the chosen state, so for Karnataka it
        // includes Mysuru.
        assertTrue(pick(a, "21", "Bengaluru").getStringExtra("cityList").contains("Mysuru"));
        click(a, R.id.tv_state);
        pick(a, "1", "Maharashtra");
        // Choosing another state resets the city label to its hint text, dropping Bengaluru.
        assertEquals(a.getString(R.string.enter_city_pr), text(a, R.id.tv_city_name));
        click(a, R.id.tv_city_name);
        TestSupport.waitFor(() -> shadowOf(a).peekNextStartedActivityForResult() != null);
        pick(a, "12", "Pune");

        // A tap on a row that a list change has just unbound is dropped.
        for (int list : new int[]{R.id.profile_gender_recyclerview, R.id.profile_qualification_recyclerview, R.id.profile_experience_recyclerview}) {
            // Each list is changed under its first row and that row is tapped; nothing may be
            // selected by it, so only the choices that follow are saved.
            TestSupport.tapUnbound(a.findViewById(list), row(a, list, 0));
        }
        // Positions 1, 2 and 3 become the saved gender, qualification and experience, checked
        // after reload by their white text.
        row(a, R.id.profile_gender_recyclerview, 1).performClick();
        row(a, R.id.profile_qualification_recyclerview, 2).performClick();
        row(a, R.id.profile_experience_recyclerview, 3).performClick();
        click(a, R.id.bt_update_profile);
        // The header name changes only after the save is answered, so this waits for the server
        // round trip.
        TestSupport.waitFor(() -> text(a, R.id.tv_name).equals("Ravi Kumar Rao"));
        // The full name is split at its first space: the first word goes to first_name and the
        // remaining two words to last_name.
        assertEquals("Ravi", user.get("first_name").getAsString());
        assertEquals("Kumar Rao", user.get("last_name").getAsString());

        // A new instance loads everything from the server, so these checks prove what was stored
        // rather than what the first screen still holds.
        ProfileActivity b = open(ProfileActivity.class, "details");
        assertEquals("Ravi Kumar Rao", text(b, R.id.et_name));
        assertEquals("12 MG Road", text(b, R.id.et_profile_location));
        assertEquals("ravi@example.com", text(b, R.id.et_profile_email));
        assertEquals("123412341234", text(b, R.id.et_profile_aadhaar));
        assertEquals("REF7", text(b, R.id.et_referral));
        assertEquals("1995-05-20", text(b, R.id.tv_dob));
        assertEquals("Maharashtra", text(b, R.id.tv_state));
        assertEquals("Pune", text(b, R.id.tv_city_name));
        // The address line joins city and state with a comma and a space.
        assertEquals("Pune, Maharashtra", text(b, R.id.tv_address));
        // Chosen rows are drawn with white text; the row 0 check makes sure white is not simply
        // every row's color.
        int white = ContextCompat.getColor(b, R.color.ColorWhite);
        assertEquals(white, ((TextView) row(b, R.id.profile_gender_recyclerview, 1).findViewById(R.id.tv_gender)).getCurrentTextColor());
        assertFalse(white == ((TextView) row(b, R.id.profile_gender_recyclerview, 0).findViewById(R.id.tv_gender)).getCurrentTextColor());
        assertEquals(white, ((TextView) row(b, R.id.profile_qualification_recyclerview, 2).findViewById(R.id.tv_qualification_pr)).getCurrentTextColor());
        assertEquals(white, ((TextView) row(b, R.id.profile_experience_recyclerview, 3).findViewById(R.id.tv_qualification_pr)).getCurrentTextColor());
        // More filled fields must give a higher percentage than the one read before editing.
        assertTrue(percent(b) > before);
    }

    /**
     * Both refusals happen before any request, so the server record never gains a first_name.
     */
    @Test
    public void emptyNameAndInvalidEmailAreRefusedWithoutSending() {
        ProfileActivity a = open(ProfileActivity.class, "details");
        // A single space counts as an empty name, so the name is trimmed before the check.
        type(a, R.id.et_name, " ");
        click(a, R.id.bt_update_profile);
        assertEquals(a.getString(R.string.please_enter_name_pr), ShadowToast.getTextOfLatestToast());
        type(a, R.id.et_name, "Ravi");
        // With a valid name, a domain without a dot still fails the email check.
        type(a, R.id.et_profile_email, "ravi@example");
        click(a, R.id.bt_update_profile);
        assertEquals(a.getString(R.string.enter_valid_email_pr), ShadowToast.getTextOfLatestToast());
        // Lets any request that could have been sent finish before the record is inspected.
        TestSupport.settle();
        assertFalse(user.has("first_name"));
    }

    @Test
    public void aadhaarUploadShowsShowAndRemoveUntilRemoved() throws Exception {
        ProfileActivity a = open(ProfileActivity.class, "details");
        // Show and remove stay hidden until a document exists on the server.
        View show = a.findViewById(R.id.rl_Show_aadhar);
        View remove = a.findViewById(R.id.rl_remove_aadhaar);
        assertEquals(View.GONE, show.getVisibility());
        click(a, R.id.rl_upload_aadhar);
        // Upload opens a content picker, answered with a real temporary file so the app can read
        // its bytes.
        ShadowActivity.IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        File file = File.createTempFile("aadhaar", ".pdf");
        Files.write(file.toPath(), "aadhaar scan".getBytes());
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        TestSupport.waitFor(() -> show.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, remove.getVisibility());
        // The URL is read from the server record and reused below to check what the show button
        // opens.
        String url = user.get("aadhaar_url").getAsString();
        assertTrue(url.contains("aadhaar"));

        click(a, R.id.rl_Show_aadhar);
        // Show starts a view of exactly that URL.
        assertEquals(Uri.parse(url), shadowOf(a).getNextStartedActivity().getData());
        click(a, R.id.rl_remove_aadhaar);
        TestSupport.waitFor(() -> show.getVisibility() == View.GONE);
        assertEquals(View.GONE, remove.getVisibility());
        // Removal leaves the field in place holding an empty string, and hides both buttons.
        assertEquals("", user.get("aadhaar_url").getAsString());
    }

    /**
     * Seeds a video owned by the seeker straight into the server's map, with empty file and
     * thumbnail URLs, zero counts, an empty liked_by list and today's date; the id comes from the
     * server's own counter.
     */
    private JsonObject video(String type) {
        JsonObject v = new JsonObject();
        int id = server.nextId();
        v.addProperty("id", id);
        v.addProperty("identifier", "v" + id);
        v.addProperty("user_id", user.get("id").getAsInt());
        v.addProperty("file_type", type);
        v.addProperty("file_url", "");
        v.addProperty("thumbnail_url", "");
        v.addProperty("created", LokalServer.today());
        v.addProperty("likes", 0);
        v.addProperty("views", 0);
        v.addProperty("shares", 0);
        v.add("liked_by", new JsonArray());
        server.videos.put(id, v);
        return v;
    }

    /**
     * Seeds a job with one application by the seeker plus an intro and a skill video, walks the
     * three tabs, deletes a video and records a new one.
     */
    @Test
    public void eachTabShowsItsList() throws Exception {
        JsonObject job = new JsonObject();
        job.addProperty("id", 501);
        job.addProperty("identifier", "job501");
        job.addProperty("skill_id", 1);
        job.addProperty("city_id", 11);
        server.jobs.put(501, job);
        JsonObject application = new JsonObject();
        application.addProperty("id", 502);
        application.addProperty("job_id", 501);
        application.addProperty("user_id", user.get("id").getAsInt());
        application.addProperty("shortlisted", false);
        application.addProperty("created", LokalServer.today());
        server.applications.add(application);
        video("intro");
        JsonObject skillVideo = video("skill");

        // The videos tab shows only its panel; the work underline is INVISIBLE, not GONE.
        ProfileActivity a = open(ProfileActivity.class, "videos");
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_videos).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_work).getVisibility());
        assertEquals(View.INVISIBLE, a.findViewById(R.id.iv_work_under).getVisibility());
        // Both seeded videos are listed, and position 1 is the skill video.
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.videos_recyclerview)).getAdapter().getItemCount());
        row(a, R.id.videos_recyclerview, 1).performClick();
        assertEquals(skillVideo.get("identifier").getAsString(), shadowOf(a).getNextStartedActivity().getStringExtra("identifier"));
        // The row is rebound to a video with an empty thumbnail URL; null means it kept no picture
        // from its earlier video.
        assertNull("a row bound again to a video without a thumbnail shows none", TestSupport.rebindOverPicture(a.findViewById(R.id.videos_recyclerview), R.id.iv_bg));

        click(a, R.id.tv_work_tab);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_work).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rl_videos).getVisibility());
        row(a, R.id.work_recyclerview, 0).performClick();
        // The single application lists job 501, and a tap passes its id as a string extra.
        assertEquals("501", shadowOf(a).getNextStartedActivity().getStringExtra("job_id"));

        click(a, R.id.tv_details_tab);
        assertEquals(View.VISIBLE, a.findViewById(R.id.rl_details).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.iv_details_under).getVisibility());
        // The details tab has its own video list, holding one of the two videos.
        assertEquals(1, ((RecyclerView) a.findViewById(R.id.profile_details_video_recyclerview)).getAdapter().getItemCount());

        // Deleting a video reloads the profile without it.
        row(a, R.id.videos_recyclerview, 1).findViewById(R.id.iv_delete).performClick();
        TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.videos_recyclerview)).getAdapter().getItemCount() == 1);

        // A video recorded from the open profile is listed on its videos tab once the upload ends.
        click(a, R.id.rl_create_skill);
        // follow launches the recorder the profile started, so its camera request can be answered.
        Activity recorder = TestSupport.follow(a, RecordVideoActivity.class);
        ShadowActivity.IntentForResult camera = shadowOf(recorder).getNextStartedActivityForResult();
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes bytes into the file the camera was asked to fill, inside the app's hidden files
        // directory, so the upload has content.
        Files.write(new File(FileUtils.getHiddenFilesDir(a), output.getLastPathSegment()).toPath(), "recorded".getBytes());
        shadowOf(recorder).receiveResult(camera.intent, Activity.RESULT_OK, null);
        // Robolectric only records started services, so the test builds Upload_Service from the
        // recorded intent and runs its start command itself.
        Robolectric.buildService(Upload_Service.class, shadowOf(a.getApplication()).getNextStartedService()).create().startCommand(0, 1);
        // The count returns to 2 only once the upload finishes and the open profile reloads its
        // videos.
        TestSupport.waitFor(() -> ((RecyclerView) a.findViewById(R.id.videos_recyclerview)).getAdapter().getItemCount() == 2);
    }

    @Test
    public void logoutClearsTheSessionAndOpensLanguage() {
        // Logout from the work tab starts LanguageActivity, clears the stored token and finishes
        // the screen.
        ProfileActivity a = open(ProfileActivity.class, "work");
        click(a, R.id.iv_logout);
        Intent next = TestSupport.nextStarted(a);
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SharedPreferenceManager.getPrefVal(a, "USER_AUTH", null, SharedPreferenceManager.VALUE_TYPE.STRING));
        assertTrue(a.isFinishing());
        // The old token now gets 401, so logout also ended the session on the server and not only
        // on the device.
        assertEquals(401, TestSupport.call("GET", "profile", null, token).get("_status").getAsInt());
    }

    @Test
    public void staffFormSavesAProfileTheServerReturns() {
        // The staff form waits on the same percentage label as the profile and gets a null tab.
        StaffFormActivity a = open(StaffFormActivity.class, null);
        type(a, R.id.et_name, "Sunita");
        type(a, R.id.et_profile_location, "Ward 4");
        // Gender position 1 is saved as gender_id 2.
        row(a, R.id.profile_gender_recyclerview, 1).performClick();
        click(a, R.id.bt_add);
        TestSupport.waitFor(() -> text(a, R.id.tv_name).equals("Sunita"));

        // Read back through the API rather than the map, so the check covers the profile the
        // server returns.
        JsonObject saved = TestSupport.call("GET", "profile", null, token).getAsJsonObject("user");
        assertEquals("Sunita", saved.get("first_name").getAsString());
        assertEquals("Ward 4", saved.get("address").getAsString());
        assertEquals(2, saved.get("gender_id").getAsInt());

        // Back closes the form.
        click(a, R.id.iv_back);
        assertTrue(a.isFinishing());
    }
}
