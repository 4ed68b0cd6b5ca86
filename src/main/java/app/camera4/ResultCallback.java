/*
 * Future callback whose kind picks a branch in both onSuccess and onFailure. On success, kinds 0
 * to 2 cast the value to their expected type (task result, Void, polyline render result) and
 * return, and other kinds return at once. On failure, each kind examines the throwable in its own
 * way, and no branch rethrows it.
 */
package app.camera4;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import collect.CollectionUtils2;
import app.future.GlyphRasterizer;
import logging.LogTag;
import app.polyline.PolylineRenderResult;
import app.polyline.PolylineRenderer;
import app.runtime.NullChecks;
import app.tasks.TaskResult;
import app.timing.Timeouts;
import app.error.WakeLockException;

public class ResultCallback implements GlyphRasterizer {
    public final int kind;

    public ResultCallback(int kind) {
    	this.kind = kind;
    }

    private final void acceptSuccess(Object result) {
    }

    private final void acceptResult(Object result) {
    }

    @Override
    public void onSuccess(Object value) {
        switch (kind) {
            case 0: {
                // A value of another type throws ClassCastException here. Kinds above 2 accept any
                // value.
                TaskResult taskResult = (TaskResult) value;
                LogTag tag = NavigationTermsLog.TAG;
                return;
            }
            case 1: {
                Void result = (Void) value;
                LogTag tag = NavigationTermsLog.TAG;
                return;
            }
            case 2: {
                PolylineRenderResult renderResult = (PolylineRenderResult) value;
                return;
            }
            default:
                return;
        }
    }

    private void acceptEvent(Object event) {
    }

    @Override
    public void onFailure(Throwable t) {
        switch (kind) {
            case 0: {
                LogTag tag = NavigationTermsLog.TAG;
                // Kinds 0 and 1 call getMessage() on t, which throws NullPointerException if t is
                // null.
                t.getMessage();
                break;
            }
            case 1: {
                LogTag tag = NavigationTermsLog.TAG;
                t.getMessage();
                break;
            }
            case 2: {
                CollectionUtils2 defaults = PolylineRenderer.DEFAULTS;
                // Wraps t with a fixed message and the code 13.
                new WakeLockException("Polyline render operation future failed.", t, 13);
                break;
            }
            case 3:
                if (t instanceof TimeoutException) {
                    CollectionUtils2 defaults = PolylineRenderer.DEFAULTS;
                    break;
                }
                break;
            case 4:
                // Kind 4 checks t for null explicitly before the timeout test.
                NullChecks.checkNotNull("t", t);
                if (t instanceof TimeoutException) {
                    int limit = Timeouts.LIMIT;
                }
                break;
            default:
                // CancellationException is set apart; for any other throwable the message is read.
                if (!(t instanceof CancellationException)) {
                    t.getMessage();
                    break;
                }
                break;
        }
    }
}
