package app.core;

import java.util.concurrent.atomic.AtomicLong;

/**
 * The impression-logging client's shared counter (the client's tagSupplier hands out one
 * LogTag): each tracker and each tracker event takes the next number, starting at 0.
 */
public final class LogTag {
    public final AtomicLong counter = new AtomicLong();
}
