/*
 * Gson data holder for one notification. The two texts and the created string are read as given,
 * each null where its key is absent, and nothing here parses the date.
 */
package work.lokal.app.activities.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification of the user.
 */
public class NotificationItem {

    @SerializedName("text_pr")
    @Expose
    private String textPr;
    @SerializedName("text_sec")
    @Expose
    private String textSec;
    @SerializedName("created")
    @Expose
    private String created;

    public String getTextPr() {
        return textPr;
    }

    public String getTextSec() {
        return textSec;
    }

    public String getCreated() {
        return created;
    }
}
