package app.ui.background;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RippleDrawable;

import app.ui.resources.ColorValue;
import app.ui.resources.DrawableResource;

import mapstyle.MapStyleResources;

/** Backgrounds of the layouts' buttons. */
public final class Backgrounds {
    private Backgrounds() {}

    /**
     * A button's default background: a ripple, bounded by the button, in the map styles' pressed
     * state-layer colour (MapStyleResources.labelStyleResource, the colour the tree's other button
     * ripples are given).
     */
    public static DrawableResource defaultBackground() {
        return new Ripple(MapStyleResources.labelStyleResource);
    }

    /** A ripple of one colour over no content, masked to the view's bounds. */
    static final class Ripple extends DrawableResource {
        final ColorValue color;

        Ripple(ColorValue color) {
            super(new Object[] {color});
            this.color = color;
        }

        @Override
        public Drawable createDrawable(Context context) {
            return new RippleDrawable(color.resolveColorStateList(context), null, new ColorDrawable(Color.WHITE));
        }
    }
}
