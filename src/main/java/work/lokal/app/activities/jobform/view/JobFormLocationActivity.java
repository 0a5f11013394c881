/*
 * Shows the job form location screen. onCreate sets the layout, binds the views through
 * ButterKnife and applies the status bar colour, and a tap on the back icon behaves like the
 * system back button.
 */
package work.lokal.app.activities.jobform.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import work.lokal.app.R;
import work.lokal.app.utils.CommonUtils;

public class JobFormLocationActivity extends AppCompatActivity {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.bt_continue)
    Button bt_continue;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.job_form_location_activity);
        context = this;
        // Must follow setContentView: the views are looked up in the content just set, and before
        // that the required views would not be found.
        ButterKnife.bind(this);
        CommonUtils.setStatusBarColour(context, getWindow());
    }

    @OnClick(R.id.iv_back)
    public void onClickBackBtn(View view) {
        // Leaves the screen the same way the system back key does.
        onBackPressed();
    }
}
