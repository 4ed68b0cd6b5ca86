package com.bumptech.glide.load.engine;

/** A decoded resource (an image or drawable) that a decoder hands back. */
public interface Resource {
    Object get();
}
