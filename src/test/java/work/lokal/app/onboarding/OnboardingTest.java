/*
 * Covers first start and sign-in: splash routing, tutorial, language, role and phone sign-in, the
 * area choice in LetsGetStartedActivity, deep links, token refusal and the city picker's search.
 * Fine location is granted before each test, so the area screen starts on its location path unless
 * a test denies it. Results are read from stored preferences, started intents and direct profile
 * calls. The helpers move the main looper by hand because lists bind and searches run only when it
 * is idled.
 */
package work.lokal.app.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static work.lokal.app.support.TestSupport.follow;
import static work.lokal.app.support.TestSupport.pref;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.Collections;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import work.lokal.app.R;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.homeemployer.view.HomeEmployerActivity;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.activities.letsgetstarted.LetsGetStartedActivity;
import work.lokal.app.activities.profile.presenter.ProfilePresenter;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.activities.selectrole.SelectRoleActivity;
import work.lokal.app.activities.splash.SplashActivity;
import work.lokal.app.activities.tutorial.TutorialActivity;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.webview.WebviewActivity;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.support.TestSupport;
import work.lokal.stub.LokalServer;

/** Launch routing, tutorial, language, sign-in and the area, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {
    /**
     * The server for this test; its users map shows how many accounts sign-in created.
     */
    private LokalServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        shadowOf((Application) TestSupport.context()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void firstStartAsJobSeekerReachesHomeWithTheChosenCity() {
        // A plain MAIN intent with nothing stored is a first run.
        Activity splash = TestSupport.launch(SplashActivity.class, new Intent(Intent.ACTION_MAIN));
        Activity tutorial = follow(splash, TutorialActivity.class);
        tutorial.findViewById(R.id.bt_continue).performClick();
        Activity language = follow(tutorial, LanguageActivity.class);
        tapRow(language.findViewById(R.id.card1_recyclerview), 1); // हिंदी
        // Tapping row 1 stores "hi" as the language.
        assertEquals("hi", pref("LANGUAGE_AUTH"));
        Activity role = follow(language, SelectRoleActivity.class);
        // The role screen then shows its button text in the chosen language.
        assertEquals("काम ढूंढने वाला", ((Button) role.findViewById(R.id.bt_job_seeker)).getText().toString());

        ((EditText) role.findViewById(R.id.et_phone)).setText("9876500001");
        role.findViewById(R.id.bt_job_seeker).performClick();
        Activity started = follow(role, LetsGetStartedActivity.class);
        // Choosing job seeker stores IS_EMPLOYER as "0", and the header preference is "Token "
        // followed by the stored token.
        assertEquals("0", pref("IS_EMPLOYER"));
        assertEquals("Token " + pref("USER_AUTH"), pref("USER_AUTH_HEADER"));

        // No location fix comes under Robolectric: after 5 s the state list, then the city list.
        pick(started, "Karnataka");
        // A city post that fails shows the server's message and opens the city list again.
        shadowOf(started).receiveResult(TestSupport.nextStarted(started), Activity.RESULT_OK, new Intent().putExtra("selectedId", "99"));
        TestSupport.waitFor(() -> "no such city".equals(ShadowToast.getTextOfLatestToast()));
        pick(started, "Mysuru");
        assertEquals(HomeActivity.class.getName(), TestSupport.nextStarted(started).getComponent().getClassName());

        JsonObject user = TestSupport.call("GET", "profile", null, pref("USER_AUTH")).getAsJsonObject("user");
        // The chosen city is stored as 22 in Karnataka, and the user is not an employer.
        assertEquals(22, user.get("city_id").getAsInt());
        assertEquals("Karnataka", user.get("state_name").getAsString());
        assertFalse(user.get("is_employer").getAsBoolean());

        // Left before the wait for a fix ends, the screen opens no list later.
        ActivityController<LetsGetStartedActivity> left = Robolectric.buildActivity(LetsGetStartedActivity.class).setup();
        left.pause().stop().destroy();
        // Idling six seconds passes the five-second wait the screen would have used.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestSupport.settle();
        assertNull(shadowOf(left.get()).getNextStartedActivity());
        // A denied location permission goes to the state list.
        shadowOf((Application) TestSupport.context()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LetsGetStartedActivity denied = TestSupport.launch(LetsGetStartedActivity.class, null);
        // The permission callback is called directly with a denial, as the system would after its
        // dialog.
        denied.onRequestPermissionsResult(1000, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_DENIED});
        // Polls until an intent carrying the state list is started.
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(denied).getNextStartedActivity();
            return next != null && next.hasExtra("statesList");
        });
    }

    @Test
    public void employerWithADeviceFixGetsTheNearestCityAndEmployerHome() throws Exception {
        // Signs in the same phone as a seeker first, so the employer choice below must create a
        // second user.
        TestSupport.signIn("9876500002", "seeker"); // same phone, other role: another user
        Activity role = TestSupport.launch(SelectRoleActivity.class, null);
        ((EditText) role.findViewById(R.id.et_phone)).setText("9876500002");
        role.findViewById(R.id.bt_employer).performClick();
        Activity started = follow(role, LetsGetStartedActivity.class);
        assertEquals("1", pref("IS_EMPLOYER"));

        // A fix a few km from Pune, as the location service would deliver it.
        Location fix = new Location("fused");
        fix.setLatitude(18.55);
        fix.setLongitude(73.80);
        // The screen's private locationCallback is read by reflection and given the fix directly,
        // in place of the location service.
        java.lang.reflect.Field f = LetsGetStartedActivity.class.getDeclaredField("locationCallback");
        f.setAccessible(true);
        ((LocationCallback) f.get(started)).onLocationResult(LocationResult.create(Collections.singletonList(fix)));
        assertEquals(HomeEmployerActivity.class.getName(), TestSupport.nextStarted(started).getComponent().getClassName());

        JsonObject user = TestSupport.call("GET", "profile", null, pref("USER_AUTH")).getAsJsonObject("user");
        // City 12 is stored as the nearest city to the fix.
        assertEquals(12, user.get("city_id").getAsInt());
        assertTrue(user.get("is_employer").getAsBoolean());
        assertEquals(2, server.users.size());
        // Signing in again as employer returns the same user id and adds no user, as the repeated
        // size check confirms.
        assertEquals(user.get("id"), TestSupport.signIn("9876500002", "employer").getAsJsonObject("user").get("id"));
        assertEquals(2, server.users.size());
    }

    @Test
    public void splashWithATokenRoutesByProfileAndDeepLinks() {
        TestSupport.signIn("9876500003", "employer");
        // The stored flag is set to "0" for an employer account, so the splash route must come
        // from the profile; it rewrites the flag to "1".
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "IS_EMPLOYER", "0", SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(TestSupport.context(), "LANGUAGE_AUTH", "hi", SharedPreferenceManager.VALUE_TYPE.STRING);
        assertEquals(HomeEmployerActivity.class.getName(), route(null).getComponent().getClassName());
        assertEquals("1", pref("IS_EMPLOYER"));
        // The stored language is applied to the context's resources during splash.
        assertEquals("आगे बढ़ें", TestSupport.context().getString(R.string.continue_pr)); // stored language applied

        // A /v/ link opens the video player with the last path segment as its identifier.
        Intent video = route("https://lokal.example/v/sample1");
        assertEquals(VideoPlayerActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("sample1", video.getStringExtra("identifier"));
        Intent web = route("https://www.lokal.example/vc/card/7");
        // A /vc/ link on the www host opens the web view with the whole link as its url.
        assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.lokal.example/vc/card/7", web.getStringExtra("url"));
        Intent job = route("https://lokal.example/job/abc123");
        assertEquals(WorkDetailsActivity.class.getName(), job.getComponent().getClassName());
        assertEquals("abc123", job.getStringExtra("identifier"));
        // A link on another host falls through to the normal employer route.
        assertEquals(HomeEmployerActivity.class.getName(), route("https://otherlokal.example/v/sample1").getComponent().getClassName());
    }

    @Test
    public void emptyPhoneAndMissingTokenAreRefused() {
        Activity role = TestSupport.launch(SelectRoleActivity.class, null);
        role.findViewById(R.id.bt_job_seeker).performClick();
        TestSupport.settle();
        // An empty phone is refused with a toast, starts no screen and creates no user on the
        // server.
        assertEquals(role.getString(R.string.enter_phone_number_pr), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(role).getNextStartedActivity());
        assertTrue(server.users.isEmpty());

        // Without a token, then with a token forgotten by logout.
        assertEquals(401, profileStatus());
        String token = TestSupport.signIn("9876500004", "seeker").get("token").getAsString();
        TestSupport.call("POST", "logout", "{}", token);
        // Logout makes the server forget the token, so the profile call is refused like a call
        // with no token.
        assertEquals(401, profileStatus());
    }

    @Test
    public void selectCityFiltersReturnsAndRestores() {
        Intent intent = new Intent(TestSupport.context(), SelectCityActivity.class)
                .putExtra("cityList", "[{\"id\":11,\"name_pr\":\"Mumbai\"},{\"id\":12,\"name_pr\":\"Pune\"},{\"id\":13,\"name_pr\":\"Nagpur\"}]");
        SelectCityActivity picker = TestSupport.launch(SelectCityActivity.class, intent);
        RecyclerView list = picker.findViewById(R.id.city_recyclerview);
        EditText search = picker.findViewById(R.id.et_search);
        // "UNE" leaves only Pune, so the filter ignores case.
        type(search, "UNE");
        assertEquals(1, list.getAdapter().getItemCount());
        picker.findViewById(R.id.iv_close).performClick();
        // The close icon clears the search and restores all three cities.
        assertEquals(3, list.getAdapter().getItemCount());
        type(search, "nag");
        tapRow(list, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // Filtering "nag" puts Nagpur at row 0; tapping it returns id 13 and its name.
        assertEquals("13", shadowOf(picker).getResultIntent().getStringExtra("selectedId"));
        assertEquals("Nagpur", shadowOf(picker).getResultIntent().getStringExtra("selectedName"));
    }

    /** Launches SplashActivity (with a deep link when given) and answers where it routes. */
    private static Intent route(String link) {
        // With no link the splash screen gets a plain launch; otherwise it gets a VIEW intent
        // carrying the link.
        Intent intent = link == null ? new Intent(Intent.ACTION_MAIN) : new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        return TestSupport.nextStarted(TestSupport.launch(SplashActivity.class, intent));
    }

    /** Waits for the picker LetsGetStartedActivity opens, taps the named row and hands the result back. */
    private static void pick(Activity from, String name) {
        Intent request = TestSupport.nextStarted(from);
        Activity picker = TestSupport.follow(request);
        RecyclerView list = picker.findViewById(R.id.city_recyclerview);
        // Lets the list bind its rows before their names are read.
        idle();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(i);
            if (((android.widget.TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString().equals(name)) {
                row.itemView.performClick();
            }
        }
        // A tap on a row finishes the picker. Its result is then handed back by hand, since
        // Robolectric does not deliver it.
        assertTrue(picker.isFinishing());
        shadowOf(from).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    private static void tapRow(RecyclerView list, int position) {
        idle();
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Types text and lets the picker's search pause pass (it compares wall-clock time). */
    private static void type(EditText search, String text) {
        search.setText(text);
        try {
            Thread.sleep(400);
        } catch (InterruptedException e) {
            // The interrupt flag is set again, so the interrupt is not lost.
            Thread.currentThread().interrupt();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    private static void idle() {
        // Runs 100 ms of main-looper time, enough for posted layout and row binding.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static int profileStatus() {
        // A one-element array lets the callbacks write the result. 0 means no answer yet, 200
        // means success, -1 means onError, and any other value is the status code passed.
        int[] status = {0};
        new ProfilePresenter(new ProfilePresenter.IProfileWorkView() {
            public void onSuccess(JSONObject o) {
                status[0] = 200;
            }

            public void onError(String message) {
                status[0] = -1;
            }

            public void onErrorStautsCode(int code, String message) {
                status[0] = code;
            }
        }).onGetProfile(TestSupport.context());
        // Waits until any of the three callbacks has run.
        TestSupport.waitFor(() -> status[0] != 0);
        return status[0];
    }
}
