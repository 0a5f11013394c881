/*
 * Uploads a recorded video as a multipart request on a background thread while a foreground
 * notification keeps the service alive. An intent with action "startservice" supplies the
 * notification texts and the video path in "uri". When the response arrives, the service sets the
 * reload flags, shows a toast, logs an AppsFlyer event, leaves the foreground, stops itself and
 * sends "uploadVideo" and "newVideo" broadcasts. Clients can also bind through LocalBinder to get
 * the instance and register a ServiceCallback.
 */
package work.lokal.app.activities.recordvideo.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.NotificationCompat;

import com.appsflyer.AppsFlyerLib;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import work.lokal.app.activities.home.view.HomeActivity;
import work.lokal.app.activities.recordvideo.Callback;
import work.lokal.app.activities.recordvideo.FileUtils;
import work.lokal.app.activities.recordvideo.Functions;
import work.lokal.app.activities.recordvideo.MultiPartRequest;
import work.lokal.app.activities.recordvideo.Variables;
import work.lokal.app.preferences.SharedPreferenceManager;

public class Upload_Service extends Service {


    /**
     * Assigned either by setCallbacks, usually after a client binds, or by the one-argument
     * constructor.
     */
    ServiceCallback Callback;
    /**
     * Overwritten from the "uri" extra on each "startservice" intent and read later by the upload
     * thread.
     */
    String videopath;
    String destPath;
    /**
     * These defaults apply only until a "startservice" intent replaces all three texts with its
     * own extras.
     */
    private String text1 = "Your Video is uploaded Successfully";
    private String text2 = "Uploading Video";
    private String text3 = "Please wait! Video is uploading...";


    /**
     * Android creates services through this no-argument constructor, so it must stay public.
     */
    public Upload_Service() {

    }

    // Binder given to clients
    private final IBinder mBinder = new LocalBinder();

    /**
     * Nothing assigns this field, so onUnbind returns false and the system will not call onRebind
     * for later binds.
     */
    boolean mAllowRebind;

    /**
     * Returns the LocalBinder, so an in-process client can cast it and call getService() to reach
     * this instance directly.
     */
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return mAllowRebind;
    }

    public void setCallbacks(ServiceCallback callbacks) {
        Callback = callbacks;

    }

    /**
     * A service the system creates uses the no-argument constructor, so this constructor only
     * takes effect when code calls it directly.
     */
    public Upload_Service(ServiceCallback Callback) {
        this.Callback = Callback;
    }

    /**
     * Runs once before the first onStartCommand or onBind, so destPath is set before any upload
     * begins.
     */
    @Override
    public void onCreate() {
        File videoDir = FileUtils.getHiddenFilesDir(this);
        destPath = videoDir.getAbsolutePath() + "/output_compressed_file.mp4";
    }

    /**
     * Class used for the client Binder.
     */
    public class LocalBinder extends Binder {
        public Upload_Service getService() {
            // Return this instance so clients can call public methods
            return Upload_Service.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY lets the system restart the service with a null intent, which this check
        // turns into a no-op.
        if (intent != null) {
            String action = intent.getAction();

            if (action.equals("startservice")) {
                text1 = intent.getStringExtra("text1");
                text2 = intent.getStringExtra("text2");
                text3 = intent.getStringExtra("text3");

                // The notification is shown before the thread starts, so the service is in the
                // foreground for the whole upload.
                showNotification();

                videopath = intent.getStringExtra("uri");
                // The upload runs on its own thread because onStartCommand runs on the main
                // thread.
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        MultiPartRequest multiPart = new MultiPartRequest(Upload_Service.this, new Callback() {

                            @Override
                            public void Responce(String resp) {
                                Log.d("TAG", resp);
                                Variables.Reload_my_videos = true;
                                Variables.Reload_my_videos_inner = true;

                                Upload_Service.this.Delete_draft_file();
                                Toast.makeText(Upload_Service.this, text1, Toast.LENGTH_SHORT).show();
                                // This gives a random id from 0 to 999999, sent as af_content_id.
                                int contentId = new Random().nextInt(1000000);
                                Map<String, Object> eventValue = new HashMap<>();
                                eventValue.put("af_revenue", 100);
                                eventValue.put("af_currency", "INR");
                                eventValue.put("af_content_type", "Video");
                                eventValue.put("af_content_id", String.valueOf(contentId));

                                AppsFlyerLib.getInstance().trackEvent(Upload_Service.this, "af_level_achieved", eventValue);
                                // Passing true removes the notification, then stopSelf ends the
                                // service, and the broadcasts still go out afterwards.
                                Upload_Service.this.stopForeground(true);
                                Upload_Service.this.stopSelf();

                                Upload_Service.this.sendBroadcast(new Intent("uploadVideo"));
                                Upload_Service.this.sendBroadcast(new Intent("newVideo"));
                            }
                        });
                        // The "type" field comes from the VIDEO_TYPE preference, with null as the
                        // default.
                        multiPart.addString("type", (String) SharedPreferenceManager.getPrefVal(Upload_Service.this, "VIDEO_TYPE", null, SharedPreferenceManager.VALUE_TYPE.STRING));
                        // The server sees the file under a random string plus ".mp4", not under
                        // its local name.
                        multiPart.addvideoFile("file", videopath, Functions.getRandomString() + ".mp4");
                        multiPart.execute();
                    }
                });
                thread.start();

            } else if (action.equals("stopservice")) {
                stopForeground(true);
                stopSelf();
            }
        }


        return START_STICKY;
    }


    private void showNotification() {
        Intent notificationIntent = new Intent(this, HomeActivity.class);
        // Tapping the notification opens HomeActivity, using request code 0 and no flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String NOTIFICATION_CHANNEL_ID = "default";
        // Notification channels exist only from Android O on, and creating a channel with an
        // existing id leaves it as it is.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Default", NotificationManager.IMPORTANCE_HIGH);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(android.R.drawable.stat_sys_upload)
                .setContentTitle(text2)
                .setContentText(text3)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), android.R.drawable.stat_sys_upload))
                .setContentIntent(pendingIntent)
                .build();
        // Id 101 identifies this notification, and stopForeground(true) removes it again.
        startForeground(101, notification);
    }


    public void Delete_draft_file() {

    }

}
