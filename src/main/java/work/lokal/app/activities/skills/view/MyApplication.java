package work.lokal.app.activities.skills.view;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import com.danikula.videocache.HttpProxyCacheServer;

import java.util.Locale;

import work.lokal.app.preferences.SharedPreferenceManager;

/**
 * The application: applies the stored language at every start and holds the one video-cache proxy.
 */
public class MyApplication extends Application {

    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        setLanguage(this);
    }

    /**
     * Applies the language stored under LANGUAGE_AUTH to the app's resources, as the language
     * screen does when it is chosen. Without a stored language nothing changes.
     */
    public static void setLanguage(Context context) {
        String language = (String) SharedPreferenceManager.getPrefVal(context, "LANGUAGE_AUTH", null, SharedPreferenceManager.VALUE_TYPE.STRING);
        if (language == null || language.equals("")) {
            return;
        }
        Locale locale = new Locale(language, "");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        context.getApplicationContext().getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        if (context.getResources() != context.getApplicationContext().getResources()) {
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
