package app.ui.style;

import app.plugin2.PlatformBridge;

/** The HUD's icon colours: a primary and a secondary colour. */
public final class IconStyle {
    /** No explicit colour: the icon's own. */
    public static final Object DEFAULT = new Object();
    public final PlatformBridge colors;

    public IconStyle(PlatformBridge colors) {
        this.colors = colors;
    }
}
