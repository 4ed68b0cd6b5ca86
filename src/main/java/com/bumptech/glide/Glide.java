package com.bumptech.glide;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The application's image loader: one per process, with the background threads its loads fetch and
 * decode on. Requests start from a context's RequestManager (with).
 */
public final class Glide {
    private static Glide instance;

    /** Fetches and decodes images off the calling thread (4 at a time). */
    public final ExecutorService loadExecutor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "image-load");
        thread.setDaemon(true);
        return thread;
    });

    private Glide() {
    }

    static synchronized Glide get() {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    /** The request manager for the context's application. */
    public static RequestManager with(Context context) {
        return new RequestManager(get(), context.getApplicationContext());
    }
}
