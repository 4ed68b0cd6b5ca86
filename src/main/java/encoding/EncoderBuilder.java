package encoding;

import app.gating.GateState;
import app.map3.ClientIdentifierSetter;
import app.proto7.DetailedMessage;
import java.util.function.Consumer;
import tasks.ItemFactory;

/**
 * A kind-tagged pair of values, as its creators hand them over: kind 21 is the usage-event upload of
 * a "MAPS_API" client (first the context, second the client; app.map3.MapHandle.create gives it to
 * the map's render.RenderManager) and kind 22 one queued usage event (first the event type, second
 * its message; MapHandle.addCallback queues it on the RenderManager). The tree gives no code that
 * reads a pair (RenderManager's flush is not in the tree). Kind 24 is a completion listener of the
 * maps-API task (tasks.EventHandlerWrapper hands it the completed task): ClientIdentifierSetter's
 * queued event (first the setter, second the event). CachingMapProvider's listener (kind 23) is
 * written with that class.
 */
public final class EncoderBuilder implements Consumer {
    public final int kind;
    public final Object first;
    public final Object second;

    public EncoderBuilder(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Kind 24: the event goes to ClientIdentifierSetter.dispatchIfAllowed with the task's answer as
     * the gate (its one caller); a failed task gives no gate, so the event is not sent. The success
     * test reads the task as camera.AppContext.await does (isSuccessful, then getResult).
     */
    @Override
    public final void accept(Object completedTask) {
        switch (this.kind) {
            case 24: {
                ItemFactory task = (ItemFactory) completedTask;
                if (task.isSuccessful()) {
                    ((ClientIdentifierSetter) this.first).dispatchIfAllowed((DetailedMessage) this.second, (GateState) task.getResult());
                }
                return;
            }
            default:
                throw new AssertionError("EncoderBuilder kind " + this.kind + " is no task listener here (kind 23, CachingMapProvider's, waits out of the build with that class)");
        }
    }
}
