/*
 * Sends the two requests of the skill-choice screen: a GET of all skills with no query, and a POST
 * that adds one skill_id to the profile. Both replies go to the same view callback, so the view
 * must tell them apart itself.
 */
package work.lokal.app.activities.work.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class WorkPresenter {

    public interface IWorkView extends ApiCallback {
    }

    private final IWorkView view;

    public WorkPresenter(IWorkView view) {
        this.view = view;
    }

    public void onGetSkills(Context context) {
        ApiClient.get(context, "skills", null, view);
    }

    public void onSaveSkill(Context context, String skillId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("skill_id", skillId);
        ApiClient.post(context, "profile/skills", body, view);
    }
}
