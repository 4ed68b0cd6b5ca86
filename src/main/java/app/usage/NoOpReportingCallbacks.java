/*
 * Callback stub that ignores unregister results; calling getClass on the status throws
 * NullPointerException only when the status is null.
 */
package app.usage;

import app.status.ModeState;

public final class NoOpReportingCallbacks extends UsageReportingCallbacksStub {
    @Override
    public final void onUnregisterResult(ModeState status) {
        status.getClass();
    }
}
