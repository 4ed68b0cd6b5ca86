/*
 * Holds what is needed to handle one event: a log tag, optional extras, a frame time, and
 * references to a callback, camera, queue, delegate, state sink and render state. The constructor
 * always creates its own n0_2(0). Only when an extras argument is given does it call B with that
 * argument and set hasExtras.
 */
package nav.events;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.messages4.Anchor;
import app.camera3.Camera;
import app.queue.ItemAdapter;
import app.delegate.MultiDelegate;
import app.camera.RenderState;

import collect.DefaultState;

public final class EventContext {

    public LogTag type;
    /**
     * This is never null; hasExtras tells whether B was called with caller data.
     */
    public final n0_2 extras;
    public final Float timestamp;
    public boolean hasExtras;
    public Anchor callback;
    public Camera sensor;
    public ItemAdapter queue;
    public MultiDelegate settings;
    public DefaultState sink;
    public RenderState tracker;
    /** The placed labels' feature vectors the kind-27 scorer (ObjectHolder) compares a candidate with. */
    public final Features features = new Features();

    /** The feature vectors (app.vectors.WeightVector) of the labels placed so far. */
    public static final class Features {
        public final java.util.List vectors = new java.util.ArrayList();
    }

    public EventContext(
            LogTag logTag,
            n0_2 extras,
            Float frameTimeMs,
            Anchor eventCallback,
            Camera cameraController,
            ItemAdapter backgroundTasks,
            MultiDelegate uiController,
            DefaultState eventSubscription,
            RenderState state) {
        this.extras = new n0_2(0);
        this.hasExtras = false;
        this.type = logTag;
        if (extras != null) {
            this.extras.B(extras);
            this.hasExtras = true;
        }
        this.timestamp = frameTimeMs;
        this.callback = eventCallback;
        this.sensor = cameraController;
        this.queue = backgroundTasks;
        this.settings = uiController;
        this.sink = eventSubscription;
        this.tracker = state;
    }

    /**
     * Returns null rather than the empty instance when no extras were given, so callers can tell
     * "none" from a value.
     */
    public final n0_2 getExtras() {
        if (this.hasExtras) {
            return this.extras;
        }
        return null;
    }

}
