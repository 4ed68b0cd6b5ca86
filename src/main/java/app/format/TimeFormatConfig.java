package app.format;

import android.content.Context;
import android.os.LocaleList;
import android.text.format.DateFormat;

import java.util.Locale;

/** Configuration for formatting times of day. */
public final class TimeFormatConfig
{
    /** The system locale. */
    public final Locale locale;

    /** Whether the system has a 24-hour clock. */
    public final boolean is24Hour;

    /** The time-of-day format. */
    public final java.text.DateFormat timeFormat;

    /**
     * Snapshot of the locale and the 24-hour setting. DurationFormatter compares these with the
     * live settings to decide when to rebuild timeFormat.
     */
    public TimeFormatConfig(Context context)
    {
        super();

        this.locale = getPrimaryLocale(context);
        this.is24Hour = DateFormat.is24HourFormat(context);
        this.timeFormat = DateFormat.getTimeFormat(context);
    }

    /** Gets the default {@link Locale} from the given {@link Context}. */
    private static Locale getPrimaryLocale(Context context)
    {
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        // Only the top-priority locale is kept.
        return locales.get(0);
    }
}
