/*
 * Forwards a long click on a view to the marker manager for the marker it was built with, and
 * returns true so the click counts as handled.
 */
package app.map3;

import android.view.View;

public final class MarkerLongClickListener implements View.OnLongClickListener {
    public MarkerLongClickListener(MarkerManager markerManager, MapMarker markerImpl) {
        this.presenter = markerManager;
        this.marker = markerImpl;
    }

    public final MapMarker marker;
    public final MarkerManager presenter;

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        this.presenter.onMarkerLongClick(this.marker);
        return true;
    }
}
