package app.ui.theme;

/** A colour slot of the HUD's lanes. */
public enum Slot {
    PRIMARY,
    SECONDARY
}
