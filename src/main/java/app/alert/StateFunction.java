package app.alert;

import app.core3.TraceFunction;
import app.playback.ResponseMode;
import app.speech.PlaybackState;
import threading.ThreadExecutors;

import java.util.Objects;

/**
 * Kind 1 tests a playback state against a ResponseMode. Kind 0 (a start time against
 * AudioSession.TIMEOUT) and the other kinds (ending the session or switching the route for a
 * SessionHolder) wait in StateFunctionKinds.
 */
public final class StateFunction implements TraceFunction {

    public final int kind;
    public final Object owner;

    public StateFunction(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object apply(Object input) {
        switch (this.kind) {
            // Kind 0 (the start-time check against AudioSession.TIMEOUT, a value the tree does not give)
            // and the default kind (the session's media-route restore: RouteController, SessionHolder and
            // AudioSession.endSession are out) moved, same lines, to StateFunctionKinds (out of the build).
            case 0:
                throw new AssertionError("StateFunction kind 0 (the start-time check; AudioSession.TIMEOUT not given) waits in StateFunctionKinds");
            case 1:
                {
                    PlaybackState state = (PlaybackState) input;
                    PlaybackState processing = PlaybackState.PROCESSING;
                    boolean matches = false;
                    // Yields true only for PROCESSING under RESPONSE or
                    // RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION.
                    if (state == processing) {
                        ResponseMode mode = (ResponseMode) this.owner;
                        if (mode == ResponseMode.RESPONSE || mode == ResponseMode.RESPONSE_KEEP_PLAYING_ON_STOP_NAVIGATION) {
                            matches = true;
                        }
                    }
                    return matches;
                }
            default:
                throw new AssertionError("StateFunction kind " + this.kind + " (the media-route restore) waits in StateFunctionKinds");
        }
    }

    public StateFunction(AudioSession session, ResponseMode mode) {
        this.kind = 1;
        this.owner = mode;
    }
}
