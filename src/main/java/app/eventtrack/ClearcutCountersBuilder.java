package app.eventtrack;

import android.app.Application;
import android.content.Context;

/**
 * Where the event-track dumps go: the application whose cache folder holds each dump file; dumps
 * sharing one instance write their files one at a time under its lock. The static counters-dimensions
 * builder of this class waits in ClearcutCountersBuilderKinds (out of the build).
 */
public final class ClearcutCountersBuilder {
    public final Application application;

    public ClearcutCountersBuilder(Application application) {
        this.application = application;
    }

    public ClearcutCountersBuilder(Context context) {
        this.application = com.bumptech.glide.c_2.b(context);
    }
}
