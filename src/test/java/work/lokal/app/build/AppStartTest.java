/*
 * Checks under Robolectric that the app can start. The launcher intent for the package must
 * resolve to SplashActivity, and on a first run the splash screen must go to TutorialActivity.
 * Every activity the package declares must also build through its lifecycle and show a layout.
 * Each test begins from TestSupport.server().
 */
package work.lokal.app.build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import work.lokal.app.activities.splash.SplashActivity;
import work.lokal.app.activities.tutorial.TutorialActivity;
import work.lokal.app.support.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void launcherOpensSplashWhichReachesTheTutorialOnFirstRun() {
        // setPackage limits resolution to this app's activities, so launcher entries of other
        // packages cannot satisfy the check.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("work.lokal.app");
        List<String> targets = new ArrayList<>();
        for (ResolveInfo info : TestSupport.context().getPackageManager().queryIntentActivities(launcher, 0)) {
            targets.add(info.activityInfo.name);
        }
        assertTrue(targets.toString(), targets.contains(SplashActivity.class.getName()));

        // The same launcher intent is reused with an explicit component, so the splash screen
        // still sees the MAIN action and launcher category.
        Activity splash = TestSupport.launch(SplashActivity.class, launcher.setClassName(TestSupport.context(), SplashActivity.class.getName()));
        Intent next = TestSupport.nextStarted(splash);
        assertEquals(TutorialActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void everyDeclaredActivityOpensWithItsLayout() throws Exception {
        TestSupport.signIn("9000000001", "seeker");
        ActivityInfo[] activities = TestSupport.context().getPackageManager()
                .getPackageInfo("work.lokal.app", PackageManager.GET_ACTIVITIES).activities;
        // Pins the declared count, so adding or removing an activity fails here until the number
        // is updated and the loop keeps covering every screen.
        assertEquals(26, activities.length);
        for (ActivityInfo info : activities) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(info.name);
            // setup() runs create, start, resume and visible, so a layout set at any of those
            // steps counts.
            Activity activity = Robolectric.buildActivity(type, new Intent().setClassName(TestSupport.context(), info.name)).setup().get();
            ViewGroup content = activity.findViewById(android.R.id.content);
            // android.R.id.content is the frame setContentView fills; no children means no layout
            // was set. The class name is the failure message.
            assertTrue(info.name, content.getChildCount() > 0);
        }
    }
}
