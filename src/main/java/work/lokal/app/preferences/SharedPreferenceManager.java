/*
 * Keeps string settings in the private preference file lokal_prefs; every value is read and
 * written as a String.
 */
package work.lokal.app.preferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Every stored setting of the app lives in one SharedPreferences file.
 */
public class SharedPreferenceManager {

    private static final String PREF_FILE = "lokal_prefs";

    public enum VALUE_TYPE {
        STRING
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
    }

    public static void setPrefVal(Context context, String key, Object value, VALUE_TYPE type) {
        // The value is cast to String, so a value of any other type throws ClassCastException;
        // apply() writes to disk in the background.
        getPreferences(context).edit().putString(key, (String) value).apply();
    }

    public static Object getPrefVal(Context context, String key, Object defaultValue, VALUE_TYPE type) {
        // defaultValue is returned when the key has never been stored.
        return getPreferences(context).getString(key, (String) defaultValue);
    }

    public static void clearPreferences(Context context) {
        getPreferences(context).edit().clear().apply();
    }
}
