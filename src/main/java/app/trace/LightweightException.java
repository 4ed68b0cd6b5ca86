/*
 * Exception without a stack trace: fillInStackTrace installs an empty array, so the instance
 * RootSpan keeps statically carries no frames.
 */
package app.trace;

import app.error.WakeLockException;

public final class LightweightException extends WakeLockException {
    public LightweightException(int i) {
        super(i);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
