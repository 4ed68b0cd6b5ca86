/*
 * Forwards guidance toggles and speed or distance metrics into a navigation state object and posts
 * matching events, reaching both the state target and the event sink through weak references so
 * this listener keeps neither alive. When either reference has been cleared, a callback does
 * nothing. The constructor decides what navStateRef holds: a NavStateImpl for setEnabled or a
 * NavHeaderHost for onMetricsChanged, and each callback casts to its own type.
 */
package app.camera4;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

import binding.Notifier;
import eventids.EventIds;
import events.EventExtras;
import events.EventSink;
import listeners.MetricsListener;
import app.camera4.ToggleListener;
import navstateimpl.NavStateImpl;
import panels.PanelRef;

public final class WeakNavListener implements ToggleListener, MetricsListener {
    public final WeakReference listenerRef;
    public final WeakReference navStateRef;
    /**
     * Built once and shared; setEnabled picks one by the flag instead of allocating extras for
     * each event.
     */
    public static final EventExtras falseState;
    public static final EventExtras trueState;

    static {
        Boolean tmp = Boolean.TRUE;
        trueState = new EventExtras(null, tmp, null, null, null);
        Boolean tmp2 = Boolean.FALSE;
        falseState = new EventExtras(null, tmp2, null, null, null);
    }

    /**
     * setEnabled expects a NavStateImpl behind navStateRef, which this constructor supplies.
     */
    public WeakNavListener(NavStateImpl state, EventSink navState) {
        this.navStateRef = new WeakReference(state);
        this.listenerRef = new WeakReference(navState);
    }

    @Override
    public void setEnabled(boolean guidanceActive) {
        NavStateImpl stateObj = (NavStateImpl) this.navStateRef.get();
        EventSink navStateObj = (EventSink) this.listenerRef.get();
        // Both referents must still be reachable; if either was collected the toggle is dropped
        // and nothing is written or posted.
        if (stateObj != null && navStateObj != null) {
            stateObj.guidanceActive = guidanceActive;
            // Notifies after the field write and before the post, so observers already see the new
            // flag when the event goes out.
            Notifier.notifyChanged(stateObj);
            navStateObj.postWithExtras(EventIds.guidanceToggled, guidanceActive ? trueState : falseState);
        }
    }

    @Override
    public void onMetricsChanged(int currentSpeed, int alternativeSpeed, int remainingDistance, int speedLimit) {
        Reference guiderRef = this.navStateRef;
        Object guider = guiderRef.get();
        if (guider != null) {
            Reference listener = this.listenerRef;
            Object sink = listener.get();
            if (sink != null) {
                // Casts to NavHeaderHost, so this callback needs an instance made by the host
                // constructor; one made with a NavStateImpl throws ClassCastException here.
                NavStateImpl state = ((NavHeaderHost) guider).state;
                state.currentSpeed = currentSpeed;
                state.remainingDistance = remainingDistance;
                state.alternativeSpeed = alternativeSpeed;
                state.speedLimit = speedLimit;
                // One notification after all four fields are written, so observers see the whole
                // new set at once.
                Notifier.notifyChanged(state);
                PanelRef gandiva = state.panelRef;
                // The panel refresh runs only when a panel is attached and its factory is active;
                // the layout event below is posted either way.
                if (gandiva != null) {
                    ConfigFactory factory = (ConfigFactory) ((Defaults) gandiva.holder).factory;
                    if (factory.active) {
                        factory.refresh(true);
                    }
                }
                ((EventSink) sink).post(EventIds.layoutChanged);
            }
        }
    }

    public WeakNavListener(NavHeaderHost host, EventSink navState) {
        this.navStateRef = new WeakReference(host);
        this.listenerRef = new WeakReference(navState);
    }
}
