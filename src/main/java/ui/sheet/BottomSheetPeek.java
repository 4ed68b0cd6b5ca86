package ui.sheet;

import app.ui.resources.PixelDimension;

/** The bottom sheet's peek (app.prompt.DefaultPromptLayout pads the prompt card's bottom by it). */
public final class BottomSheetPeek {
    private BottomSheetPeek() {
    }

    /** The bottom inset without a keyboard shown: the prompt card sits on the screen's bottom edge (0dp). */
    public static PixelDimension getBottomWithoutKeyboard() {
        return PixelDimension.fromDpInt(0);
    }
}
