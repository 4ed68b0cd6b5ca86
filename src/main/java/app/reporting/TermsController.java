package app.reporting;

import app.camera4.ListenerRegistry;
import app.maps3.TermsStateManager;
import app.navigation.bridge.CallbackHolder;

/**
 * One request to show the navigation terms: the terms state the answer updates, the holder of the
 * consent callback that gets the answer, and the listeners waiting on it.
 */
public final class TermsController {
    public final TermsStateManager termsState;
    public final CallbackHolder callbackHolder;
    public final ListenerRegistry listenerRegistry;

    public TermsController(TermsStateManager termsState, CallbackHolder callbackHolder, ListenerRegistry listenerRegistry) {
        this.termsState = termsState;
        this.callbackHolder = callbackHolder;
        this.listenerRegistry = listenerRegistry;
    }
}
