/*
 * Sends incident cards arriving on frame events to the map overlay manager while enabled and while
 * the compass is off. Showing a card suspends the HUD; after that, only a card whose id differs
 * from the last one seen replaces it.
 */
package app.navigation9;

import java.util.concurrent.Executor;

import app.adapter.ViewBindings;
import app.camera4.MapOverlayManager;
import app.delegate.MultiDelegate;
import frames.FrameClock;
import app.frames.FrameListener;
import app.incident.Incident;
import app.payload.Payload;
import app.ui.navhud.NavHudController;

public final class RouteChangeHandler implements FrameListener {
    public Incident lastRoute;
    public FrameClock sink;
    public MapOverlayManager session;
    public Boolean enabled;
    public Executor executor;

    @Override
    public final void onEvent(MultiDelegate multiDelegate) {
        // enabled and session must be non-null, and lastRoute too on the suspended path; each
        // getClass call throws NullPointerException otherwise.
        Boolean bool = this.enabled;
        bool.getClass();
        if (bool.booleanValue()) {
            MapOverlayManager mapOverlayManager = this.session;
            mapOverlayManager.getClass();
            if (!mapOverlayManager.isCompassOn) {
                Payload payload = (Payload) multiDelegate.target;
                MapOverlayManager mapOverlayManager2 = this.session;
                mapOverlayManager2.getClass();
                boolean suspended = mapOverlayManager2.hudController.suspended;
                Incident card = (Incident) payload.value;
                // Example: with the HUD suspended and lastRoute id 5, a card with id 5 is dropped
                // and a card with id 7 is shown.
                if (suspended) {
                    Incident cardData = this.lastRoute;
                    cardData.getClass();
                    if (cardData.id != card.id) {
                        updateRoute(card);
                        return;
                    }
                    return;
                }
                updateRoute(card);
            }
        }
    }

    public final void updateRoute(Incident card) {
        // Recorded before the duplicate check, so a card matching the one already shown still
        // becomes lastRoute.
        this.lastRoute = card;
        MapOverlayManager mapOverlayManager = this.session;
        mapOverlayManager.getClass();
        Incident currentCardData = mapOverlayManager.incident;
        if (currentCardData != null && card.id == currentCardData.id) {
            return;
        }
        // Setting a new card, suspending the HUD and invalidating its binding sends later events
        // through the id comparison in onEvent.
        mapOverlayManager.setIncident(card);
        NavHudController uiState = mapOverlayManager.hudController;
        uiState.suspended = true;
        ViewBindings.invalidateBinding(uiState);
    }
}
