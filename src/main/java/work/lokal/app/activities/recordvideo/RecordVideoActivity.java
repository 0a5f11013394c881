package work.lokal.app.activities.recordvideo;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.File;

import work.lokal.app.R;
import work.lokal.app.activities.recordvideo.Services.Upload_Service;
import work.lokal.app.utils.CommonUtils;

/**
 * Asks the device's camera for one video, written to a file in the hidden files folder. A
 * recorded video is handed to Upload_Service, which uploads it as the VIDEO_TYPE stored before
 * this screen opened; either way the screen then closes.
 */
public class RecordVideoActivity extends AppCompatActivity {
    private static final int REQUEST_VIDEO_CAPTURE = 1;
    private Context context;
    /**
     * The file the camera writes to; kept across a restart of the screen while the camera is open.
     */
    private File videoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.record_video_activity);
        context = this;
        CommonUtils.setStatusBarColour(context, getWindow());

        if (savedInstanceState != null) {
            videoFile = new File(savedInstanceState.getString("video_file"));
        } else {
            videoFile = new File(FileUtils.getHiddenFilesDir(context), Functions.getRandomString() + ".mp4");
            // The camera app writes through a content address that this app grants it.
            Uri output = FileProvider.getUriForFile(context, getPackageName() + ".fileprovider", videoFile);
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
            startActivityForResult(intent, REQUEST_VIDEO_CAPTURE);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("video_file", videoFile.getAbsolutePath());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_VIDEO_CAPTURE) {
            if (resultCode == RESULT_OK) {
                Intent upload = new Intent(context, Upload_Service.class);
                upload.setAction("startservice");
                upload.putExtra("uri", videoFile.getAbsolutePath());
                upload.putExtra("text1", getString(R.string.video_uploaded_pr));
                upload.putExtra("text2", getString(R.string.uploading_video_pr));
                upload.putExtra("text3", getString(R.string.video_uploading_wait_pr));
                startService(upload);
            }
            finish();
        }
    }
}
