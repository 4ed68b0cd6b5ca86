package shadows;

import app.ui.resources.PixelDimension;

/** The prompt card's shadow (app.prompt.DefaultPromptLayout): the shadow drawable's blur and the card's elevation. */
public final class ShadowDimens {
    public static final PixelDimension blurRadius = PixelDimension.fromDpInt(8);
    public static final PixelDimension elevation = PixelDimension.fromDpInt(8);

    private ShadowDimens() {
    }
}
