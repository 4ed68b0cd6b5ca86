/*
 * Holds one AtomicLong counter, which starts at zero.
 */
package labeling.adapter;

import java.util.concurrent.atomic.AtomicLong;

public final class IdGenerator {
    public final AtomicLong counter = new AtomicLong();
}
