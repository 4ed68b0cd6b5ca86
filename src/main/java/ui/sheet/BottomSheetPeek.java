package ui.sheet;

import app.ui.resources.PixelDimension;

/** The bottom sheet's peek (app.prompt.DefaultPromptLayout pads the prompt card's bottom by it). */
public final class BottomSheetPeek {
    /** The shared default peek, made on first use (ContextCheckFunction.PEEK_SETUP). */
    public static BottomSheetPeek defaultPeek;

    public final SheetPosition position;

    public BottomSheetPeek(SheetPosition position) {
        this.position = position;
    }

    /** The bottom inset without a keyboard shown: the prompt card sits on the screen's bottom edge (0dp). */
    public static PixelDimension getBottomWithoutKeyboard() {
        return PixelDimension.fromDpInt(0);
    }
}
