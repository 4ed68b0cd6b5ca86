/*
 * Holds two number formats for one locale, both using that locale's symbols: "0.0" always shows
 * one decimal, and "#,###" prints a grouped integer.
 */
package app.distance;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class LocaleFormatter {
    /**
     * Distance2.getFormatter compares this locale to decide whether the cached instance is still
     * current.
     */
    public final Locale locale;
    public final DecimalFormat oneDecimalFormat;
    public final DecimalFormat integerFormat;

    public LocaleFormatter(Locale locale) {
        this.locale = locale;
        DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        this.oneDecimalFormat = new DecimalFormat("0.0", symbols);
        this.integerFormat = new DecimalFormat("#,###", symbols);
    }
}
