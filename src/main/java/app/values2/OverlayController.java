/*
 * Declares adding, activating and removing h0_2 points with anchors, pausing or clearing them all,
 * and reading the current LongId.
 */
package app.values2;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import app.messages4.Anchor;

public interface OverlayController {
    void add(h0_2 point, Anchor anchor);
    void pauseAll();
    void setActive(h0_2 point);
    void remove(h0_2 point);

    LongId getCurrent();
    void clearAll();
}
