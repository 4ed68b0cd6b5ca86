/*
 * Owns one TaskRunner, created with the holder, whose owner ListenerRegistry reads as its deferred
 * future.
 */
package config.suppliers;

import app.async.TaskRunner;

public final class ServiceHolder {
    public final TaskRunner service = new TaskRunner();
}
