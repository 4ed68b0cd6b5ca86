/*
 * Future callback with two roles picked by constructor. Built from a StateMapper it reads a
 * Boolean result and, when false, queues a DetailsMessage for the mapper's session on that
 * session's executor; built from an AudioSession it forwards a non-null AlertEvent to the
 * session's listener registry. Failures are ignored in both roles.
 */
package app.alert;

import app.dispatch.ListenerRegistry;
import app.future.GlyphRasterizer;
import app.signals.AlertEvent;

import java.util.Objects;

public final class ResultCallback implements GlyphRasterizer {

    public final int kind;
    public final Object target;

    public ResultCallback(StateMapper target) {
        this.kind = 0;
        this.target = target;
    }

    private final void ignoreFailure(Throwable error) {}

    @Override
    public final void onSuccess(Object result) {
        switch (this.kind) {
            case 0:
                // The result must be a Boolean; true does nothing.
                if (!(Boolean) result) {
                    AudioSession session = ((StateMapper) this.target).owner;
                    DetailsMessage task = new DetailsMessage(session, 0);
                    session.executor.execute(task);
                }
                return;
            default:
                {
                    AlertEvent event = (AlertEvent) result;
                    if (event != null) {
                        ((ListenerRegistry) ((AudioSession) this.target).listeners).dispatch(event);
                    }
                    return;
                }
        }
    }

    @Override
    public final void onFailure(Throwable error) {
        switch (this.kind) {
            case 0:
                {
                    int marker = AudioSession.FAILURE_MARKER;
                    return;
                }
            default:
                return;
        }
    }

    public ResultCallback(AudioSession target) {
        this.kind = 1;
        // Rejects a null session at construction instead of at dispatch time.
        Objects.requireNonNull(target);
        this.target = target;
    }
}
