package request;

import load.LoadException;
import target.LoadTarget;

/**
 * Told how an image load ended: the failure (with the model that was asked for and the target it
 * was for) or the loaded resource (with the source it came from, a data-source code). True means
 * the listener took care of the outcome.
 */
public interface LoadListener {
    boolean onLoadFailed(LoadException exception, Object model, LoadTarget target);

    boolean onResourceReady(Object resource, Object model, LoadTarget target, int dataSource);
}
