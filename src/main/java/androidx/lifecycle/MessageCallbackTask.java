package androidx.lifecycle;

import android.content.Intent;

import io.flutter.plugins.firebase.messaging.FlutterFirebaseMessagingBackgroundService;

import java.util.concurrent.CountDownLatch;

/**
 * Kind 18 of the merged b_2 runnable (kind 15 is the
 * lifecycle listener's): run on the main thread, hands one background message to the Dart
 * background isolate; the latch is counted down once Dart has answered.
 */
public final class MessageCallbackTask implements Runnable {
    public final Intent intent;
    public final CountDownLatch latch;

    public MessageCallbackTask(Intent intent, CountDownLatch latch) {
        this.intent = intent;
        this.latch = latch;
    }

    @Override
    public void run() {
        FlutterFirebaseMessagingBackgroundService.i.deliver(intent, latch);
    }
}
