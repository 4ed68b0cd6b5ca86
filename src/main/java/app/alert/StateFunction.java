package app.alert;

import app.core3.TraceFunction;
import app.playback.ResponseMode;
import app.speech.PlaybackState;
import threading.ThreadExecutors;

import java.util.Objects;

/**
 * Kind 0 checks a start time against AudioSession.TIMEOUT. Kind 1 tests a playback state against a
 * ResponseMode. Other kinds end the session or switch the route for a SessionHolder.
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
            // AudioSession.endSession are out) moved, same lines, to StateFunctionKinds (out of the build)
            // under the kind-switched rule.
            case 0:
                throw new AssertionError(this.kind);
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
                throw new AssertionError(this.kind);
        }
    }

    public StateFunction(AudioSession session, ResponseMode mode) {
        this.kind = 1;
        this.owner = mode;
    }
}
