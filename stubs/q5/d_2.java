// Stand-in for Play services' availability check (a host not served here): Play services are not on
// this machine, so every check answers 1 (service missing).
package q5;

import android.content.Context;

/** Play services' availability check. */
public final class d_2 {
    /** The shared checker. */
    public static final d_2 c = new d_2();

    /** 0 when Play services of at least the given version are available; 1: they are missing. */
    public int b(Context context, int minVersion) {
        return 1;
    }
}
