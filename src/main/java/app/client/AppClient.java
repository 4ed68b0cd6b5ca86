package app.client;

import android.content.Context;

/**
 * The client app.compat.CacheHolder builds once per process (new AppClient(appContext, false)).
 * Written from that one caller: it stores the context and the flag it is made with; no member is
 * read anywhere in the tree, and what the flag switches is not given.
 */
public final class AppClient {
    public final Context context;
    public final boolean flag;

    public AppClient(Context context, boolean flag) {
        this.context = context;
        this.flag = flag;
    }
}
