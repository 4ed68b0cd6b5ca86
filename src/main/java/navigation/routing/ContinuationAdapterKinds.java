package navigation.routing;

import coroutines.context.CoroutineContext;

import app.adapter.Unit;

/**
 * navigation.routing.ContinuationAdapter's id 0 (the mutex's owner reset and unlock) and its typed
 * constructor: the mutex class (HeaderMessage with its UPDATER, and ModeState) is not given by the tree,
 * so they are out of the build; nothing in the tree creates a ContinuationAdapter. The id moves back when
 * its classes exist.
 */
public final class ContinuationAdapterKinds
{
    public final int switchId;

    public final Object captured;

    public ContinuationAdapterKinds(int aId, Object aObject)
    {
        this.switchId = aId;
        this.captured = aObject;
    }

    /**
     * modeState is not kept, so this behaves the same as id 0.
     */
    public ContinuationAdapterKinds(HeaderMessage headerMessage, ModeState modeState)
    {
        this(0, headerMessage);
    }

    public final Object invokeWithContext(Object arg1, Object arg2, Object arg3)
    {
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
        }
        return Unit.INSTANCE;
    }
}
