/*
 * Sends the location setup calls: reading states, reading the cities of one state, and posting a
 * location either as coordinates or as a chosen city. Each call goes through ApiClient with the
 * view as callback, so every reply reaches the same view methods.
 */
package work.lokal.app.activities.letsgetstarted.presenter;

import android.content.Context;

import java.util.HashMap;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class LetsGetStartedPresenter {

    public interface ILetsGetStartedView extends ApiCallback {
    }

    private final ILetsGetStartedView view;

    public LetsGetStartedPresenter(ILetsGetStartedView view) {
        this.view = view;
    }

    public void onGetState(Context context) {
        ApiClient.get(context, "states", null, view);
    }

    public void onGetCity(Context context, String stateId) {
        HashMap<String, String> query = new HashMap<>();
        query.put("state_id", stateId);
        ApiClient.get(context, "cities", query, view);
    }

    /**
     * Both location posts use the same path; one body carries lat and lon, the other only city_id.
     */
    public void onPostLatLon(Context context, String lat, String lon) {
        HashMap<String, String> body = new HashMap<>();
        body.put("lat", lat);
        body.put("lon", lon);
        ApiClient.post(context, "location", body, view);
    }

    public void onPostCityState(Context context, String cityId) {
        HashMap<String, String> body = new HashMap<>();
        body.put("city_id", cityId);
        ApiClient.post(context, "location", body, view);
    }
}
