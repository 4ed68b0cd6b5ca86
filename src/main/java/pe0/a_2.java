/*
 * Chooses a short-style java.time formatter from type and binds it to a locale. d_2 asks for it
 * with the default locale on every format call, so nothing is cached.
 */
package pe0;

import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Locale;

/** Prints date-times in the short style of the locale: 0 the date, 1 the time, 2 both. */
public final class a_2 {
    public final int type;

    public a_2(int type) {
        this.type = type;
    }

    public DateTimeFormatter formatter(Locale locale) {
        DateTimeFormatter formatter;
        switch (type) {
            case 0:
                formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT);
                break;
            case 1:
                formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT);
                break;
            // Any type other than 0 and 1, such as 7, gives both date and time.
            default:
                formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT);
                break;
        }
        return formatter.withLocale(locale);
    }
}
