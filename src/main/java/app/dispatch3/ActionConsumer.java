package app.dispatch3;

import java.util.function.Consumer;

import app.sqlite.ActionHandler;

/**
 * Kind 6 (the action handler callback) keeps the name; kinds 0, 2, 7, 10, 11 and 12 moved, as the
 * same lines, to RoadObjectMetricRecorder, StateChangeDelivery, ExtraDataDelivery,
 * RenderContextAttach, TouchEventForward and FeatureRegistryUpdate, and the kinds nothing creates
 * to ActionConsumerKinds.
 * A single Consumer type serves many callback sites. kind selects the branch in accept, and target
 * holds the value captured for it. Both target and the accepted object are cast to the types that
 * branch expects, so pairing a kind with the wrong objects fails with ClassCastException when
 * accept runs, not at construction.
 */
public final class ActionConsumer implements Consumer {
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here. A kind other than 6 does nothing in accept.
     */
    public ActionConsumer(final int n, final Object target) {
        this.kind = n;
        this.target = target;
    }

    /**
     * Every branch does one piece of work and returns; none falls through into another kind.
     */
    @Override
    public final void accept(final Object o) {
        switch (this.kind) {
            case 6: {
                ((geo.gesture.FingerActionListener)o).onAction((ActionHandler)this.target);
                return;
            }
        }
    }
}
