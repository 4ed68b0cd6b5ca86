package app.locale;

import java.util.Locale;

/** Locale helpers. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The IETF BCP 47 language tag of the locale (e.g. "en-US"), as link targets take it. */
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }
}
