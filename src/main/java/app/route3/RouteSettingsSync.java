/*
 * Propagates a selection id to route overlays whenever a callout event arrives. Both onEvent
 * overloads call pushLabel, which writes the label, or null when disabled, into the target
 * overlay. It then writes the same value into every overlay listed by the session's worker and
 * refreshes each one. That list is walked while holding the session's routeLock, so the update
 * does not interleave with code synchronized on that lock.
 */
package app.route3;

import app.callout.CalloutProvider;
import app.core2.TypedWorker;
import app.listener.ListenerRegistration;
import app.navigation.decor.NavigationSession;
import app.render.AsyncRenderTask;
import collect.DefaultState;
import collect.ListCursor;
import map.render.RenderableLayer;

public final class RouteSettingsSync implements CalloutProvider {
    public final boolean enabled;
    public final String label;
    public final RouteOverlayRenderer target;

    public RouteSettingsSync(RouteOverlayRenderer target, boolean enabled, String label) {
        this.enabled = enabled;
        this.label = label;
        this.target = target;
    }

    @Override
    public final void onInput(AsyncRenderTask task) {
        RenderableLayer view = (RenderableLayer) task;
    }

    @Override
    public final void onEvent(ListenerRegistration sourceState) {
        this.pushLabel();
    }

    @Override
    public final void onEvent(Object sender) {
        // The cast requires sender to be a RenderableLayer; the value itself is unused.
        RenderableLayer view = (RenderableLayer) sender;
        this.pushLabel();
    }

    // Applies the selected id to the target overlay and to every overlay of the active session.
    public final void pushLabel() {
        // A disabled sync clears the selection by writing null rather than leaving the old id.
        String selectedId = null;
        if (this.enabled) {
            selectedId = this.label;
        }

        RouteOverlayRenderer overlay = this.target;
        overlay.selectedId = selectedId;

        // The target's camera settings delegate must be a NavigationSession, otherwise this cast
        // throws.
        NavigationSession session = (NavigationSession) overlay.cameraSettings.delegate;
        DefaultState viewState = null;
        synchronized (session.routeLock) {
            TypedWorker state = session.worker;
            // With no worker or no secondary list, only the target is updated. The target is
            // refreshed here only if it also appears in that list.
            if (state != null) {
                viewState = (DefaultState) state.secondary;
            }

            if (viewState != null) {
                ListCursor iter = viewState.listIterator(0);
                while (iter.hasNext()) {
                    RouteOverlayRenderer overlay2 = (RouteOverlayRenderer) iter.next();
                    overlay2.selectedId = selectedId;
                    overlay2.refresh();
                }
            }
        }
    }
}
