/*
 * Screen that shows the notifications. onCreate wires the views, shows a loading dialog and starts
 * the request, and the reply then arrives at one of the three callback methods. Each callback
 * first hides the loading dialog, so none of them leaves it on screen. On success the parsed list
 * goes to a new adapter and decides whether the list or the empty text is visible; on either error
 * a short toast shows the message.
 */
package work.lokal.app.activities.notification.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.util.List;

import work.lokal.app.R;
import work.lokal.app.activities.notification.model.NotificationItem;
import work.lokal.app.activities.notification.model.NotificationList;
import work.lokal.app.activities.notification.presenter.NotificationPresenter;
import work.lokal.app.utils.CommonUtils;

/**
 * The user's notifications, newest first, or a text saying there are none.
 */
public class NotificationActivity extends AppCompatActivity implements NotificationPresenter.INotificationView {

    ImageView iv_back;
    RecyclerView notification_recyclerview;
    TextView tv_no_notification;

    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_activity);
        this.context = this;
        CommonUtils.setStatusBarColour(context, getWindow());
        iv_back = findViewById(R.id.iv_back);
        notification_recyclerview = findViewById(R.id.notification_recyclerview);
        tv_no_notification = findViewById(R.id.tv_no_notification);
        notification_recyclerview.setLayoutManager(new LinearLayoutManager(context));
        // The empty text starts hidden and is only shown once a reply proves the list empty.
        tv_no_notification.setVisibility(View.GONE);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        CommonUtils.showLoading(context, "Loading...", false);
        new NotificationPresenter(this).onGetNotifications(context);
    }

    @Override
    public void onSuccess(JSONObject successObject) {
        CommonUtils.hideLoading();
        // Gson maps the whole reply onto NotificationList; when the notifications key is absent
        // the field keeps its initial empty list, so isEmpty below has a list to check.
        List<NotificationItem> list = new Gson().fromJson(successObject.toString(), NotificationList.class).getNotifications();
        notification_recyclerview.setAdapter(new NotificationRecyclerAdapter(context, list));
        // Example: an empty list hides the RecyclerView and shows tv_no_notification; a list of
        // three items does the reverse.
        notification_recyclerview.setVisibility(list.isEmpty() ? View.GONE : View.VISIBLE);
        tv_no_notification.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onError(String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onErrorStautsCode(int status_code, String error) {
        CommonUtils.hideLoading();
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }
}
