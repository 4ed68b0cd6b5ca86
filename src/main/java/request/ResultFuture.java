package request;

import app.future.SettableFuture;

import load.LoadException;
import target.LoadTarget;

/**
 * An image load's outcome as a future: it is the load's target and a listener of it, and completes
 * with the loaded resource or fails with the load's exception (ImageRequester.load returns one).
 */
public final class ResultFuture extends SettableFuture implements LoadTarget, LoadListener {
    @Override
    public boolean onLoadFailed(LoadException exception, Object model, LoadTarget target) {
        setException(exception);
        return true;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, LoadTarget target, int dataSource) {
        set(resource);
        return true;
    }
}
