package layout;

import android.view.View;

/**
 * Builds the navigation-ready layout's slots (the layout delegates' navigationReadyLayout): its buttons, the logo and
 * viewport views, and whether it is the enabled variant; every value is required (initState 1 marks enabled as given).
 */
public final class ButtonSetBuilder {
    public byte initState;
    public Object navigationReadyButtons;
    public View googleLogo;
    public View viewport;
    public boolean enabled;

    public ButtonSet build() {
        if (initState != 1 || navigationReadyButtons == null || googleLogo == null || viewport == null) {
            StringBuilder sb = new StringBuilder();
            if (initState == 0) sb.append(" enabled");
            if (navigationReadyButtons == null) sb.append(" navigationReadyButtons");
            if (googleLogo == null) sb.append(" googleLogo");
            if (viewport == null) sb.append(" viewport");
            throw new IllegalStateException("Missing required properties:".concat(sb.toString()));
        }
        return new ButtonSet(navigationReadyButtons, googleLogo, viewport, enabled);
    }

    /** The navigation-ready layout's slots. */
    public static final class ButtonSet {
        public final Object navigationReadyButtons;
        public final View googleLogo;
        public final View viewport;
        public final boolean enabled;

        public ButtonSet(Object navigationReadyButtons, View googleLogo, View viewport, boolean enabled) {
            this.navigationReadyButtons = navigationReadyButtons;
            this.googleLogo = googleLogo;
            this.viewport = viewport;
            this.enabled = enabled;
        }
    }
}
