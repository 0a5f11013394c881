package work.lokal.app.activities.profileemployer.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class ProfileEmployerPresenter {

    public interface IProfileEmployerView extends ApiCallback {
    }

    private final IProfileEmployerView view;

    public ProfileEmployerPresenter(IProfileEmployerView view) {
        this.view = view;
    }

    /**
     * Loads a candidate as an employer sees it; the server counts it as a profile view.
     */
    public void onSubmit(Context context, String identifier, String jobId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("identifier", identifier);
        query.put("job_id", jobId);
        ApiClient.get(context, "candidates/detail", query, view);
    }

    /**
     * Records the contact and answers the candidate's phone.
     */
    public void onContact(Context context, String identifier, String jobId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("identifier", identifier);
        body.put("job_id", jobId);
        ApiClient.post(context, "candidates/contact", body, view);
    }

    public void onShortlist(Context context, String jobId, String identifier) {
        HashMap<String, String> body = new HashMap<>();
        body.put("job_id", jobId);
        body.put("identifier", identifier);
        body.put("action", "shortlist");
        ApiClient.post(context, "posted-jobs/shortlist", body, view);
    }
}
