package com.google.android.libraries.geo.mapcore.renderer;

/** State of a renderer object that was changed while attached to the GL state. */
public enum ErrorState {
    INVALID
}
