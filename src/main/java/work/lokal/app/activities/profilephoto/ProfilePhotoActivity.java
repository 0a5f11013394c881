/*
 * Screen that only inflates the profile_photo_activity layout when created, with no other behavior
 * of its own.
 */
package work.lokal.app.activities.profilephoto;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import work.lokal.app.R;

public class ProfilePhotoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.profile_photo_activity);
    }
}
