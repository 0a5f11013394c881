/*
 * Turns the seeker home screen's two requests into ApiClient calls that report to the same view: a
 * GET of home and a POST of videos/delete.
 */
package work.lokal.app.activities.home.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class HomePresenter {

    public interface IHomeView extends ApiCallback {
    }

    private final IHomeView view;

    public HomePresenter(IHomeView view) {
        this.view = view;
    }

    public void onGetHome(Context context) {
        ApiClient.get(context, "home", null, view);
    }

    public void onDeleteVideo(Context context, String videoId) {
        // The body's single key carries the video id as text.
        HashMap<String, String> body = new HashMap<>();
        body.put("video_id", videoId);
        ApiClient.post(context, "videos/delete", body, view);
    }
}
