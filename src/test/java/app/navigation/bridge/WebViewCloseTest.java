/*
 * Opens the url launcher's WebViewActivity from the launched MainActivity. It then sends two
 * broadcasts scoped to the app's package and runs the main looper after each. An unrelated action
 * must leave the web view open, and "close action" must put it into finishing.
 */
package app.navigation.bridge;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import beyondHal2000.hanyan.MainActivity;
import io.flutter.plugins.urllauncher.WebViewActivity;

/**
 * The url launcher's in-app web view, opened over the launcher: it stays open on other broadcasts
 * and closes when the plugin broadcasts "close action".
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewCloseTest {
    @Test
    public void closeActionFinishesTheWebView() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.startActivity(new Intent(activity, WebViewActivity.class).putExtra("url", "https://example.com/terms"));
        // Robolectric records started activities instead of launching them. The intent is taken
        // from the shadow and the web view is built from it, so it gets the "url" extra.
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        WebViewActivity webView = Robolectric.buildActivity(WebViewActivity.class, opened).setup().get();

        // setPackage keeps the broadcast inside this app. Idling the main looper delivers it to
        // registered receivers before isFinishing is checked.
        activity.sendBroadcast(new Intent("other action").setPackage(activity.getPackageName()));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertFalse(webView.isFinishing());

        activity.sendBroadcast(new Intent("close action").setPackage(activity.getPackageName()));
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(webView.isFinishing());
    }
}
