/*
 * Sends the one profile read; the reply goes to the given view's ApiCallback methods, which route
 * it by their own request state.
 */
package work.lokal.app.activities.profile.presenter;

import android.content.Context;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class ProfilePresenter {

    public interface IProfileWorkView extends ApiCallback {
    }

    private final IProfileWorkView view;

    public ProfilePresenter(IProfileWorkView view) {
        this.view = view;
    }

    public void onGetProfile(Context context) {
        ApiClient.get(context, "profile", null, view);
    }
}
