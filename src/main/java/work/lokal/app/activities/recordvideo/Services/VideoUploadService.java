/*
 * Service that, on creation, logs, sets its upload flag and prepares a notification manager and
 * builder. Start commands do nothing, and binding is rejected.
 */
package work.lokal.app.activities.recordvideo.Services;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

public class VideoUploadService extends Service {
    public static final String TAG = VideoUploadService.class.getSimpleName();

    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    private boolean isImageupload;
    private Context context = this;


    @Override
    public IBinder onBind(Intent intent) {
        // Any bindService call fails here, because this service can only be started.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        Log.d(TAG, "onCreate:  in service");
        isImageupload = true;
        mNotifyManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(this);
    }


    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {


        // START_NOT_STICKY means the system does not recreate the service after killing it.
        return START_NOT_STICKY;
    }

}
