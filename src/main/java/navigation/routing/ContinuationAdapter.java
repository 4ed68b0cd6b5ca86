package navigation.routing;

import coroutines.context.CoroutineContext;

import app.adapter.Unit;

/**
 * Three-argument counterpart of RoutingLambda: switchId picks the body, and captured holds that
 * body's receiver.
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

    /**
     * modeState is not kept, so this behaves the same as id 0.
     */
    public ContinuationAdapter(HeaderMessage headerMessage, ModeState modeState)
    {
        this(0, headerMessage);
    }

    @Override
    public final Object invokeWithContext(Object arg1, Object arg2, Object arg3)
    {

        // switchId selects which of the merged lambda bodies runs.
        switch (switchId)
        {
            case 0:
            {
                HeaderMessage taskMessage = ((HeaderMessage) captured);
                Throwable throwable = ((Throwable) arg1);
                Unit unit = ((Unit) arg2);
                CoroutineContext coroutineContext = ((CoroutineContext) arg3);
                // The field is cleared through UPDATER before unlock runs; the three arguments are
                // not used.
                HeaderMessage.UPDATER.set(taskMessage, null);
                taskMessage.unlock(null);
                break;
            }
            case 1:
                PermitPool permitPool = ((PermitPool) this.captured);
                Throwable throwable = ((Throwable) arg1);
                Unit unit = ((Unit) arg2);
                CoroutineContext coroutineContext = ((CoroutineContext) arg3);
                permitPool.release();
                break;
            default:
                // Any other id forwards only the cause and discards the return value of
                // RoutingLambda.
                RoutingLambda callback = ((RoutingLambda) this.captured);
                Throwable cause = (Throwable) arg1;
                CoroutineContext context = (CoroutineContext) arg3;
                callback.invoke(cause);
                break;
        }
        return Unit.INSTANCE;
    }
}
