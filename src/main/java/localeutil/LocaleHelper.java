package localeutil;

import android.content.Context;

import java.util.Locale;

/** The app's current locale, as the locale observable (app.locale.LocaleStateHolder) serves it. */
public final class LocaleHelper {
    private LocaleHelper() {
    }

    /** The first locale of the context's configuration (the one the app's resources use now). */
    public static Locale create(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }
}
