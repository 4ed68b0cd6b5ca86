package com.google.android.libraries.geo.mapcore.internal.model;

/** The resolved style of a label or line: its text metrics r (null when it draws no text). */
public class am_2 {
    /** The empty style: no text metrics. */
    public static final am_2 c = new am_2(null);

    public q r;

    public am_2(q metrics) {
        this.r = metrics;
    }

    /** True when the style has text metrics. */
    public boolean c() {
        return r != null;
    }
}
