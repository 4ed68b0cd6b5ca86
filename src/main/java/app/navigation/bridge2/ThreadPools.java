/*
 * Holds two shared background executors whose threads get the names androidmapsapi-bg-N and
 * androidmapsapi-lpbg-N: a two-thread pool at priority 4 and a single thread at priority 1.
 * createMainHandler returns a new executor posting to the main looper on each call.
 */
package app.navigation.bridge2;

import android.os.Handler;
import android.os.Looper;

import app.navigation.bridge.HandlerExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ThreadPools {
    public static final ThreadPools INSTANCE = new ThreadPools();
    public static final ExecutorService BACKGROUND_EXECUTOR = Executors.newFixedThreadPool(2, new NamedThreadFactory("androidmapsapi-".concat("bg"), 4));
    public static final ExecutorService LOW_PRIORITY_EXECUTOR = Executors.newSingleThreadExecutor(new NamedThreadFactory("androidmapsapi-".concat("lpbg"), 1));

    public static final HandlerExecutor createMainHandler() {
        return new HandlerExecutor(new Handler(Looper.getMainLooper()));
    }
}
