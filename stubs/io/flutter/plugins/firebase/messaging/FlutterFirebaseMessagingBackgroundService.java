package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the Firebase messaging Flutter plugin's background service (outside code): the
 * members the app's queue task reads, {@code h} (messages that came before the Dart background
 * isolate was ready) and {@code i} (the background isolate's executor).
 */
public class FlutterFirebaseMessagingBackgroundService extends JobIntentService {
    public static final List h = Collections.synchronizedList(new LinkedList());
    public static FlutterFirebaseMessagingBackgroundExecutor i;

    @Override
    public void onCreate() {
        super.onCreate();
        if (ContextHolder.applicationContext == null) {
            ContextHolder.applicationContext = getApplicationContext();
        }
        if (i == null) {
            i = new FlutterFirebaseMessagingBackgroundExecutor();
        }
    }

    /** The isolate is ready: the messages held back go to it, in order. */
    static void onInitialized() {
        synchronized (h) {
            for (Object intent : h) {
                i.executeDartCallbackInBackgroundIsolate((Intent) intent, null);
            }
            h.clear();
        }
    }
}
