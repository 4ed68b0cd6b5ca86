package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;

/** Makes image requests for one application context: a, the loader; b, the context. */
public final class RequestManager {
    /** The default decode type of a request: a bitmap (ImageRequester applies it). */
    public static final Class k = Bitmap.class;

    public final Glide a;
    public final Context b;

    RequestManager(Glide glide, Context context) {
        this.a = glide;
        this.b = context;
    }
}
