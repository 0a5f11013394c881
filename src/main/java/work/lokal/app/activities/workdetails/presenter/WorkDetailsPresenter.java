/*
 * Sends the two requests of the job-details screen: fetching one job and applying to it. Both
 * replies go to the same view callback, which handles them in the same way.
 */
package work.lokal.app.activities.workdetails.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class WorkDetailsPresenter {

    public interface IWorkDetailsView extends ApiCallback {
    }

    private final IWorkDetailsView view;

    public WorkDetailsPresenter(IWorkDetailsView view) {
        this.view = view;
    }

    /** key is "job_id" or "identifier". */
    public void onGetJobDetails(Context context, String key, String value) {
        // The query holds one entry, so the server receives either job_id or identifier, never
        // both.
        HashMap<String, String> query = new HashMap<>();
        query.put(key, value);
        ApiClient.get(context, "jobs/detail", query, view);
    }

    public void onApplyJob(Context context, String jobId) {
        // Applying is a POST with job_id in the body rather than in the query.
        HashMap<String, String> body = new HashMap<>();
        body.put("job_id", jobId);
        ApiClient.post(context, "jobs/apply", body, view);
    }
}
