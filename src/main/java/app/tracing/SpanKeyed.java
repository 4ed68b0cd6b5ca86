/*
 * Supplies a CacheLabel key, which Tracer.startObjectSpan appends to span names.
 */
package app.tracing;

import app.cache.CacheLabel;

public interface SpanKeyed {
    CacheLabel getKey();
}
