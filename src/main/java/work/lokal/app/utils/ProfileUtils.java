package work.lokal.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.recordvideo.RecordVideoActivity;
import work.lokal.app.activities.work.model.Skill;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

/**
 * Steps shared by the seeker's home and profile screens: picking a file, uploading it to the
 * profile and sharing a text visiting card.
 */
public final class ProfileUtils {

    private ProfileUtils() {
    }

    /** Asks the system for an image; the picked Uri comes back to onActivityResult. */
    public static void pickImage(Activity activity, int requestCode) {
        pickFile(activity, "image/*", requestCode);
    }

    /** Asks the system for a file of that type; the picked Uri comes back to onActivityResult. */
    public static void pickFile(Activity activity, String mimeType, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType(mimeType);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Copies the picked content to a cache file and posts it to profile/files as kind "photo",
     * "aadhaar" or "resume". The reply (user with file addresses) goes to the callback.
     */
    public static void uploadFile(Context context, Uri uri, String kind, ApiCallback callback) {
        String name = uri.getLastPathSegment() == null ? kind : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(context.getCacheDir(), kind + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException | RuntimeException e) {
            callback.onError(String.valueOf(e.getMessage()));
            return;
        }
        HashMap<String, String> fields = new HashMap<>();
        fields.put("kind", kind);
        ApiClient.multipart(context, "profile/files", fields, "file", file, file.getName(), callback);
    }

    /** Shares a text visiting card (name, skills, area, phone) through the system chooser. */
    public static void shareVisitingCard(Context context, String name, List<Skill> skillList, String area, String phone) {
        StringBuilder skills = new StringBuilder();
        for (Skill skill : skillList) {
            skills.append(skills.length() == 0 ? "" : ", ").append(skill.getNamePr());
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.seeker_visiting_card_text, name, skills, area, phone));
        context.startActivity(Intent.createChooser(send, context.getString(R.string.seeker_share_visiting_card_pr)));
    }

    /** Records a video of that type ("intro" or "skill"): Upload_Service reads VIDEO_TYPE. */
    public static void recordVideo(Context context, String type) {
        SharedPreferenceManager.setPrefVal(context, "VIDEO_TYPE", type, SharedPreferenceManager.VALUE_TYPE.STRING);
        context.startActivity(new Intent(context, RecordVideoActivity.class));
    }
}
