/*
 * Immutable holder that pairs a display mode with expanded and compact flags, all set once by the
 * constructor.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import display.DisplayMode;

public final class ViewState {

    public final DisplayMode mode;
    public final boolean expanded;
    public final boolean compact;

    public ViewState(DisplayMode mode, boolean expanded, boolean compact) {
        this.mode = mode;
        this.expanded = expanded;
        this.compact = compact;
    }
}
