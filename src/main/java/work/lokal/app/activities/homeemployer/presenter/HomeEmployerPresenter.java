package work.lokal.app.activities.homeemployer.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class HomeEmployerPresenter {

    public interface IHomeEmployerView extends ApiCallback {
    }

    private final IHomeEmployerView view;

    public HomeEmployerPresenter(IHomeEmployerView view) {
        this.view = view;
    }

    /**
     * Loads the employer's home: the user with counts, posted jobs, job seekers and new workers per skill.
     */
    public void onSubmit(Context context) {
        ApiClient.get(context, "employer/home", null, view);
    }

    public void onReactivateJob(Context context, String jobId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("job_id", jobId);
        body.put("action", "reactivate");
        body.put("reason", "");
        ApiClient.post(context, "posted-jobs/status", body, view);
    }
}
