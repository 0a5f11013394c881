package work.lokal.app.activities.recordvideo;

import android.content.Context;

import java.io.File;

public class FileUtils {

    /**
     * The hidden folder ".videos" inside the app's files folder, created when missing.
     */
    public static File getHiddenFilesDir(Context context) {
        File dir = new File(context.getFilesDir(), ".videos");
        dir.mkdirs();
        return dir;
    }
}
