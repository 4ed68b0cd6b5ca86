package com.bumptech.glide.integration.okhttp;

/**
 * A Glide module named in the app's manifest metadata and made by reflection with its no-argument
 * constructor; the loader checks that what it made is one.
 */
public interface OkHttpGlideModule {
}
