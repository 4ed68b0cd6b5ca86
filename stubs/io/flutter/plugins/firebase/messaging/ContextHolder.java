package io.flutter.plugins.firebase.messaging;

import android.content.Context;

/**
 * Stand-in for the Firebase messaging Flutter plugin's ContextHolder (outside code): the
 * application context the plugin's background service keeps.
 */
public final class ContextHolder {
    public static Context applicationContext;

    private ContextHolder() {
    }
}
