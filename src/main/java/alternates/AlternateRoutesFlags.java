package alternates;

import app.viewer.MapViewer;

/** The alternate-routes flags the navigation panel reads (PanelDataProvider kind 0): the current state. */
public final class AlternateRoutesFlags implements MapViewer {
    public AlternateRoutesState current = new AlternateRoutesState(null, false);
}
