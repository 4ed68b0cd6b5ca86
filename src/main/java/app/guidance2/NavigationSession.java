/*
 * Holds the event hub, state holder, clock and speech logger of one navigation session and creates
 * a state listener bound to the session itself.
 */
package app.guidance2;

import dispatch.EventHub;
import app.navigation.state.StateHolder;
import speech.metrics.CompositeSpeechLogger;
import app.future.ClockSource;

import java.util.Optional;

public final class NavigationSession {
    public final EventHub eventHub;
    public final StateHolder stateHolder;
    public final NavigationEventHandler stateListener;

    public final ClockSource clock;

    public final CompositeSpeechLogger speechLogger;
    public Optional lastRouteId = Optional.empty();

    public NavigationSession(EventHub eventHub, StateHolder stateHolder, ClockSource clockSource, CompositeSpeechLogger speechLogger) {
        this.eventHub = eventHub;
        this.stateHolder = stateHolder;
        // Uses kind 0 with this session as target; the constructor builds the listener but does
        // not register it anywhere.
        this.stateListener = new NavigationEventHandler(0, this);
        this.clock = clockSource;
        this.speechLogger = speechLogger;
    }
}
