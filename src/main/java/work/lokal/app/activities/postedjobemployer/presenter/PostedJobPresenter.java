/*
 * Sends the calls for one posted job: reading a page of its candidates, changing its status and
 * shortlisting a candidate. Every value goes in as a string map entry, and each reply or error
 * comes back through the same view callback.
 */
package work.lokal.app.activities.postedjobemployer.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class PostedJobPresenter {

    public interface IPostedJobView extends ApiCallback {
    }

    private final IPostedJobView view;

    public PostedJobPresenter(IPostedJobView view) {
        this.view = view;
    }

    /**
     * One page of a posted job's candidates; type is matched, applied, shortlisted or info.
     */
    public void onSubmit(Context context, String jobId, String type, String start, String count) {
        HashMap<String, String> query = new HashMap<>();
        query.put("job_id", jobId);
        query.put("type", type);
        // The paging values go in as text, so the caller converts its numbers to strings first.
        query.put("start", start);
        query.put("count", count);
        ApiClient.get(context, "posted-jobs", query, view);
    }

    /**
     * action is close (with a reason) or reactivate.
     */
    public void onReactivateJob(Context context, String jobId, String action, String reason) {
        HashMap<String, String> body = new HashMap<>();
        body.put("job_id", jobId);
        body.put("action", action);
        // reason is put in the body even for reactivate; a HashMap accepts a null value here.
        body.put("reason", reason);
        ApiClient.post(context, "posted-jobs/status", body, view);
    }

    /**
     * Posts the candidate's identifier together with the action to the shortlist path.
     */
    public void onShortlistJob(Context context, String jobId, String identifier, String action) {
        HashMap<String, String> body = new HashMap<>();
        body.put("job_id", jobId);
        body.put("identifier", identifier);
        body.put("action", action);
        ApiClient.post(context, "posted-jobs/shortlist", body, view);
    }
}
