package navigation.routing;

import coroutines.context.j_2;

import java.util.concurrent.Semaphore;

import app.adapter.Unit;

/**
 * Three-argument counterpart of RoutingLambda: switchId picks the body, and captured holds that
 * body's receiver. Id 0 (the mutex's owner reset and unlock, with its typed constructor) waits, as
 * the same lines, in ContinuationAdapterKinds (out of the build): its mutex class (HeaderMessage,
 * with ModeState) is not given by the tree.
 */
public final class ContinuationAdapter implements functions.Function3
{
    public final int switchId;

    public final Object captured;

    public ContinuationAdapter(int aId, Object aObject)
    {
        this.switchId = aId;
        this.captured = aObject;
    }

    @Override
    public final Object invokeWithContext(Object arg1, Object arg2, Object arg3)
    {

        // switchId selects which of the merged lambda bodies runs.
        switch (switchId)
        {
            case 1:
                Semaphore permitPool = ((Semaphore) this.captured);
                Throwable throwable = ((Throwable) arg1);
                Unit unit = ((Unit) arg2);
                j_2 coroutineContext = ((j_2) arg3);
                permitPool.release();
                break;
            case 0:
                // Waiting in ContinuationAdapterKinds: its mutex class is not given by the tree.
                throw new AssertionError(switchId);
            default:
                // Any other id forwards only the cause and discards the return value of
                // RoutingLambda.
                RoutingLambda callback = ((RoutingLambda) this.captured);
                Throwable cause = (Throwable) arg1;
                j_2 context = (j_2) arg3;
                callback.invoke(cause);
                break;
        }
        return Unit.INSTANCE;
    }
}
