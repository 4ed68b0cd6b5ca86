package io.flutter.plugins.firebase.messaging;

import android.content.Intent;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Stand-in for the Firebase messaging Flutter plugin's background service (outside code): the
 * members the app's queue task reads, {@code h} (messages that came before the Dart background
 * isolate was ready) and {@code i} (the background isolate).
 */
public class FlutterFirebaseMessagingBackgroundService extends JobIntentService {
    public static final List h = Collections.synchronizedList(new LinkedList());
    public static BackgroundIsolate i;

    @Override
    public void onCreate() {
        super.onCreate();
        if (app.context.ContextHolder.applicationContext == null) {
            app.context.ContextHolder.applicationContext = getApplicationContext();
        }
        if (i == null) {
            i = new BackgroundIsolate();
        }
    }

    /** The isolate is ready: the messages held back go to it, in order. */
    static void isolateReady() {
        synchronized (h) {
            for (Object intent : h) {
                i.deliver((Intent) intent, null);
            }
            h.clear();
        }
    }
}
