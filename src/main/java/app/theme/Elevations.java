package app.theme;

import app.ui.resources.PixelDimension;

/** The prompt cards' elevations (app.prompt.ConfirmationPopupLayout's popup). */
public final class Elevations {
    /** A prompt card's default elevation: 4dp, above the map and below dialogs. */
    public static final PixelDimension DEFAULT = PixelDimension.fromDpInt(4);

    private Elevations() {
    }
}
