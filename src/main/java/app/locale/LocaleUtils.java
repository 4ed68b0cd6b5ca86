package app.locale;

import android.content.Context;

import java.util.Locale;

/** Locale helpers. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The IETF BCP 47 language tag of the locale (e.g. "en-US"), as link targets take it. */
    public static String getLanguageTag(Locale locale) {
        return locale.toLanguageTag();
    }

    /** The context's current locale: the first of its configuration's locales. */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
