package com.bumptech.glide.load;

/** Image header parsing: the image formats a header can announce. */
public interface ImageHeaderParser {
    enum ImageType {
        GIF,
        JPEG,
        RAW,
        PNG_A,
        PNG,
        WEBP_A,
        WEBP,
        ANIMATED_WEBP,
        AVIF,
        UNKNOWN
    }
}
