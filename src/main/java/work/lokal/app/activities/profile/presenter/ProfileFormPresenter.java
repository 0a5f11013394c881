package work.lokal.app.activities.profile.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.activities.profiledetailsform.presenter.ProfileDetailsPresenter;
import work.lokal.app.network.ApiClient;

/**
 * Calls of the profile form shared by ProfileActivity and StaffFormActivity. Saving, the city
 * list and logout are ProfileDetailsPresenter's, as on the employer's profile form.
 */
public class ProfileFormPresenter extends ProfileDetailsPresenter {

    public interface IProfileFormView extends IProfileDetailsView {
    }

    private final IProfileFormView view;

    public ProfileFormPresenter(IProfileFormView view) {
        super(view);
        this.view = view;
    }

    public void onGetMasters(Context context) {
        ApiClient.get(context, "profile/masters", null, view);
    }

    public void onRemoveFile(Context context, String kind) {
        HashMap<String, String> body = new HashMap<>();
        body.put("kind", kind);
        ApiClient.post(context, "profile/files/remove", body, view);
    }

    public void onDeleteVideo(Context context, String videoId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("video_id", videoId);
        ApiClient.post(context, "videos/delete", body, view);
    }
}
