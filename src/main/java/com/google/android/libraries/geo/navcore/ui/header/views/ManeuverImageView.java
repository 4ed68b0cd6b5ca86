/*
 * Shows a tinted maneuver icon. setManeuver and setColor each store their value and rebuild the
 * drawable from the latest maneuver and color, so they can be called in any order. A null
 * maneuver, or one equal to the table's first descriptor, clears the image.
 */
package com.google.android.libraries.geo.navcore.ui.header.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import maneuver.ManeuverDescriptor;
import maneuver.ManeuverIconTable;

import android.widget.ImageView;

public final class ManeuverImageView extends ImageView {
    /**
     * As an ARGB int, -1 is opaque white. This color is used until setColor is called.
     */
    private int color = -1;
    private ManeuverDescriptor maneuver;

    public ManeuverImageView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
    }

    public final void setColor(int color) {
        this.color = color;
        ManeuverDescriptor maneuver = this.maneuver;

        if (maneuver == null) {
            setImageDrawable(null);
            return;
        }

        Drawable icon;

        if (!maneuver.equals(ManeuverIconTable.DESCRIPTORS[0])) {
            icon = ManeuverIconTable.createIcon(maneuver, color);
        } else {
            icon = null;
        }

        setImageDrawable(icon);
    }

    public final void setManeuver(ManeuverDescriptor maneuver) {
        this.maneuver = maneuver;
        if (maneuver == null) {
            setImageDrawable(null);
        } else {
            int color = this.color;
            Drawable icon;
            if (!maneuver.equals(ManeuverIconTable.DESCRIPTORS[0])) {
                icon = ManeuverIconTable.createIcon(maneuver, color);
            } else {
                icon = null;
            }

            this.setImageDrawable(icon);
        }
    }
}
