/*
 * Declares map style and mode control: checks for availability and support, style and mode
 * setters, per-mode listeners, and scheduling of runnables by view id.
 */
package app.mapdata;

import nav.events.TileAction;

public interface MapStyleController {
    boolean isAvailable(String styleName);

    void removeMode(int mode);

    AppComponent getComponent();

    boolean isSupported(String term);

    void setStyle(String style);

    void setMode(int mode);

    void setListener(int mode, TileAction action);

    void schedule(int viewId, Runnable runnable);
}
