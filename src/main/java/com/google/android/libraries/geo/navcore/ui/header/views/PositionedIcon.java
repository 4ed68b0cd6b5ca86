/*
 * Holds one icon with its anchor, offset, mirroring and SRC_IN tint filter for MultiIconView. The
 * constructor mutates the drawable so its bounds and later filter stay private to this instance.
 * Bounds start at the origin because MultiIconView positions icons by translating the canvas.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import graphics.IconDrawable;

public final class PositionedIcon {
    public final IconDrawable icon;
    public final int offset;
    public final int x;
    public final int y;
    public final boolean mirrored;
    public final PorterDuffColorFilter colorFilter;

    public PositionedIcon(IconDrawable icon, int offset, int x, int y, boolean mirrored, int tint) {
        this.icon = icon;
        this.offset = offset;
        this.x = x;
        this.y = y;
        this.mirrored = mirrored;
        this.colorFilter = new PorterDuffColorFilter(tint, PorterDuff.Mode.SRC_IN);
        icon.mutate();
        icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
    }
}
