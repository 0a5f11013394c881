package work.lokal.app.activities.recordvideo;

import java.util.Random;

public class Functions {

    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    /**
     * Twelve random lower-case letters and digits, used as an upload file name.
     */
    public static String getRandomString() {
        Random random = new Random();
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return builder.toString();
    }
}
