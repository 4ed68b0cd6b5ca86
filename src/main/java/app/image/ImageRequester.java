/*
 * Starts Bitmap loads for URLs and returns one ResultFuture per request. The constructor binds a
 * RequestManager to the application and keeps the executor. load() normalizes the URL and builds a
 * Bitmap request. It attaches an ImageListener that posts outcomes to that executor and applies
 * the default cache strategy. It then gives the new future to the builder together with the direct
 * callback executor.
 */
package app.image;

import android.app.Application;
import android.graphics.Bitmap;

import app.future.ClockSource;

import cache.CacheStrategy;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.d_2;

import executor.CallbackExecutors;

import intrinsics.Preconditions;

import request.ResultFuture;

import text.Strings;

public final class ImageRequester {

    public final ClockSource executor;

    public final RequestManager requestManager;

    public ImageRequester(Application application, ClockSource clockSource) {
        executor = clockSource;
        // Binding to the application rather than an activity ties these requests to the
        // application's lifetime.
        RequestManager manager = Glide.with(application);
        Preconditions.checkNotNullExpressionValue("with(...)", manager);
        requestManager = manager;
    }

    public final ResultFuture load(String str, d_2 listener) {
        Preconditions.checkNotNullParameter("url", str);
        String realUrl = str;
        if (Strings.startsWith(realUrl, "//")) {
            realUrl = "https:" + realUrl;
        }
        RequestManager manager = requestManager;
        RequestBuilder builder = new RequestBuilder(manager.a, manager, Bitmap.class, manager.b).a(RequestManager.k).load(realUrl)
                .addListener(new ImageListener(listener, executor));
        builder.i(CacheStrategy.DEFAULT);
        // The same future instance is returned to the caller, so the caller observes the result
        // this request delivers into it.
        ResultFuture listener2 = new ResultFuture();
        builder.s(listener2, listener2, CallbackExecutors.DIRECT);
        return listener2;
    }
}
