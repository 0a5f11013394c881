/*
 * Sends authenticated JSON and multipart requests to the server through one shared Volley queue,
 * and offers a blocking multipart post for worker threads. get, post and multipart each build an
 * AuthJsonRequest or a MultipartRequest that carries the stored token header. send then turns off
 * caching and retries, sets the timeout and queues the request. Failed requests go through
 * toCallback, which sorts them by whether any reply came back. The queue and the application
 * context it belongs to are static state shared by every caller.
 */
package work.lokal.app.network;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.NoCache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import work.lokal.app.R;
import work.lokal.app.preferences.SharedPreferenceManager;

/**
 * The app's one way to the server. Paths are relative to the string resource api_base_url.
 * Answers reach the ApiCallback on the main thread: a 2xx reply goes to onSuccess, a reply with
 * another status to onErrorStautsCode (with the reply's "message"), no reply to onError.
 */
public final class ApiClient {

    /**
     * Serves as Volley's timeout in send and as both the connect and read timeouts of
     * multipartSync.
     */
    private static final int TIMEOUT_MS = 15000;

    private static RequestQueue queue;
    private static Context queueContext;

    private ApiClient() {
    }

    public static void get(Context c, String path, Map<String, String> query, ApiCallback cb) {
        // queryString gives "" for a null or empty map, so the URL is then just base plus path;
        // {"page":"2"} adds "?page=2".
        String url = url(c, path) + queryString(query);
        send(c, new AuthJsonRequest(c, Request.Method.GET, url, null, cb), cb);
    }

    public static void post(Context c, String path, Map<String, String> body, ApiCallback cb) {
        // A null body is sent as "{}", so a POST always carries a JSON object.
        JSONObject json = body == null ? new JSONObject() : new JSONObject(body);
        send(c, new AuthJsonRequest(c, Request.Method.POST, url(c, path), json, cb), cb);
    }

    public static void multipart(Context c, String path, Map<String, String> fields, String fileField,
                                 File file, String fileName, ApiCallback cb) {
        // A fresh random boundary for each request keeps it from matching text inside the parts.
        String boundary = newBoundary();
        byte[] body;
        try {
            // The whole body, file bytes included, is built in memory first; an unreadable file
            // reaches onError on the calling thread and nothing is sent.
            body = multipartBody(boundary, fields, fileField, file, fileName);
        } catch (IOException e) {
            cb.onError(e.getMessage());
            return;
        }
        send(c, new MultipartRequest(c, url(c, path), boundary, body, cb), cb);
    }

    /**
     * Posts a multipart form on the calling (worker) thread and returns the reply: the answer of a
     * 2xx reply, or the error body of any other status. Throws IOException when no answer comes.
     */
    public static JSONObject multipartSync(Context c, String path, Map<String, String> fields, String fileField,
                                           File file, String fileName) throws IOException {
        String boundary = newBoundary();
        byte[] body = multipartBody(boundary, fields, fileField, file, fileName);
        HttpURLConnection connection = (HttpURLConnection) new URL(url(c, path)).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            // With no token stored, the request goes out without an Authorization header.
            String token = token(c);
            if (token != null) {
                connection.setRequestProperty("Authorization", "Token " + token);
            }
            // The body length is known in advance, so the connection sends a fixed Content-Length
            // instead of buffering or chunking.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            // Waits for the reply; a connect or read timeout throws an IOException from here.
            int status = connection.getResponseCode();
            // For a status outside 200–299 the body is in the error stream, which can be null, so
            // the next line checks for that.
            InputStream in = status >= 200 && status < 300 ? connection.getInputStream() : connection.getErrorStream();
            String reply = in == null ? "" : new String(readAll(in), StandardCharsets.UTF_8);
            try {
                // An empty or non-JSON reply fails here and is rethrown as an IOException naming
                // the status, e.g. a 502 with an HTML page gives "Reply 502 is no JSON: …".
                return new JSONObject(reply);
            } catch (JSONException e) {
                throw new IOException("Reply " + status + " is no JSON: " + reply, e);
            }
        } finally {
            // Runs on success and on every exception, so the connection is always released.
            connection.disconnect();
        }
    }

    private static void send(Context c, Request<JSONObject> request, ApiCallback cb) {
        request.setShouldCache(false);
        // With zero retries Volley sends each request at most once, so a POST is never repeated
        // after a timeout; the backoff multiplier has no effect then.
        request.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        queue(c).add(request);
    }

    /**
     * One queue for the application; a new application (as in each test) gets a new queue.
     */
    private static synchronized RequestQueue queue(Context c) {
        Context app = c.getApplicationContext();
        // Application contexts are compared by identity, so every Activity of one running app
        // shares one queue.
        if (queue == null || queueContext != app) {
            if (queue != null) {
                // The old queue's dispatcher threads stop; requests still waiting in it are not
                // moved to the new queue.
                queue.stop();
            }
            // Built by hand: Volley.newRequestQueue also links the legacy Apache client, which
            // newer Android versions no longer carry.
            queue = new RequestQueue(new NoCache(), new BasicNetwork(new HurlStack()));
            // Requests added before start() would not be dispatched.
            queue.start();
            queueContext = app;
        }
        return queue;
    }

    private static String url(Context c, String path) {
        // Plain concatenation with no separator added, so the path must fit the base URL as it is,
        // e.g. base + "profile/files".
        return c.getString(R.string.api_base_url) + path;
    }

    private static String token(Context c) {
        // null when USER_AUTH has never been stored.
        return (String) SharedPreferenceManager.getPrefVal(c, "USER_AUTH", null, SharedPreferenceManager.VALUE_TYPE.STRING);
    }

    private static Map<String, String> headers(Context c) {
        Map<String, String> headers = new HashMap<>();
        String token = token(c);
        if (token != null) {
            headers.put("Authorization", "Token " + token);
        }
        return headers;
    }

    private static String queryString(Map<String, String> query) {
        if (query == null || query.isEmpty()) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        try {
            for (Map.Entry<String, String> entry : query.entrySet()) {
                // A key whose value is null is left out entirely, while an empty string is still
                // sent as "key=".
                if (entry.getValue() == null) {
                    continue;
                }
                // The '?' or '&' choice looks at the builder, not the loop, so a skipped first
                // entry leaves no stray '&': {"a":null,"b":"x y"} gives "?b=x+y".
                builder.append(builder.length() == 0 ? '?' : '&')
                        .append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                        .append('=')
                        .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this path is not reached in practice.
            throw new IllegalStateException(e);
        }
        return builder.toString();
    }

    private static String newBoundary() {
        // A UUID with its dashes removed adds 32 hex characters after the prefix.
        return "----lokal" + UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Text parts for the fields (null values are left out), then the file part when a file is given.
     */
    private static byte[] multipartBody(String boundary, Map<String, String> fields, String fileField,
                                        File file, String fileName) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (fields != null) {
            for (Map.Entry<String, String> entry : fields.entrySet()) {
                if (entry.getValue() == null) {
                    continue;
                }
                // Each text part is a delimiter line, its headers, a blank line and then the raw
                // value followed by CRLF.
                write(out, "--" + boundary + "\r\n"
                        + "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"\r\n"
                        + "Content-Type: text/plain; charset=UTF-8\r\n\r\n"
                        + entry.getValue() + "\r\n");
            }
        }
        if (file != null) {
            write(out, "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"" + fileField + "\"; filename=\"" + fileName + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n");
            // The file is read into memory in full, so its size is limited by the heap.
            try (InputStream in = new FileInputStream(file)) {
                out.write(readAll(in));
            }
            // The CRLF ends the file bytes before the next delimiter.
            write(out, "\r\n");
        }
        // The closing delimiter is always written, so a request with no fields and no file is
        // still a well-formed, empty form.
        write(out, "--" + boundary + "--\r\n");
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.write(bytes, 0, bytes.length);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Hands a Volley error to the callback: a reply with a status goes to onErrorStautsCode with
     * the reply's "message" (or ""), anything else (timeout, no connection) to onError.
     */
    private static void toCallback(VolleyError error, ApiCallback cb) {
        NetworkResponse response = error.networkResponse;
        if (response == null) {
            // With no reply, as on a timeout or with no connection, the message can be null, so
            // toString gives at least the error class.
            cb.onError(error.getMessage() != null ? error.getMessage() : error.toString());
            return;
        }
        String message = "";
        try {
            // An empty or non-JSON error body leaves the message as "".
            message = new JSONObject(new String(response.data, StandardCharsets.UTF_8)).optString("message", "");
        } catch (JSONException ignored) {
            // A reply without a JSON body has no message.
        }
        // For example, a 401 whose body is {"message":"x"} reaches the callback as (401, "x").
        cb.onErrorStautsCode(response.statusCode, message);
    }

    private static Response<JSONObject> parseJson(NetworkResponse response) {
        try {
            // The charset comes from the Content-Type header and falls back to UTF-8.
            String text = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
            return Response.success(new JSONObject(text), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JSONException e) {
            // A ParseError carries no networkResponse, so toCallback sends a 2xx reply that is not
            // JSON to onError.
            return Response.error(new ParseError(e));
        }
    }

    private static class AuthJsonRequest extends JsonObjectRequest {
        private final Map<String, String> headers;

        AuthJsonRequest(Context c, int method, String url, JSONObject body, final ApiCallback cb) {
            super(method, url, body, new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                    cb.onSuccess(response);
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    toCallback(error, cb);
                }
            });
            // The headers are fixed when the request is built, so a token saved later is not used
            // by this request.
            headers = headers(c);
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return headers;
        }
    }

    private static class MultipartRequest extends Request<JSONObject> {
        private final ApiCallback cb;
        private final Map<String, String> headers;
        private final String boundary;
        private final byte[] body;

        MultipartRequest(Context c, String url, String boundary, byte[] body, final ApiCallback cb) {
            // Volley's Request takes only the error listener; successful replies reach the
            // callback through deliverResponse below.
            super(Request.Method.POST, url, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    toCallback(error, cb);
                }
            });
            this.cb = cb;
            this.headers = headers(c);
            this.boundary = boundary;
            this.body = body;
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            return headers;
        }

        @Override
        public String getBodyContentType() {
            // This must name the same boundary that was written into body.
            return "multipart/form-data; boundary=" + boundary;
        }

        @Override
        public byte[] getBody() throws AuthFailureError {
            return body;
        }

        @Override
        protected Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
            // A reply that is not JSON becomes a ParseError and, through toCallback, a call to
            // onError.
            return parseJson(response);
        }

        @Override
        protected void deliverResponse(JSONObject response) {
            cb.onSuccess(response);
        }
    }
}
