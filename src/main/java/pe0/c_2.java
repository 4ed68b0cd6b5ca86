package pe0;

import java.time.format.DateTimeFormatter;
import java.util.concurrent.atomic.AtomicReferenceArray;

/** Date-time formats: style formatters cached by style index, and pattern formatters. */
public final class c_2 {
    /** Style formatters by index (date style * 5 + time style); 23 is the short time. */
    public static final AtomicReferenceArray b = new AtomicReferenceArray(25);

    private c_2() {
    }

    /** The formatter of a pattern such as "H:mm". */
    public static d_2 a(String pattern) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(pattern);
        return new d_2(formatter, formatter);
    }
}
