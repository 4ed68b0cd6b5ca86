package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import cache.CacheStrategy;
import load.LoadException;
import request.LoadListener;
import target.LoadTarget;

/**
 * One image request: the URL to load (load), the listeners told of its outcome (addListener), the
 * cache strategy (i) and the decode type (a). s starts it: the image is fetched and decoded on the
 * loader's threads, and every listener, then the given one, is told of the outcome on the given
 * executor. Only bitmaps are decoded; the loader keeps no cache, so the strategy (the tree names
 * only DEFAULT) is recorded and changes nothing.
 */
public final class RequestBuilder {
    /**
     * The data-source code a fetched image is reported with; the loader's codes are not given by
     * the tree, so one value stands for "fetched from its URL".
     */
    static final int REMOTE = 1;

    public final Glide glide;
    public final RequestManager manager;
    public final Context context;
    public Class resourceClass;
    public String model;
    public final List<LoadListener> listeners = new ArrayList<>();

    public RequestBuilder(Glide glide, RequestManager manager, Class resourceClass, Context context) {
        this.glide = glide;
        this.manager = manager;
        this.resourceClass = resourceClass;
        this.context = context;
    }

    /** Sets the decode type. */
    public RequestBuilder a(Class decodeType) {
        this.resourceClass = decodeType;
        return this;
    }

    public RequestBuilder load(String url) {
        this.model = url;
        return this;
    }

    public RequestBuilder addListener(LoadListener listener) {
        listeners.add(listener);
        return this;
    }

    public RequestBuilder i(CacheStrategy strategy) {
        // The tree names only the default strategy and nothing reads it back, so it is not kept.
        return this;
    }

    /** Starts the load into the target; the outcome goes to the listeners and then to listener. */
    public void s(LoadTarget target, LoadListener listener, Executor executor) {
        String url = model;
        List<LoadListener> told = new ArrayList<>(listeners);
        if (listener != null) {
            told.add(listener);
        }
        glide.loadExecutor.execute(() -> {
            Bitmap bitmap = null;
            LoadException failure = null;
            if (url == null || resourceClass != Bitmap.class) {
                failure = new LoadException("Nothing to load: " + url + " as " + resourceClass);
            } else {
                try {
                    bitmap = fetch(url);
                    if (bitmap == null) {
                        failure = new LoadException("Not an image: " + url);
                    }
                } catch (IOException e) {
                    failure = new LoadException("Failed to load " + url + ": " + e);
                }
            }
            Bitmap loaded = bitmap;
            LoadException error = failure;
            executor.execute(() -> {
                for (LoadListener each : told) {
                    if (loaded != null) {
                        each.onResourceReady(loaded, url, target, REMOTE);
                    } else {
                        each.onLoadFailed(error, url, target);
                    }
                }
            });
        });
    }

    private static Bitmap fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            }
        } finally {
            connection.disconnect();
        }
    }
}
