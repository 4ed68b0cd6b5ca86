package app.client;

import android.content.Context;

/**
 * The client app.compat.CacheHolder builds once per process (new AppClient(appContext, false)).
 * Written from that one caller: no member is read anywhere in the tree, so it keeps neither the
 * context nor the flag it is made with; what the flag switches is not given.
 */
public final class AppClient {
    public AppClient(Context context, boolean flag) {
    }
}
