// Stand-in for the url_launcher plugin's in-app web view activity (io.flutter.plugins.urllauncher,
// outside code not in this tree): it shows the intent's "url" in a web view and, while it is
// open, closes when the plugin broadcasts "close action" (the tree's MultiActionReceiver kind 1).
package io.flutter.plugins.urllauncher;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.webkit.WebView;

import app.navigation.bridge.MultiActionReceiver;

public class WebViewActivity extends Activity {
    private MultiActionReceiver closeReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
        closeReceiver = new MultiActionReceiver(1, this);
        registerReceiver(closeReceiver, new IntentFilter("close action"), Context.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(closeReceiver);
        super.onDestroy();
    }
}
