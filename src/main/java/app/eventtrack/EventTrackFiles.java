package app.eventtrack;

import android.app.Application;
import android.content.Context;

/**
 * Where the event-track dumps go: the application whose cache folder holds each dump file; dumps
 * sharing one instance write their files one at a time under its lock. These are the field and
 * constructors of ClearcutCountersBuilder, moved here: their users (DumpScheduler, EventDumpTask)
 * share nothing with the static counters-dimensions builder that keeps that name.
 */
public final class EventTrackFiles {
    public final Application application;

    public EventTrackFiles(Application application) {
        this.application = application;
    }

    public EventTrackFiles(Context context) {
        this.application = com.bumptech.glide.ContextApplications.b(context);
    }
}
