/*
 * Sends the videos/detail request for one identifier and hands the reply to the view, which acts
 * as the request's callback. The view interface adds nothing to ApiCallback.
 */
package work.lokal.app.activities.videoplayer.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class VideoPlayerPresenter {

    public interface IVideoPlayerView extends ApiCallback {
    }

    private final IVideoPlayerView view;

    public VideoPlayerPresenter(IVideoPlayerView view) {
        this.view = view;
    }

    public void onGetVideo(Context context, String identifier) {
        HashMap<String, String> query = new HashMap<>();
        query.put("identifier", identifier);
        ApiClient.get(context, "videos/detail", query, view);
    }
}
