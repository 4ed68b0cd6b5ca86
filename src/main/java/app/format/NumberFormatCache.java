package app.format;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Cached {@link NumberFormat} and the locale it was made for.
 */
public final class NumberFormatCache
{
    /**
     * formatNumber replaces format whenever the requested locale differs from locale.
     */
    public NumberFormat format;
    public Locale locale;
}
