/*
 * Collects the views needed for an ItemList and builds one only when every required property is
 * set. If any is missing, build throws IllegalStateException naming each one, e.g. with only
 * googleLogo and etaCard null the message is "Missing required properties: googleLogo etaCard".
 */
package app.camera4;

import android.view.View;

import collect.DefaultState;

public final class ViewSetBuilder {

    /**
     * build requires 1 here; 0 is reported as a missing wideMode, and any other value fails with
     * no name added for it.
     */
    public byte initState;
    public DefaultState activeGuidanceButtons;
    public View etaCard;
    public View googleLogo;
    public View speedWidget;
    public View tripProgressBar;
    public View turnCard;
    public boolean wideMode;
    public View viewport;

    public final ItemList build() {
        if (initState != 1 || googleLogo == null || viewport == null || turnCard == null || etaCard == null || speedWidget == null || tripProgressBar == null || activeGuidanceButtons == null) {
            StringBuilder sb = new StringBuilder();
            if (initState == 0) sb.append(" wideMode");
            if (googleLogo == null) sb.append(" googleLogo");
            if (viewport == null) sb.append(" viewport");
            if (turnCard == null) sb.append(" turnCard");
            if (etaCard == null) sb.append(" etaCard");
            if (speedWidget == null) sb.append(" speedWidget");
            if (tripProgressBar == null) sb.append(" tripProgressBar");
            if (activeGuidanceButtons == null) sb.append(" activeGuidanceButtons");
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        // The arguments follow the order of the missing-property checks, not the order in which
        // the fields are declared.
        return new ItemList(wideMode, googleLogo, viewport, turnCard, etaCard, speedWidget, tripProgressBar, activeGuidanceButtons);
    }
}
