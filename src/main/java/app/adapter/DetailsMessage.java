/*
 * Holds only a static initializer, whose nanosecond conversion result is discarded.
 */
package app.adapter;

import java.util.concurrent.TimeUnit;

public final class DetailsMessage {

    static {
        TimeUnit.MILLISECONDS.toNanos(5L);
    }
}
