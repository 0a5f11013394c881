/*
 * Small helpers shared across the app: one loading dialog kept in a static field, the tutorial
 * flag stored as a string in shared preferences, and the status bar colour.
 */
package work.lokal.app.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import work.lokal.app.R;
import work.lokal.app.preferences.SharedPreferenceManager;

public class CommonUtils {

    private static final String TUTORIAL_STATUS = "TUTORIAL_STATUS";

    /**
     * The one loading dialog of the app: showLoading opens it, hideLoading closes it.
     */
    private static ProgressDialog progressDialog;

    public static void showLoading(Context context, String message, boolean cancelable) {
        // Dismissing any earlier dialog first keeps at most one open, so two calls in a row leave
        // only the second dialog.
        hideLoading();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void hideLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // Cleared even when the dialog is not showing, so a second hideLoading does nothing.
        progressDialog = null;
    }

    /**
     * true until the tutorial has been seen and the status set to false.
     */
    public static boolean getTutorialStatus(Context context) {
        // A missing key yields "true"; parseBoolean turns "false", and any other text that is not
        // "true" in any case, into false.
        String status = (String) SharedPreferenceManager.getPrefVal(context, TUTORIAL_STATUS, "true", SharedPreferenceManager.VALUE_TYPE.STRING);
        return Boolean.parseBoolean(status);
    }

    public static void setTutorialStatus(Context context, boolean status) {
        SharedPreferenceManager.setPrefVal(context, TUTORIAL_STATUS, String.valueOf(status), SharedPreferenceManager.VALUE_TYPE.STRING);
    }

    public static void setStatusBarColour(Context context, Window window) {
        // The translucent flag has to be cleared and FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set before
        // the colour set below takes effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(ContextCompat.getColor(context, R.color.status_bar));
    }
}
