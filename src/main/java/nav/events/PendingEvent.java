/*
 * Records an event waiting for delivery: its handler, log tag, integer priority, optional extras,
 * callback and state sink.
 */
package nav.events;

import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.messages4.Anchor;

import collect.DefaultState;

public final class PendingEvent {

    public final EventHandler listener;
    public final LogTag type;
    public final int priority;
    /**
     * As in EventContext, this is always a fresh n0_2(0). It is filled through B, with hasExtras
     * set, only when a non-null extras argument is passed.
     */
    public final n0_2 extras = new n0_2(0);
    public boolean hasExtras = false;
    public Anchor callback;
    public final DefaultState sink;
    public boolean enabled;

    public PendingEvent(EventHandler eventListener,
            LogTag subscription,
            int trackableId,
            n0_2 extras, Anchor callback, DefaultState campaign) {
        this.listener = eventListener;
        this.type = subscription;
        this.priority = trackableId;
        if (extras != null) {
            this.extras.B(extras);
            this.hasExtras = true;
        }
        this.callback = callback;
        this.sink = campaign;
        // Every new pending event starts disabled.
        this.enabled = false;
    }

}
