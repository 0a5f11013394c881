/*
 * Sends the profile details screen's requests through ApiClient. Each method picks an endpoint,
 * GET or POST, and optional parameters, then passes the view given at construction as the
 * callback. Every reply therefore comes back through that one view's ApiCallback methods.
 */
package work.lokal.app.activities.profiledetailsform.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class ProfileDetailsPresenter {

    /**
     * The view needs nothing beyond ApiCallback, and the same callback receives the results of all
     * five requests.
     */
    public interface IProfileDetailsView extends ApiCallback {
    }

    private final IProfileDetailsView view;

    public ProfileDetailsPresenter(IProfileDetailsView view) {
        this.view = view;
    }

    /**
     * Loads the employer's details with the states, company types and company.
     */
    public void onSubmit(Context context) {
        // A GET with no query parameters.
        ApiClient.get(context, "profile/details", null, view);
    }

    public void onUpdateProfile(Context context, HashMap<String, String> map) {
        // The caller's map goes to ApiClient.post unchanged; this presenter neither adds nor
        // checks keys.
        ApiClient.post(context, "profile/update", map, view);
    }

    public void onUpdateCompanyProfile(Context context, HashMap<String, String> map) {
        ApiClient.post(context, "company/update", map, view);
    }

    public void onLogout(Context context) {
        // Logout posts no parameters.
        ApiClient.post(context, "logout", null, view);
    }

    public void onGetCity(Context context, String stateId) {
        // Builds a query holding the single key state_id; for example, stateId "5" gives the map
        // {state_id=5}.
        HashMap<String, String> query = new HashMap<>();
        query.put("state_id", stateId);
        ApiClient.get(context, "cities", query, view);
    }
}
