package com.google.android.libraries.navigation.internal.ac;

import androidx.recyclerview.widget.LinearLayoutManager;

import f2.ThreadLocalHolder;

/**
 * The carousel list's layout manager: items along one axis. app.binding2.ViewBinder's ORIENTATION
 * binding sets p, clears the scroll offset s, makes the orientation helper q for the new axis and
 * calls o0() to apply it.
 */
public class a_2 extends LinearLayoutManager {
    /** The orientation, LinearLayoutManager.HORIZONTAL or VERTICAL. */
    public int p;
    /** The scroll offset along the axis, in pixels. */
    public int s;
    /** The orientation helper of axis p. */
    public ThreadLocalHolder q;

    public a_2(int orientation) {
        super(orientation);
        this.p = orientation;
        this.q = ThreadLocalHolder.create(this, orientation);
    }

    /** Applies the current orientation p to the list. */
    public final void o0() {
        c1(this.p);
    }
}
