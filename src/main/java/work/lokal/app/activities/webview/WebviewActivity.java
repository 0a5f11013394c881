package work.lokal.app.activities.webview;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import work.lokal.app.R;
import work.lokal.app.utils.CommonUtils;

/**
 * Shows the web address of the "url" extra. Links open in the same view, and back walks the
 * page history before it closes the screen.
 */
public class WebviewActivity extends AppCompatActivity {
    WebView webview;
    private Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.webview_activity);
        context = this;
        CommonUtils.setStatusBarColour(context, getWindow());
        webview = findViewById(R.id.webview);
        webview.setWebViewClient(new WebViewClient());
        webview.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public void onBackPressed() {
        if (webview.canGoBack()) {
            webview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
