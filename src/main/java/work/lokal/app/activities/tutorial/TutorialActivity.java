package work.lokal.app.activities.tutorial;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import work.lokal.app.R;
import work.lokal.app.activities.language.view.LanguageActivity;
import work.lokal.app.utils.CommonUtils;

/**
 * Shown on the first start only: a few lines on how the app is used. Continue marks the tutorial
 * as seen, so later starts skip it, and opens the language screen.
 */
public class TutorialActivity extends AppCompatActivity {
    Button bt_continue;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tutorial_activity);
        context = this;
        CommonUtils.setStatusBarColour(context, getWindow());
        bt_continue = findViewById(R.id.bt_continue);
        bt_continue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onClickContinueBtn(v);
            }
        });
    }

    public void onClickContinueBtn(View v) {
        CommonUtils.setTutorialStatus(context, false);
        startActivity(new Intent(context, LanguageActivity.class));
        finish();
    }
}
