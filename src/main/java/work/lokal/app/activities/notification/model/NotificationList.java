package work.lokal.app.activities.notification.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of notifications: the user's notifications, newest first, under "notifications".
 */
public class NotificationList {

    @SerializedName("notifications")
    @Expose
    private List<NotificationItem> notifications = new ArrayList<>();

    public List<NotificationItem> getNotifications() {
        return notifications;
    }
}
