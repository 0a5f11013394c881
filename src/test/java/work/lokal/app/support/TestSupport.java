package work.lokal.app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.PicassoProvider;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;

import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;
import work.lokal.stub.LokalServer;

/** Shared steps of the screen tests: the server stand-in, a signed-in user and waiting for replies. */
public final class TestSupport {
    private TestSupport() {
    }

    /**
     * Starts the server stand-in (once) and empties it. Statics that outlive a test are cleared: a
     * loading dialog that an earlier test left open belongs to that test's finished main looper,
     * and FileProvider's cached folders to that test's data folder. Robolectric does not start the
     * manifest's providers: Picasso's is started here, as the app's start does.
     */
    public static LokalServer server() {
        try {
            Field dialog = CommonUtils.class.getDeclaredField("progressDialog");
            dialog.setAccessible(true);
            dialog.set(null, null);
            Field folders = FileProvider.class.getDeclaredField("sCache");
            folders.setAccessible(true);
            ((Map<?, ?>) folders.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(PicassoProvider.class);
        LokalServer server = LokalServer.start();
        server.reset();
        return server;
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Signs in through the server's login as the app does and stores what SelectRoleActivity
     * stores, with the tutorial already seen. Answers the login reply (token and user).
     */
    public static JsonObject signIn(String phone, String role) {
        JsonObject body = new JsonObject();
        body.addProperty("phone", phone);
        body.addProperty("role", role);
        JsonObject reply = call("POST", "login", body.toString(), null);
        String token = reply.get("token").getAsString();
        Context c = context();
        SharedPreferenceManager.setPrefVal(c, "USER_AUTH", token, SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(c, "USER_AUTH_HEADER", "Token " + token, SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(c, "IS_EMPLOYER", "employer".equals(role) ? "1" : "0", SharedPreferenceManager.VALUE_TYPE.STRING);
        CommonUtils.setTutorialStatus(c, false);
        return reply;
    }

    /** Calls the server directly (for setting up data as another user); token may be null. */
    public static JsonObject call(String method, String path, String jsonBody, String token) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(LokalServer.start().baseUrl() + "api/" + path).openConnection();
            conn.setRequestMethod(method);
            if (token != null) {
                conn.setRequestProperty("Authorization", "Token " + token);
            }
            if (jsonBody != null) {
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(jsonBody.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = conn.getResponseCode();
            InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            JsonObject reply = JsonParser.parseString(out.toString(StandardCharsets.UTF_8)).getAsJsonObject();
            reply.addProperty("_status", status);
            return reply;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper, with the clock moving on, until the condition holds (replies from the
     * server arrive on other threads); fails after ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Runs the main looper for a while, so that pending replies and timers are done. */
    public static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Starts an activity as the system would, through onCreate, onStart and onResume. */
    public static <T extends Activity> T launch(Class<T> type, Intent intent) {
        if (intent == null) {
            intent = new Intent(context(), type);
        }
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the activity to start another one, and answers that intent. */
    public static Intent nextStarted(Activity from) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Waits for the activity to start the expected screen, and launches it. */
    public static Activity follow(Activity from, Class<? extends Activity> expected) {
        Intent next = nextStarted(from);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return follow(next);
    }

    /** Clicks a view and lets the click pass, so that the next click is not debounced away. */
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, int field, String value) {
        ((EditText) activity.findViewById(field)).setText(value);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Taps a view of a row just after a change of its list has unbound the row, before a layout
     * pass binds it again, as a quick finger can: the tap must be dropped, not crash.
     */
    public static void tapUnbound(RecyclerView list, View target) {
        list.getAdapter().notifyDataSetChanged();
        target.performClick();
    }

    /**
     * Binds the laid-out row 0 again over a picture that an earlier item left in its image view,
     * as recycling does; answers what the image view shows then.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Drawable rebindOverPicture(RecyclerView list, int image) {
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        ImageView view = row.itemView.findViewById(image);
        view.setImageDrawable(new ColorDrawable(Color.RED));
        ((RecyclerView.Adapter) list.getAdapter()).onBindViewHolder(row, 0);
        return view.getDrawable();
    }

    public static String pref(String key) {
        return (String) SharedPreferenceManager.getPrefVal(context(), key, null, SharedPreferenceManager.VALUE_TYPE.STRING);
    }

    /** Follows an intent that the app started: launches the activity it names. */
    @SuppressWarnings("unchecked")
    public static Activity follow(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
