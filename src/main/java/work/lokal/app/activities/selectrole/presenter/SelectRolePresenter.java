/*
 * Sends the sign-in request as a POST to login, with phone and role as body fields. The reply goes
 * directly to the view given at construction, which as an ApiCallback handles success and both
 * kinds of failure.
 */
package work.lokal.app.activities.selectrole.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class SelectRolePresenter {

    public interface ISelectRoleView extends ApiCallback {
    }

    private final ISelectRoleView view;

    public SelectRolePresenter(ISelectRoleView view) {
        this.view = view;
    }

    /**
     * role is "seeker" or "employer".
     */
    public void onLogin(Context context, String phone, String role) {
        HashMap<String, String> body = new HashMap<>();
        body.put("phone", phone);
        body.put("role", role);
        ApiClient.post(context, "login", body, view);
    }
}
