/*
 * Span for work under a missing root. Its name gets a "<missing root>:" prefix, its snapshot is
 * combined with TraceFlags.DEFAULTS, and it never records timing, status or sampling. It carries
 * the error and recording flag of the ErrorSpan it descends from, or those given to the root-level
 * constructor. createChild hands both on to each child.
 */
package app.trace;

import java.util.UUID;

import app.error.WakeLockException;

public final class ChildSpan extends ChildMessage implements ErrorSpan {
    public final Exception error;
    public final boolean rootMissing;
    public final boolean sampled;

    public ChildSpan(String str, ErrorSpan errorSpan, TraceSnapshot traceSnapshot, boolean z, SpanOptions spanOptions) {
        // The prefix goes only on the given name, so a child named "b" under "<missing root>:a" is
        // "<missing root>:b".
        super("<missing root>:" + str, (AbstractSpan) errorSpan, TraceSnapshot.combine(traceSnapshot, TraceFlags.DEFAULTS), spanOptions);
        this.error = errorSpan.getError();
        this.sampled = errorSpan.isRecording();
        this.rootMissing = z;
    }

    @Override
    public final Exception getError() {
        return this.error;
    }

    @Override
    public final boolean isRecording() {
        return this.sampled;
    }

    @Override
    public final void setRecording(boolean z) {
    }

    @Override
    public final void setStatus(int i) {
    }

    @Override
    public final long getStartTime() {
        return -1L;
    }

    @Override
    public final boolean isSampled() {
        return false;
    }

    @Override
    public final void end() {
    }

    @Override
    public final ChildSpan createChild(String str, TraceSnapshot traceSnapshot, boolean z, SpanOptions spanOptions) {
        if (z && !this.rootMissing) {
            Checks.checkState(true);
        }
        // The flag reduces to z || rootMissing. Once a span has rootMissing set, every descendant
        // keeps it; while it is clear, the child takes z, which startChild passes as true.
        return new ChildSpan(str, this, traceSnapshot, (z && !this.rootMissing) || this.rootMissing, spanOptions);
    }

    @Override
    public final Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        Checks.checkState(true);
        return createChild(str, traceSnapshot, true, spanOptions);
    }

    @Override
    public final TraceSnapshot getSamplerContext() {
        return TraceFlags.EMPTY;
    }

    /**
     * Here str is the tag and str2 the name; z sets rootMissing and z2 the recording flag.
     */
    public ChildSpan(UUID uuid, String str, String str2, TraceSnapshot traceSnapshot, WakeLockException wakeLockException, boolean z, boolean z2, SpanOptions spanOptions) {
        super("<missing root>:" + str2, uuid, str, TraceSnapshot.combine(traceSnapshot, TraceFlags.DEFAULTS), spanOptions);
        this.sampled = z2;
        this.error = wakeLockException;
        this.rootMissing = z;
    }
}
