/*
 * Pairs a NavSessionManager with a changeable tag as an AsyncKey, the type reset removes as a
 * listener.
 */
package app.runtime2;

import app.async.AsyncKey;

public final class PendingKey implements AsyncKey {
    public final NavSessionManager owner;
    public String tag;

    public PendingKey(NavSessionManager owner, String tag) {
        this.owner = owner;
        this.tag = tag;
    }
}
