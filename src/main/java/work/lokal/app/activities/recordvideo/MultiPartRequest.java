package work.lokal.app.activities.recordvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import work.lokal.app.network.ApiClient;

/**
 * Uploads one video with its text fields to "videos/upload". execute() blocks, so it runs on the
 * caller's worker thread; the server's reply (an error reply too) is handed to the callback on the
 * main thread. When no reply comes the callback is not called.
 */
public class MultiPartRequest {

    private final Context context;
    private final Callback callback;
    private final Map<String, String> fields = new LinkedHashMap<>();
    private String fileField;
    private String filePath;
    private String fileName;

    public MultiPartRequest(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void addString(String name, String value) {
        fields.put(name, value);
    }

    public void addvideoFile(String field, String filePath, String fileName) {
        this.fileField = field;
        this.filePath = filePath;
        this.fileName = fileName;
    }

    public void execute() {
        try {
            JSONObject reply = ApiClient.multipartSync(context, "videos/upload", fields, fileField, new File(filePath), fileName);
            final String response = reply.toString();
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.Responce(response);
                }
            });
        } catch (IOException e) {
            Log.e("MultiPartRequest", "Upload failed", e);
        }
    }
}
