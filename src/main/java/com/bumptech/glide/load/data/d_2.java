package com.bumptech.glide.load.data;

/** Receives the result of a data fetch: the loaded data (f) or the failure (c). */
public interface d_2 {
    /** The fetch succeeded with this data (for a stream fetch, the open stream). */
    void f(Object data);

    /** The fetch failed. */
    void c(Exception e);
}
