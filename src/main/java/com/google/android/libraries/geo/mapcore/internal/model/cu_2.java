package com.google.android.libraries.geo.mapcore.internal.model;

/**
 * How decoding a fetched tile ended. The tree names the constants but gives no numbers: the order
 * (success first) is assumed.
 */
public enum cu_2 {
    SUCCESS,
    IO_ERROR,
    UNEXPECTED_EXCEPTION
}
