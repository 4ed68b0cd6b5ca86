package app.camera4;

import android.view.View;

import collect.DefaultState;

import java.util.Objects;

/**
 * The views of the navigation screen that the camera keeps clear of: the logo, viewport, turn
 * card, ETA card, speed widget, trip progress bar and active guidance buttons, and whether the
 * wide layout is in use. Built by ViewSetBuilder, which requires every field.
 */
public final class ItemList {
    public final boolean wideMode;
    public final View googleLogo;
    public final View viewport;
    public final View turnCard;
    public final View etaCard;
    public final View speedWidget;
    public final View tripProgressBar;
    public final DefaultState activeGuidanceButtons;

    public ItemList(boolean wideMode, View googleLogo, View viewport, View turnCard, View etaCard, View speedWidget, View tripProgressBar, DefaultState activeGuidanceButtons) {
        this.wideMode = wideMode;
        this.googleLogo = googleLogo;
        this.viewport = viewport;
        this.turnCard = turnCard;
        this.etaCard = etaCard;
        this.speedWidget = speedWidget;
        this.tripProgressBar = tripProgressBar;
        this.activeGuidanceButtons = activeGuidanceButtons;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ItemList)) {
            return false;
        }
        ItemList other = (ItemList) obj;
        return this.wideMode == other.wideMode && this.googleLogo.equals(other.googleLogo)
                && this.viewport.equals(other.viewport) && this.turnCard.equals(other.turnCard)
                && this.etaCard.equals(other.etaCard) && this.speedWidget.equals(other.speedWidget)
                && this.tripProgressBar.equals(other.tripProgressBar)
                && this.activeGuidanceButtons.equals(other.activeGuidanceButtons);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.wideMode, this.googleLogo, this.viewport, this.turnCard, this.etaCard, this.speedWidget, this.tripProgressBar, this.activeGuidanceButtons);
    }
}
