/*
 * Signs a user in from one screen: the phone typed in, together with the button pressed, gives the
 * body of the request. signIn checks the phone and starts the request through SelectRolePresenter,
 * and this activity receives the reply as the presenter's callback. On success the token is stored
 * twice, once bare and once as an authorization header value, along with an employer flag, before
 * the next screen opens. Both failure callbacks show the same message.
 */
package work.lokal.app.activities.selectrole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;

import org.json.JSONObject;

import work.lokal.app.R;
import work.lokal.app.activities.letsgetstarted.LetsGetStartedActivity;
import work.lokal.app.activities.selectrole.model.LoginModel;
import work.lokal.app.activities.selectrole.presenter.SelectRolePresenter;
import work.lokal.app.preferences.SharedPreferenceManager;
import work.lokal.app.utils.CommonUtils;

/**
 * Sign-in: a phone number and the choice of job seeker or employer. On success it stores the
 * token and the role, then opens LetsGetStartedActivity.
 */
public class SelectRoleActivity extends AppCompatActivity implements SelectRolePresenter.ISelectRoleView {
    EditText et_phone;
    Button bt_job_seeker;
    Button bt_employer;
    private Context context;
    SelectRolePresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.select_role_activity);
        context = this;
        presenter = new SelectRolePresenter(this);
        CommonUtils.setStatusBarColour(context, getWindow());
        et_phone = findViewById(R.id.et_phone);
        bt_job_seeker = findViewById(R.id.bt_job_seeker);
        bt_employer = findViewById(R.id.bt_employer);
        // Each button passes a fixed role string, and that string is the only difference between
        // the two paths.
        bt_job_seeker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn("seeker");
            }
        });
        bt_employer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn("employer");
            }
        });
    }

    /**
     * Trimming makes a phone made only of spaces count as empty; otherwise the number is sent as
     * typed, with no format check.
     */
    private void signIn(String role) {
        String phone = et_phone.getText().toString().trim();
        if (phone.equals("")) {
            Toast.makeText(context, getString(R.string.enter_phone_number_pr), Toast.LENGTH_SHORT).show();
            return;
        }
        // Each of the three callbacks hides this loader.
        CommonUtils.showLoading(context, "Loading...", false);
        presenter.onLogin(context, phone, role);
    }

    @Override
    public void onSuccess(JSONObject response) {
        CommonUtils.hideLoading();
        LoginModel loginModel = new Gson().fromJson(response.toString(), LoginModel.class);
        String token = loginModel.getToken();
        // USER_AUTH keeps the bare token and USER_AUTH_HEADER keeps it prefixed with Token and a
        // space, so abc becomes Token abc.
        SharedPreferenceManager.setPrefVal(context, "USER_AUTH", token, SharedPreferenceManager.VALUE_TYPE.STRING);
        SharedPreferenceManager.setPrefVal(context, "USER_AUTH_HEADER", "Token " + token, SharedPreferenceManager.VALUE_TYPE.STRING);
        // The stored flag comes from the server's user record, not from the button pressed, and is
        // saved as the string 1 or 0.
        boolean isEmployer = loginModel.getUser().getIs_employer();
        SharedPreferenceManager.setPrefVal(context, "IS_EMPLOYER", isEmployer ? "1" : "0", SharedPreferenceManager.VALUE_TYPE.STRING);
        // This screen is not finished, so going back returns to it.
        startActivity(new Intent(context, LetsGetStartedActivity.class));
    }

    @Override
    public void onError(String errorMsg) {
        CommonUtils.hideLoading();
        Toast.makeText(context, getString(R.string.login_failed_pr), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStautsCode(int errorCode, String errorMsg) {
        // The server's message is ignored, so every failure gets the same toast.
        CommonUtils.hideLoading();
        Toast.makeText(context, getString(R.string.login_failed_pr), Toast.LENGTH_SHORT).show();
    }
}
