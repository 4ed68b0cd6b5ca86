// Stand-in for the Play services API client settings (outside code, not served here): the default
// settings a client is made with — no own looper (callbacks then run on the main looper).
package parsing;

import android.os.Looper;

public final class DefaultParser {
    /** The default settings. */
    public static final DefaultParser INSTANCE = new DefaultParser(null);

    /** The looper the client's callbacks run on; null = the main looper. */
    public final Looper looper;

    public DefaultParser(Looper looper) {
        this.looper = looper;
    }

    /** The looper callbacks run on. */
    public Looper getLooper() {
        return this.looper != null ? this.looper : Looper.getMainLooper();
    }
}
