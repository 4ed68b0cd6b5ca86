package navigation.routing;

import app.maps2.LaneKind;
import app.maps2.MarkerIdDto;
import app.maps2.MarkerInfo;
import app.maps2.ResultCallback;
import app.maps2.StatusCode;

import app.routing2.RouteException;

import app.status.RouteStatus;

import checks.Preconditions;

import collections.Collection;

import functions.Action0;
import functions.TaskDispatcher;

import java.util.Map;

import session.SessionError;
import session.SessionHandle;
import session.SessionState;

import media.Player;
import media.PlayerState;

import runtime.Failure;
import runtime.Result;
import app.adapter.Unit;
import runtime.UninitializedMarker;

import text.StringSink;

import app.common2.CommonUtils;

/**
 * Holds several one-argument lambda bodies in one class. switchId picks the body, and the runtime
 * type of captured must match that body's cast, or a ClassCastException follows. Id 11 (the car
 * screen's step observer) moved, as the same lines, to CarStepUpdater.
 */
public final class RoutingLambda implements TaskDispatcher
{
    public final int switchId;

    public final Object captured;

    public RoutingLambda(int aId, Object aObject)
    {
        this.switchId = aId;
        this.captured = aObject;
    }

    /**
     * modeState is not kept, so this behaves the same as id 0.
     */
    public RoutingLambda(HeaderMessage headerMessage, ModeState modeState)
    {
        this(0, headerMessage);
    }

    @Override
    public final Object invoke(Object aObject)
    {

        // switchId selects which of the merged lambda bodies runs.
        switch (switchId)
        {
            case 0:
            {
                HeaderMessage headerMessage = ((HeaderMessage) this.captured);
                Throwable cause = ((Throwable) aObject);
                headerMessage.unlock(null);
                return Unit.INSTANCE;
            }
            // Ids 1 to 4 share this body. It unwraps a Result, passes a failure on as a wrapped
            // failure, and maps a success to a StatusCode.
            case 1:
            case 2:
            case 3:
            case 4:
            {
                ResultCallback callback = ((ResultCallback) this.captured);

                Object outcome = ((Result) aObject).value;
                if (outcome instanceof Failure)
                {
                    Throwable error = Result.exceptionOf(outcome);
                    if (error != null)
                    {
                        outcome = CommonUtils.wrapFailure(error);
                        callback.invoke(new Result(outcome));
                    }
                }
                else
                {
                    CommonUtils.throwIfFailure(outcome);
                    RouteStatus status = (RouteStatus) outcome;
                    Preconditions.checkParameter("status", status);

                    StatusCode statusCode;
                    // The mapping depends on the declaration order of RouteStatus, so reordering
                    // its constants silently changes the StatusCode sent. Ordinals 9 and above
                    // throw RouteException(8).
                    switch (status.ordinal())
                    {
                        case 0:
                            statusCode = StatusCode.STATUS_OK;
                            break;
                        case 1:
                            statusCode = StatusCode.ROUTE_NOT_FOUND;
                            break;
                        case 2:
                            statusCode = StatusCode.NETWORK_ERROR;
                            break;
                        case 3:
                            statusCode = StatusCode.QUOTA_CHECK_FAILED;
                            break;
                        case 4:
                            statusCode = StatusCode.STATUS_CANCELED;
                            break;
                        case 5:
                            statusCode = StatusCode.LOCATION_UNAVAILABLE;
                            break;
                        case 6:
                            statusCode = StatusCode.LOCATION_UNKNOWN;
                            break;
                        case 7:
                            statusCode = StatusCode.WAYPOINT_ERROR;
                            break;
                        case 8:
                            statusCode = StatusCode.DUPLICATE_WAYPOINTS_ERROR;
                            break;
                        default:
                            throw new RouteException(8);
                    }
                    callback.invoke(new Result(statusCode));
                }
                break;
            }

            // Filter over map entries. It returns a Boolean, not Unit, which is true when the
            // entry's MarkerInfo kind matches the lane kind for the captured ordinal. Ordinals
            // other than 0 to 2 throw.
            case 5:
            {
                MarkerIdDto markerIdDto = ((MarkerIdDto) this.captured);

                Map.Entry<?, ?> entry = (Map.Entry) aObject;

                Preconditions.checkParameter("it", entry);
                Preconditions.checkParameter("type", markerIdDto);
                LaneKind laneKind;

                int i = markerIdDto.ordinal();
                if (i == 0)
                {
                    laneKind = LaneKind.REGULAR;
                }
                else if (i == 1)
                {
                    laneKind = LaneKind.MANEUVER;
                }
                else if (i == 2)
                {
                    laneKind = LaneKind.LANES;
                }
                else
                {
                    throw new RouteException(8);
                }

                return laneKind == ((MarkerInfo) entry.getValue()).kind;
            }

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
            case 7:
                StringSink sink = ((StringSink) this.captured);
                sink.write((String) aObject);
                return Unit.INSTANCE;
            case 8:
                Collection collection = ((Collection) this.captured);
                Object element = aObject;
                // Printing the collection itself as text stops endless recursion when a collection
                // contains itself.
                return element == collection ? "(this Collection)" : String.valueOf(element);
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
            case 10:
                Action0 action = ((Action0) this.captured);
                // The argument is only null-checked; the result is the action's own return value.
                Preconditions.checkParameter("it", aObject);
                return action.invoke();
        }

        // Ids 1 to 4 reach this line after their break.
        return Unit.INSTANCE;
    }
}
