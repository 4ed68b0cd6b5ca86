package app.ui.fonts;

import app.ui.resources.FontResource;

/**
 * The layouts' default fonts. No font resource is shipped (Debian's aapt refuses a font type beside the fixed
 * resource ids), so each is null: a text view bound to it keeps the system's typeface.
 */
public final class FontDefaults {
    public static final FontResource DEFAULT = null;
    public static final FontResource MEDIUM = null;

    private FontDefaults() {
    }
}
