package work.lokal.app.activities.homeemployer.presenter;

import android.content.Context;

import work.lokal.app.activities.postedjobemployer.presenter.PostedJobPresenter;
import work.lokal.app.network.ApiClient;

/**
 * The employer home; reactivating a job is PostedJobPresenter's, as on the job's own screen.
 */
public class HomeEmployerPresenter extends PostedJobPresenter {

    public interface IHomeEmployerView extends IPostedJobView {
    }

    private final IHomeEmployerView view;

    public HomeEmployerPresenter(IHomeEmployerView view) {
        super(view);
        this.view = view;
    }

    /**
     * Loads the employer's home: the user with counts, posted jobs, job seekers and new workers per skill.
     */
    public void onSubmit(Context context) {
        ApiClient.get(context, "employer/home", null, view);
    }
}
