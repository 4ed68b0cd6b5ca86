package navigation.routing;

import app.maps2.MarkerIdDto;
import app.maps2.RegisteredImage;
import app.maps2.StatusCode;

import app.routing2.RouteException;

import app.status.RouteStatus;

import checks.Preconditions;

import kotlin.collections.AbstractCollection;

import functions.Invokable;
import functions.TaskDispatcher;

import java.util.Map;

import kotlinx.coroutines.sync.Mutex;

import results.ExtraData;
import runtime.Result;
import app.adapter.Unit;

import text.StringSink;

import app.common2.CommonUtils;

/**
 * Holds several one-argument lambda bodies in one class. switchId picks the body, and the runtime
 * type of captured must match that body's cast, or a ClassCastException follows. Id 11 (the car
 * screen's step observer) moved, as the same lines, to CarStepUpdater. Id 0 unlocks a coroutine
 * mutex (kotlinx.coroutines.sync.Mutex); its typed constructor (whose ModeState, the mutex's
 * waiting continuation, is the library's private class), id 6 (the session close) and id 9 (the
 * player pause/resume) wait, as the same lines, in RoutingLambdaKinds (out of the build): their
 * session and player classes are not given by the tree.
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

    @Override
    public final Object invoke(Object aObject)
    {

        // switchId selects which of the merged lambda bodies runs.
        switch (switchId)
        {
            case 0:
            {
                Mutex headerMessage = ((Mutex) this.captured);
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
                TaskDispatcher callback = ((TaskDispatcher) this.captured);

                Object outcome = ((Result) aObject).value;
                if (outcome instanceof ExtraData)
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
                MarkerIdDto laneKind;

                int i = markerIdDto.ordinal();
                if (i == 0)
                {
                    laneKind = MarkerIdDto.REGULAR;
                }
                else if (i == 1)
                {
                    laneKind = MarkerIdDto.MANEUVER;
                }
                else if (i == 2)
                {
                    laneKind = MarkerIdDto.LANES;
                }
                else
                {
                    throw new RouteException(8);
                }

                return laneKind == ((RegisteredImage) entry.getValue()).type;
            }

            case 7:
                StringSink sink = ((StringSink) this.captured);
                sink.write((String) aObject);
                return Unit.INSTANCE;
            case 8:
                AbstractCollection collection = ((AbstractCollection) this.captured);
                Object element = aObject;
                // Printing the collection itself as text stops endless recursion when a collection
                // contains itself.
                return element == collection ? "(this Collection)" : String.valueOf(element);
            case 10:
                Invokable action = ((Invokable) this.captured);
                // The argument is only null-checked; the result is the action's own return value.
                Preconditions.checkParameter("it", aObject);
                return action.invoke();
            case 6:
            case 9:
                // Waiting in RoutingLambdaKinds: their session and player classes are not given by the tree.
                throw new AssertionError("RoutingLambda id " + switchId + " waits in RoutingLambdaKinds");
        }

        // Ids 1 to 4 reach this line after their break.
        return Unit.INSTANCE;
    }
}
