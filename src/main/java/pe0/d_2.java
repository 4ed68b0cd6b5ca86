/*
 * Formats a le0.d_2 value by resolving the printer to a DateTimeFormatter and applying it to what
 * the value's k() returns.
 */
package pe0;

import java.time.DateTimeException;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Formats date-times with a printer: a style (pe0.a_2) or a pattern formatter. */
public final class d_2 {
    public final Object printer;
    public final Object parser;

    public d_2(Object printer, Object parser) {
        this.printer = printer;
        this.parser = parser;
    }

    public String b(le0.d_2 dateTime) {
        // An a_2 printer is resolved on each call with the current default locale, and any other
        // printer must be a DateTimeFormatter.
        DateTimeFormatter formatter = printer instanceof a_2
                ? ((a_2) printer).formatter(Locale.getDefault())
                : (DateTimeFormatter) printer;
        try {
            return formatter.format(dateTime.k());
        } catch (DateTimeException e) {
            throw new IllegalArgumentException(e.getMessage(), e);
        }
    }
}
