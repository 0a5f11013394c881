/*
 * Turns job form actions into server calls. Each method builds its query or body map and hands it
 * to ApiClient with the view as the callback, so the view receives the replies of all these calls
 * through the same callback methods.
 */
package work.lokal.app.activities.jobform.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class JobFormPresenter {

    public interface IJobFormView extends ApiCallback {
    }

    private final IJobFormView view;

    public JobFormPresenter(IJobFormView view) {
        this.view = view;
    }

    /**
     * Loads the job masters (skills, job types, education, experience, genders, states, user, company).
     */
    public void onSubmit(Context context) {
        ApiClient.get(context, "job-masters", null, view);
    }

    /**
     * Posts to the same jobs/manage path as the create and update calls and differs from them only
     * by the body it builds here.
     */
    public void onGetEditDetails(Context context, String identifier, String action) {
        HashMap<String, String> body = new HashMap<>();
        body.put("job_identifier", identifier);
        body.put("action", action);
        ApiClient.post(context, "jobs/manage", body, view);
    }

    /**
     * Same request as the one in LetsGetStartedPresenter: state_id is the only query parameter.
     */
    public void onGetCity(Context context, String stateId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("state_id", stateId);
        ApiClient.get(context, "cities", query, view);
    }

    /**
     * Create and update pass the caller's map straight to the same path, so the map's contents
     * alone decide which of the two happens.
     */
    public void onCreateJob(Context context, HashMap<String, String> map) {
        ApiClient.post(context, "jobs/manage", map, view);
    }

    public void onUpdateJob(Context context, HashMap<String, String> map) {
        ApiClient.post(context, "jobs/manage", map, view);
    }
}
