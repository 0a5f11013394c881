/*
 * Splash screen that waits SPLASH_TIME_OUT ms after each resume and then chooses the next screen.
 * If the tutorial status is set, it opens the tutorial. Otherwise a missing auth token sends the
 * user to language selection, and a stored token starts a profile fetch through ProfilePresenter.
 * A successful fetch stores the employer flag as "1" or "0", and both success and error go on to
 * checkDeepLink. checkDeepLink opens a video, a web page or job details for a link to the app's
 * host, and otherwise calls goHome, which picks the employer or worker home from the stored flag.
 */
package work.lokal.app.activities.splash;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.Locale;

import work.lokal.app.R;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.homeemployer.view.HomeEmployerActivity;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.activities.profile.model.ProfileModel;
import work.lokal.app.activities.profile.model.ProfileUser;
import work.lokal.app.activities.profile.presenter.ProfilePresenter;
import work.lokal.app.activities.skills.view.MyApplication;
import work.lokal.app.activities.tutorial.TutorialActivity;
import work.lokal.app.activities.videoplayer.VideoPlayerActivity;
import work.lokal.app.activities.webview.WebviewActivity;
import work.lokal.app.activities.workdetails.view.WorkDetailsActivity;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

public class SplashActivity extends AppCompatActivity implements ProfilePresenter.IProfileWorkView {
    /**
     * Delay in milliseconds between each onResume and the routing step.
     */
    private static int SPLASH_TIME_OUT = 1000;

    private Context context;
    ProfilePresenter presenter;
    private boolean is_employer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        context = SplashActivity.this;
        presenter = new ProfilePresenter(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        CommonUtils.setStatusBarColour(context, getWindow());

        MyApplication.setLanguage(context);

    }

    private void getProfileData() {
        presenter.onGetProfile(context);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // A new delayed post is made on every resume, and it runs on the main thread's looper.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                nextActivity();
            }
        }, SPLASH_TIME_OUT);
    }

    private void checkDeepLink() {
        Uri data = getIntent().getData();
        // Only hierarchical URIs whose host passes isAppHost are handled as links; anything else
        // goes straight home.
        if (data != null && data.isHierarchical() && isAppHost(data.getHost())) {
            String uri = this.getIntent().getDataString();
            Log.i("MyApp", "Deep link clicked " + uri);
            // Only the text after the first "lokal.example/" is used; for example, "job/42" splits
            // into the type "job" and the identifier "42". With fewer than two segments, the app
            // falls back to home.
            String[] parts = uri.split("lokal.example/");
            if (parts.length > 1) {
                parts = parts[1].split("/");
                if (parts.length > 1) {
                    final String type = parts[0];
                    if (type.equals("v")) {
                        final String identifier = parts[1];
                        Intent intent = new Intent(context, VideoPlayerActivity.class);
                        intent.putExtra("identifier", identifier);
                        startActivity(intent);
                        finish();
                    } else if (type.equals("vc")) {
                        Intent intent = new Intent(context, WebviewActivity.class);
                        intent.putExtra("url", uri);
                        startActivity(intent);
                        finish();
                    } else if (type.equals("job")) {
                        final String identifier = parts[1];
                        Intent intent = new Intent(context, WorkDetailsActivity.class);
                        intent.putExtra("identifier", identifier);
                        startActivity(intent);
                        finish();
                    } else {
                        goHome();
                    }
                } else {
                    goHome();
                }
            } else {
                goHome();
            }
        } else {
            goHome();
        }
    }

    /**
     * The comparison ignores case and accepts the bare host or any subdomain, so "M.Lokal.Example"
     * passes. A null host fails.
     */
    private static boolean isAppHost(String host) {
        if (host == null) {
            return false;
        }
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("lokal.example") || h.endsWith(".lokal.example");
    }

    private void nextActivity() {

        // The stored auth token is read first; a null or empty token counts as signed out.
        String token = (String) SharedPreferenceManager.getPrefVal(context, "USER_AUTH", null, SharedPreferenceManager.VALUE_TYPE.STRING);
        boolean showTutorial = CommonUtils.getTutorialStatus(context);
        if (showTutorial) {
            Intent intent = new Intent(context, TutorialActivity.class);
            startActivity(intent);
            finish();
        } else {
            if (token == null || token.equals("")) {
                startActivity(new Intent(context, LanguageActivity.class));
                finish();
            } else {
                getProfileData();
            }
        }
    }

    private void goHome() {
        // The default "0" sends users with no stored flag to the worker home.
        String is_employer = (String) SharedPreferenceManager.getPrefVal(context, "IS_EMPLOYER", "0", SharedPreferenceManager.VALUE_TYPE.STRING);
        Intent intent;
        if (is_employer != null && is_employer.equals("1")) {
            intent = new Intent(context, HomeEmployerActivity.class);
        } else {
            intent = new Intent(context, HomeActivity.class);
        }
        startActivity(intent);
        finish();
    }

    @Override
    public void onSuccess(JSONObject jsonObject) {
        ProfileModel profileModel = new Gson().fromJson(jsonObject.toString(), ProfileModel.class);
        ProfileUser profileUser = profileModel.getProfileUser();
        // The stored flag changes only when the profile includes is_employer; otherwise the
        // earlier value stays in place for goHome.
        if (profileUser.getIs_employer() != null) {
            is_employer = profileUser.getIs_employer();
            if (is_employer) {
                SharedPreferenceManager.setPrefVal(context, "IS_EMPLOYER", "1", SharedPreferenceManager.VALUE_TYPE.STRING);
            } else {
                SharedPreferenceManager.setPrefVal(context, "IS_EMPLOYER", "0", SharedPreferenceManager.VALUE_TYPE.STRING);
            }
        }
        checkDeepLink();
    }

    @Override
    public void onError(String msg) {
        // A failed profile fetch still moves on, and routing uses whatever employer flag was
        // stored before.
        checkDeepLink();
    }

    @Override
    public void onErrorStautsCode(int code, String message) {

    }
}
