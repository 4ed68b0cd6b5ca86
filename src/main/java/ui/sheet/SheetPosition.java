package ui.sheet;

/** Where a bottom sheet's peek sits. */
public enum SheetPosition {
    TOP,
    BOTTOM
}
