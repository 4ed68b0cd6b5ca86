// Stand-in for the Play services listener holder (outside code, not served here): one listener,
// the looper its notifications run on and its tag (the listener's type name). MapHandle.initialize
// hands it to the usage-reporting registration as the opt-in listener's holder.
package handles;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public final class ListenerHandle {
    public final Looper looper;
    public final String tag;
    private volatile Object listener;

    public ListenerHandle(Looper looper, Object listener, String tag) {
        this.looper = looper != null ? looper : Looper.getMainLooper();
        this.listener = listener;
        this.tag = tag;
    }

    /** The held listener, null once cleared. */
    public Object getListener() {
        return this.listener;
    }

    /** Whether a listener is still held. */
    public boolean hasListener() {
        return this.listener != null;
    }

    /** Drops the listener; later notifications do nothing. */
    public void clear() {
        this.listener = null;
    }

}
