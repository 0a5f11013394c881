/*
 * Shows the skill video screen by setting its layout when the activity is created.
 */
package work.lokal.app.activities.skillvideo;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import work.lokal.app.R;

public class SkillVideoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.skill_video_activity);
    }
}
