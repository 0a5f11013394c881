package work.lokal.app.network;

import org.json.JSONObject;

/**
 * Answer of one server call, delivered on the main thread: a 2xx reply, no reply at all, or a
 * reply with another status and the reply's "message".
 */
public interface ApiCallback {

    void onSuccess(JSONObject jsonObject);

    void onError(String message);

    void onErrorStautsCode(int status, String message);
}
