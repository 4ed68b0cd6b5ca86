package s10;

import app.routing.request.MapFragment;

/**
 * The suggestion prompt of the navigation session (e.g. a faster route), which the notification's
 * accept/decline actions answer: {@link #l} is the prompt on screen, {@link #a()} closes it.
 */
public final class h_2 {
    /** The prompt shown, null when none. */
    public MapFragment l;
    /** Refreshes the notification once the prompt is gone. */
    public final d_2 j;

    public h_2(d_2 refresh) {
        this.j = refresh;
    }

    /** Closes the prompt shown, if any, and refreshes the notification. */
    public void a() {
        MapFragment prompt = this.l;
        this.l = null;
        if (prompt != null) {
            prompt.stop();
            prompt.finish();
            reportVisibility(false);
        }
        this.j.run();
    }

    /** Tells the navigation views of each attached navigation plugin whether a prompt shows (ActionConsumer kind 13). */
    public static void reportVisibility(boolean visible) {
        for (app.maps2.NavigationPlugin plugin : app.maps2.NavigationPlugin.attached) {
            new app.dispatch3.ActionConsumer(13, plugin.views).accept(visible);
        }
    }
}
