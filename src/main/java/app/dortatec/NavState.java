/*
 * Holds navigation state shared across the app as static fields: charge levels, remaining minutes
 * and distance, flags, and the update callback that NavScreen replaces. It also holds a
 * main-looper Handler, and scheduleUpdate uses it to throttle update posts.
 */
package app.dortatec;

import android.os.Handler;
import android.os.Looper;

import pa0.t_2;

public abstract class NavState {
    public static bb0.a_2 updateCallback;
    public static boolean connected;
    public static Object sourceSignal;
    /**
     * Assigns t_2.a to both sourceSignal and placeholder.
     */
    public static Object placeholder = NavState.sourceSignal = t_2.a;
    public static boolean navigating = false;
    public static boolean isInitialized;
    public static int currentCharge = 0;
    public static int targetCharge = 0;
    public static int remainingMinutes = 0;
    public static int remainingDistance = 0;
    public static long lastUpdateMillis = 0;
    public static boolean isUpdateScheduled = false;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // Posts an update at most every 2 seconds; calls in between schedule one delayed update.
    public static void scheduleUpdate() {
        long now = System.currentTimeMillis();
        long elapsed = now - lastUpdateMillis;
        Handler handler = NavState.mainHandler;
        // lastUpdateMillis starts at 0, so the first call posts at once.
        if (elapsed >= 2000) {
            lastUpdateMillis = now;
            handler.post(new i5.a_2(5));
            return;
        }
        if (!isUpdateScheduled) {
            isUpdateScheduled = true;
            // For example, 500 ms after the last post the update is delayed by 1500 ms, and later
            // calls add nothing while isUpdateScheduled stays true.
            handler.postDelayed(new i5.a_2(6), 2000 - elapsed);
        }
    }
}
