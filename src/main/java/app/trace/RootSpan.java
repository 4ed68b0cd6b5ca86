/*
 * Parentless span named "<missing root>" that holds an error and a recording flag and otherwise
 * does nothing. Its setters and end are no-ops, its start time is -1, and sampling is off. Its
 * children are ChildSpans that copy its error and flag.
 */
package app.trace;

import java.util.UUID;

import app.error.WakeLockException;

public final class RootSpan extends AbstractSpan implements ErrorSpan {
    public static final LightweightException MISSING_ROOT_ERROR = new LightweightException(9);
    public final Exception error;
    public final boolean recording;

    public RootSpan(UUID uuid, String str, WakeLockException wakeLockException, boolean z, SpanOptions spanOptions) {
        // Uses the root constructor, so the span has no parent and takes uuid and str as its trace
        // id and tag.
        super("<missing root>", uuid, str, spanOptions);
        this.error = wakeLockException;
        this.recording = z;
    }

    @Override
    public final Exception getError() {
        return this.error;
    }

    @Override
    public final boolean isRecording() {
        return this.recording;
    }

    @Override
    public final TraceSnapshot getSampler() {
        return TraceFlags.EMPTY;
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
        if (z) {
            Checks.checkState(true);
        }
        // z becomes the child's rootMissing flag; startChild passes true.
        return new ChildSpan(str, this, traceSnapshot, z, spanOptions);
    }

    @Override
    public final Span startChild(String str, TraceSnapshot traceSnapshot, SpanOptions spanOptions) {
        Checks.checkState(true);
        return createChild(str, traceSnapshot, true, spanOptions);
    }
}
