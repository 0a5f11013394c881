/*
 * Asks for the user's notifications with a GET on notifications and no query parameters; the reply
 * or error returns through the view passed to the constructor.
 */
package work.lokal.app.activities.notification.presenter;

import android.content.Context;

import work.lokal.app.network.ApiCallback;
import work.lokal.app.network.ApiClient;

public class NotificationPresenter {

    public interface INotificationView extends ApiCallback {
    }

    private final INotificationView view;

    public NotificationPresenter(INotificationView view) {
        this.view = view;
    }

    public void onGetNotifications(Context context) {
        ApiClient.get(context, "notifications", null, view);
    }
}
