package app.dispatch;

import app.future.LabelState;
import app.runtime2.SessionComponent;

import java.util.List;

/**
 * The session component's log task (the first commit's `new TaskRunnable(this, flagFuture, requests, 12)` in
 * SessionComponent; written here: the tree gives no TaskRunnable and no body for it):
 * run once the voice-guidance flag and the configuration are both known, it is the Clearcut log of
 * the session's items (ArrivalManager's arrival events, NavigationReporter's failure reports).
 *
 * <p>The tree gives the task no body, and no listed member of the session's logger
 * (app.clearcut.ClearcutControllerImpl) logs such items: run() throws. Its callers are
 * ArrivalManager (from the arrival engine's callbacks, which the engine stand-in never fires) and
 * NavigationReporter (RoutesSdk failure reports, reached by binder clients) and AlertController (out of the build).
 */
public final class SessionLogTask implements Runnable {
    public final SessionComponent component;
    public final LabelState voiceGuidanceFlag;
    public final List items;

    public SessionLogTask(SessionComponent component, LabelState voiceGuidanceFlag, List items) {
        this.component = component;
        this.voiceGuidanceFlag = voiceGuidanceFlag;
        this.items = items;
    }

    @Override
    public void run() {
        throw new AssertionError("the session log task is not given by the tree (" + items.size() + " items)");
    }
}
