package app.work;

import android.content.Intent;

/** One queued unit of background work: the intent it carries, and its completion. */
public interface RemoteMessage {
    Intent getIntent();

    /** The work is done: its service start is released. */
    void complete();
}
