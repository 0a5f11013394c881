package work.lokal.app.activities.profileemployer.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.activities.postedjobemployer.presenter.PostedJobPresenter;
import work.lokal.app.network.ApiClient;

/**
 * A candidate as an employer sees it; shortlisting is PostedJobPresenter's, as on the job's screen.
 */
public class ProfileEmployerPresenter extends PostedJobPresenter {

    public interface IProfileEmployerView extends IPostedJobView {
    }

    private final IProfileEmployerView view;

    public ProfileEmployerPresenter(IProfileEmployerView view) {
        super(view);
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
}
