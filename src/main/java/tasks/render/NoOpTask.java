/*
 * A HeaderMessage whose dispose has nothing to release and does nothing.
 */
package tasks.render;

public final class NoOpTask implements HeaderMessage {
    @Override
    public final void dispose() {
    }
}
