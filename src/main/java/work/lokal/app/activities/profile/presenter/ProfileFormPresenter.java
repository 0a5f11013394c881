package work.lokal.app.activities.profile.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

/**
 * Calls of the profile form shared by ProfileActivity and StaffFormActivity.
 */
public class ProfileFormPresenter {

    public interface IProfileFormView extends ApiCallback {
    }

    private final IProfileFormView view;

    public ProfileFormPresenter(IProfileFormView view) {
        this.view = view;
    }

    public void onGetMasters(Context context) {
        ApiClient.get(context, "profile/masters", null, view);
    }

    public void onUpdateProfile(Context context, HashMap<String, String> map) {
        ApiClient.post(context, "profile/update", map, view);
    }

    public void onRemoveFile(Context context, String kind) {
        HashMap<String, String> body = new HashMap<>();
        body.put("kind", kind);
        ApiClient.post(context, "profile/files/remove", body, view);
    }

    public void onGetCity(Context context, String stateId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("state_id", stateId);
        ApiClient.get(context, "cities", query, view);
    }

    public void onDeleteVideo(Context context, String videoId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("video_id", videoId);
        ApiClient.post(context, "videos/delete", body, view);
    }

    public void onLogout(Context context) {
        ApiClient.post(context, "logout", null, view);
    }
}
