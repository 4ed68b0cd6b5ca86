// Stand-in for the Play services listener-holder factory (outside code, not served here):
// create(looper, listener, tag) wraps a listener in the holder the client's registration keeps.
// Also the type app.plugin.ServiceHolder keeps its listener registry under (no members called).
package listeners;

import android.os.Looper;

import handles.ListenerHandle;

public interface ListenerRegistry {
    /** A holder of listener whose notifications run on looper (the main looper when null). */
    static ListenerHandle create(Looper looper, Object listener, String tag) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        if (tag == null) {
            throw new NullPointerException("tag");
        }
        return new ListenerHandle(looper, listener, tag);
    }
}
