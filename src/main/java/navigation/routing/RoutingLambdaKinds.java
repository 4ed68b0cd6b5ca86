package navigation.routing;

import session.SessionError;
import session.SessionHandle;
import session.SessionState;

import media.Player;
import media.PlayerState;

import app.adapter.Unit;
import runtime.UninitializedMarker;

/**
 * navigation.routing.RoutingLambda's typed constructor for id 0 (the mutex unlock; id 0's body is
 * RoutingLambda's), 6 (the session close) and 9 (the player pause/resume): the mutex's waiting
 * continuation (ModeState: the coroutine library's private class), session (SessionState, SessionError,
 * SessionHandle, UninitializedMarker) and player (media.Player, PlayerState.player/resume) classes are not
 * given by the tree, so they are out of the build; nothing in the tree creates a RoutingLambda. An id
 * moves back into RoutingLambda when its classes exist.
 */
public final class RoutingLambdaKinds
{
    public final int switchId;

    public final Object captured;

    public RoutingLambdaKinds(int aId, Object aObject)
    {
        this.switchId = aId;
        this.captured = aObject;
    }

    /**
     * modeState is not kept, so this behaves the same as id 0.
     */
    public RoutingLambdaKinds(HeaderMessage headerMessage, ModeState modeState)
    {
        this(0, headerMessage);
    }

    public final Object invoke(Object aObject)
    {
        switch (switchId)
        {
            case 6:
                SessionState sessionState = ((SessionState) this.captured);
                Throwable error = (Throwable) aObject;
                if (error != null)
                {
                    // Any error is posted before the session is closed.
                    sessionState.errors.post(new SessionError(error));
                }

                // Checking the marker first avoids creating the session through getValue just to
                // close it.
                if (sessionState.lazySession.current != UninitializedMarker.INSTANCE)
                {
                    SessionHandle session = (SessionHandle) sessionState.lazySession.getValue();
                    session.close();
                }
                return Unit.INSTANCE;
            case 9:
                PlayerState playerState = ((PlayerState) this.captured);
                // Unboxing throws on null. true pauses the player if one exists, and false
                // resumes.
                boolean b = (Boolean) aObject;
                if (b)
                {
                    Player player = playerState.player;
                    if (player != null)
                    {
                        player.pause();
                    }
                }
                else
                {
                    playerState.resume();
                }
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
