/*
 * Builds the skill video requests and sends every reply to the single view given at construction.
 * onGetSkills fetches a page, with start and count passed as query strings. onActionSkills posts
 * one action for one video. Both share the same callback, so a view that makes both requests must
 * tell the replies apart itself.
 */
package work.lokal.app.activities.skills.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class SkillsPresenter {

    public interface ISkillsVideoView extends ApiCallback {
    }

    private final ISkillsVideoView view;

    public SkillsPresenter(ISkillsVideoView view) {
        this.view = view;
    }

    public void onGetSkills(Context context, String start, String count) {
        HashMap<String, String> query = new HashMap<>();
        query.put("start", start);
        query.put("count", count);
        ApiClient.get(context, "skill-videos", query, view);
    }

    /**
     * action is like, share or view.
     */
    public void onActionSkills(Context context, String videoId, String action) {
        HashMap<String, String> body = new HashMap<>();
        body.put("video_id", videoId);
        body.put("action", action);
        ApiClient.post(context, "videos/action", body, view);
    }
}
