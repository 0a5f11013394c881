/*
 * Finds out where the user is before sending them to a home screen. It first tries one low-power
 * location fix and posts its latitude and longitude. If no usable fix comes, permission is denied
 * or the post fails, it falls back to a state picker and then a city picker. Each presenter
 * request sets apiType first, and onSuccess and onError branch on that tag to choose the next
 * step. selectedState and selectedCity also act as progress markers: while both are empty,
 * onResume restarts the location attempt. A successful post of either kind ends in nextActivity.
 */
package work.lokal.app.activities.letsgetstarted;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.homeemployer.view.HomeEmployerActivity;
import work.lokal.app.activities.jobform.model.CityModel;
import work.lokal.app.activities.jobform.model.JobFormState;
import work.lokal.app.activities.letsgetstarted.model.StatesModel;
import work.lokal.app.activities.letsgetstarted.presenter.LetsGetStartedPresenter;
import work.lokal.app.activities.selectcity.view.SelectCityActivity;
import work.lokal.app.network.NetworkStatus;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

public class LetsGetStartedActivity extends AppCompatActivity implements LetsGetStartedPresenter.ILetsGetStartedView {
    private static final int REQUEST_CODE = 1000;
    private static int SPLASH_TIME_OUT = 5000; // time to wait location
    private static int CURRENT_LOCATION_TIME_OUT = 10000;
    public static final int PERMISSIONS_REQUEST_ENABLE_GPS = 9002;
    private Geocoder geocoder;
    private List<Address> addresses;
    FusedLocationProviderClient fusedLocationProviderClient;
    LocationRequest locationRequest;
    LocationCallback locationCallback;
    private Context context;
    private Handler handler;
    /**
     * Zero means no fix yet; the location callback posts only when both values are non-zero.
     */
    private Double localLat = 0.0, localLon = 0.0;
    LetsGetStartedPresenter presenter;
    private final String GET_CITY = "GET_CITY";
    private final String GET_STATE = "GET_STATE";
    private final String SUBMIT_STATE_CITY = "SUBMIT_STATE_CITY";
    private final String SUBMIT_LAT_LON = "SUBMIT_LAT_LON";
    private List<JobFormState> statesList = new ArrayList<>();
    private List<CityModel> cityList = new ArrayList<>();
    private String selectedState = "";
    private String selectedCity = "";
    /**
     * Tag of the request in flight, one of the four constants above or empty; it decides how the
     * presenter's answer is handled.
     */
    private String apiType = "";
    /**
     * Request codes for the state and city pickers, matched in onActivityResult.
     */
    int LAUNCH_STATE_ACTIVITY = 1;
    int LAUNCH_CITY_ACTIVITY = 2;

    private void init() {
        initLatLon();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lets_get_started_activity);
        context = this;
        presenter = new LetsGetStartedPresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        buildLocationRequest();
        buildLocationCallBack();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this);
        // Created on the main thread, so the fallback Runnable posted in initLatLon runs there as
        // well.
        handler = new Handler();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both empty means neither the picker flow nor a permission denial has started yet.
        // Returning from the location settings opened by turnOnGPS also lands here and retries.
        if (selectedState.equals("") && selectedCity.equals("")) {
            initLatLon();
        }
    }


    private void initLatLon() {
        // When the system says a rationale is due, the permission is simply requested again; the
        // answer arrives in onRequestPermissionsResult.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    REQUEST_CODE);
        } else {
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            // With both providers off no fix can arrive, so the user is sent to the settings
            // dialog instead.
            if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER ) && !manager.isProviderEnabled( LocationManager.NETWORK_PROVIDER )) {
                turnOnGPS();
            } else {
                // Either fine or coarse permission is enough to continue. Only when both are
                // missing is fine location requested and this attempt abandoned.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                        ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this,
                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            REQUEST_CODE);
                    return;
                }
                // Updates are delivered on the calling thread's Looper, which is the main one when
                // this runs from the lifecycle methods.
                fusedLocationProviderClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());

                // Fallback timer: unless a usable fix cancels it within SPLASH_TIME_OUT (5000 ms),
                // it stops the updates and fetches the state list for manual choice.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (fusedLocationProviderClient != null) {
                            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
                        }
                        apiType = GET_STATE;
                        CommonUtils.showLoading(context, "Loading...", false);
                        presenter.onGetState(context);
                    }
                }, SPLASH_TIME_OUT);

            }
        }
    }


    /**
     * The dialog cannot be dismissed by tapping outside it, so the user must either open the
     * location settings or leave. Leaving calls finishAffinity, which closes this activity and the
     * ones beneath it with the same affinity.
     */
    private void turnOnGPS() {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context, R.style.AppTheme_Permission_Dialog);
        builder.setCancelable(false);
        builder.setMessage(getString(R.string.getting_location_dialog_pr));
        builder.setPositiveButton(R.string.continue_pr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, PERMISSIONS_REQUEST_ENABLE_GPS);
                dialogInterface.dismiss();
            }
        }).setNegativeButton(R.string.exit_pr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                finishAffinity();
                dialogInterface.dismiss();
            }
        });

        builder.create().show();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // A grant retries initLatLon; a denial goes straight to the manual state list, and
            // marks manual choice as started so that onResume does not ask again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initLatLon();
            } else {
                selectedState = "0";
                apiType = GET_STATE;
                CommonUtils.showLoading(context, "Loading...", false);
                presenter.onGetState(context);
            }
        }

    }

    private void buildLocationCallBack() {
        Log.i("testing", "inside buildLocationCallback");
        locationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Log.i("testing", "inside onLocationResult");
                // Only the last location in the batch is kept.
                for (Location location : locationResult.getLocations()) {
                    localLat = location.getLatitude();
                    localLon = location.getLongitude();
                    Log.i("testing", "inside for loop in buildLocationCallback");
                }
                Log.d("latlon", "LatLon from location " + "Lat: " + String.valueOf(localLat) + ", Lon: " + String.valueOf(localLon));

                // When offline or when a coordinate is zero, nothing is posted, and the pending
                // fallback timer later switches to the state list.
                if (NetworkStatus.getInstance().isOnline(context)) {
                    if (localLat != null && localLon != null && localLat != 0 && localLon != 0) {
                        // Cancels the fallback timer so that the state list does not open as well.
                        handler.removeCallbacksAndMessages(null);
                        if (fusedLocationProviderClient != null) {
                            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
                        }
                        Log.i("latlon", "inside if condition in buildLocationCallback");
                        apiType = SUBMIT_LAT_LON;
                        CommonUtils.showLoading(context, "Loading...", false);
                        presenter.onPostLatLon(context, String.valueOf(localLat), String.valueOf(localLon));

                    }
                }


            }
        };
    }

    @Override
    protected void onPause() {

        // Updates stop whenever the screen leaves the foreground. onResume restarts them only
        // while no place has been picked.
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);

        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (fusedLocationProviderClient != null) {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback);
        }
        // The fallback timer must not fire on a finished screen.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void buildLocationRequest() {
        // Asks for low-power updates at 1000 ms intervals with a 1000 m smallest displacement.
        // With setNumUpdates(1), at most one location is delivered per request.
        locationRequest = new LocationRequest();
        locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000);
        locationRequest.setSmallestDisplacement(1000f);
        locationRequest.setNumUpdates(1);


    }


    /**
     * The role comes from the IS_EMPLOYER preference: "1" opens the employer home, and anything
     * else, including the default "0", opens the worker home. finishAffinity then takes this flow
     * off the back stack.
     */
    private void nextActivity() {
        Intent intent;
        Log.d("latlon", "Calling next activity");
        String role = (String) SharedPreferenceManager.getPrefVal(context, "IS_EMPLOYER", "0", SharedPreferenceManager.VALUE_TYPE.STRING);
        if (role != null && role.equals("1")) {
            intent = new Intent(context, HomeEmployerActivity.class);
        } else {
            intent = new Intent(context, HomeActivity.class);
        }
        startActivity(intent);
        finishAffinity();
    }

    private void selectState() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        intent.putExtra("headerPr", getString(R.string.please_select_state_pr));
        intent.putExtra("headerSec", getString(R.string.please_select_state_sec));
        intent.putExtra("letsGetStarted", "letsGetStarted");
        // The list reaches the picker as a Gson JSON string in the extras.
        intent.putExtra("statesList", new Gson().toJson(statesList));
        startActivityForResult(intent, LAUNCH_STATE_ACTIVITY);
    }

    private void selectCity() {
        Intent intent = new Intent(this, SelectCityActivity.class);
        intent.putExtra("headerPr", getString(R.string.please_select_city_pr));
        intent.putExtra("headerSec", getString(R.string.please_select_city_sec));
        intent.putExtra("letsGetStarted", "letsGetStarted");
        intent.putExtra("cityList", new Gson().toJson(cityList));
        startActivityForResult(intent, LAUNCH_CITY_ACTIVITY);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == LAUNCH_CITY_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                // Both pickers return the chosen id in the selectedId extra.
                selectedCity = data.getStringExtra("selectedId");
                apiType = SUBMIT_STATE_CITY;
                // Only the city id is posted; the state chosen earlier was used just to fetch this
                // city list.
                presenter.onPostCityState(context, selectedCity);
            }
        } else if (requestCode == LAUNCH_STATE_ACTIVITY) {
            if (resultCode == RESULT_OK) {
                selectedState = data.getStringExtra("selectedId");
                apiType = GET_CITY;
                CommonUtils.showLoading(context, "Loading...", false);
                presenter.onGetCity(context, String.valueOf(selectedState));
            }
        }
    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        if (apiType.equals(GET_CITY)) {
            // Clearing the tag first means another onSuccess call before a new request matches
            // none of the branches.
            apiType = "";
            CityModel cityModel = new Gson().fromJson(response.toString(), CityModel.class);
            cityList = cityModel.getCities();
            // Setting the marker to "0" before the picker opens stops onResume from restarting the
            // location attempt when the picker returns.
            selectedCity = "0";
            selectCity();
        } else if (apiType.equals(GET_STATE)) {
            apiType = "";
            StatesModel modelObj = new Gson().fromJson(response.toString(), StatesModel.class);
            statesList = modelObj.getStates();
            selectedState = "0";
            selectState();
        } else if (apiType.equals(SUBMIT_STATE_CITY)) {
            // Both post kinds finish the flow in the same way.
            nextActivity();
        } else if (apiType.equals(SUBMIT_LAT_LON)) {
            nextActivity();
        }
    }

    /**
     * Errors hide the loader and show the message. A failed post goes back to the manual choice:
     * the state list after the location, the city picker after the city. Nothing is retried by
     * itself.
     */
    @Override
    public void onError(String errorMsg) {
        CommonUtils.hideLoading();
        Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
        if (apiType.equals(SUBMIT_LAT_LON)) {
            apiType = GET_STATE;
            CommonUtils.showLoading(context, "Loading...", false);
            presenter.onGetState(context);
        } else if (apiType.equals(SUBMIT_STATE_CITY)) {
            selectCity();
        }
    }

    @Override
    public void onErrorStautsCode(int errorCode, String errorMsg) {
        CommonUtils.hideLoading();
        onError(errorMsg);
    }
}
