/*
 * Decides whether voice guidance is on from the last navigation mode, a force flag and the client
 * navigation parameters. updateEnabled recomputes the flag and publishes it into enabledState only
 * when it changes, and readyFuture exposes that state as a future. observeEnabled computes a fresh
 * value without publishing it. Changes to lastNavMode or forceGuidedNav reach readyFuture only
 * after updateEnabled runs.
 */
package app.voice;

import app.async.TaskRunner;

import app.traffic.convert.RouteConverters;

import app.future.LabelState;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import config.suppliers.ClientParametersBlockingReference;

import guidance.NavMode;

public final class VoiceGuidanceState {
    public final ClientParametersBlockingReference clientParameters;
    public final TaskRunner enabledState = new TaskRunner(false);
    public final AtomicReference lastNavMode = new AtomicReference();
    public final AtomicBoolean forceGuidedNav = new AtomicBoolean(false);

    public VoiceGuidanceState(ClientParametersBlockingReference clientParameters) {
        this.clientParameters = clientParameters;
    }

    public final LabelState observeEnabled() {
        // Unlike updateEnabled, this first requires primary or secondary guidance to be enabled,
        // and it reads the parameters again for each check. Example: a null mode without forcing
        // gives false even when guidanceInAllModes is set.
        if (this.clientParameters.awaitParameters(null).getNavigation().primaryGuidanceEnabled || this.clientParameters.awaitParameters(null).getNavigation().secondaryGuidanceEnabled) {
            NavMode navMode = (NavMode) this.lastNavMode.get();
            return RouteConverters.wrapNullable(Boolean.valueOf(navMode == NavMode.GUIDED_NAV || (navMode != null && this.clientParameters.awaitParameters(null).getNavigation().guidanceInAllModes) || this.forceGuidedNav.get()));
        }
        return RouteConverters.wrapNullable(false);
    }

    /**
     * The enabled stream's current value as a future (what the navigation session's start waits on,
     * CompositeNavListener, and ActionTask kind 1 after a restart): done at once with the flag
     * updateEnabled last published.
     */
    public final com.google.android.libraries.navigation.internal.concurrent.bx_2 readyFuture() {
        return ((app.async.DeferredFuture) this.enabledState.owner).asFuture();
    }

    public final void updateEnabled() {
        NavMode navMode = (NavMode) this.lastNavMode.get();
        boolean newEnabled = navMode == NavMode.GUIDED_NAV || (navMode != null && this.clientParameters.awaitParameters(null).getNavigation().guidanceInAllModes) || this.forceGuidedNav.get();
        this.enabledState.publishIfChanged(newEnabled);
    }
}
