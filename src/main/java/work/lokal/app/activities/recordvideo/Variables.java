package work.lokal.app.activities.recordvideo;

/**
 * Flags telling the video lists to load again after an upload.
 */
public class Variables {

    public static boolean Reload_my_videos = false;

    public static boolean Reload_my_videos_inner = false;
}
