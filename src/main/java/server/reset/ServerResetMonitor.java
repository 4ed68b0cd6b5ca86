/*
 * Holds a ClientConfig and a TaskRunner seeded with LongValueMessage's default instance. Both are
 * fixed at construction and exposed as public final fields.
 */
package server.reset;

import config.ClientConfig;

import app.async.TaskRunner;

import app.longmsg.LongValueMessage;

public final class ServerResetMonitor {
    public final ClientConfig settings;
    public final TaskRunner lock;
    
    public ServerResetMonitor(final ClientConfig settings) {
        lock = new TaskRunner(LongValueMessage.defaultInstance);
        this.settings = settings;
    }
}
