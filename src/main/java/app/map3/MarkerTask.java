/*
 * Runnable that does one marker step, chosen by kind: 0 updates the marker with value 1, 1 flushes
 * queued changes to its render state, and any other kind creates and attaches a render state and
 * then queues a kind-1 task on the main thread. The manager's renderStates map and pendingChanges
 * store are shared by these steps.
 */
package app.map3;

import java.util.Set;

import app.navigation.bridge2.MainThreadGuard;
import app.navigation.bridge2.ThreadPools;
import y9.MarkerStore;

public final class MarkerTask implements Runnable {
    public MarkerTask(MarkerManager markerManager, MapMarker markerImpl, int i) {
        this.kind = i;
        this.presenter = markerManager;
        this.marker = markerImpl;
    }

    public final MapMarker marker;
    public final int kind;
    public final MarkerManager presenter;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.presenter.updateMarker(this.marker, 1);
                return;
            case 1:
                MarkerManager markerPresenter = this.presenter;
                MainThreadGuard threadChecker = markerPresenter.threadGuard;
                MarkerStore geoInfoHelper = markerPresenter.pendingChanges;
                threadChecker.assertOnExpectedThread();
                MapMarker markerImpl2 = this.marker;
                String markerId = markerImpl2.markerId;
                MarkerRenderState mapMarker = markerPresenter.getRenderState(markerImpl2);
                // A destroyed marker is detached and removed from renderStates instead of updated.
                if (mapMarker != null && markerImpl2.isDestroyed()) {
                    mapMarker.detach();
                    markerPresenter.renderStates.remove(markerImpl2);
                } else if (mapMarker != null && geoInfoHelper.map.containsKey(markerId)) {
                    // Each queued integer is applied to the render state in the order the store
                    // returns them.
                    for (Integer integer : (Set<Integer>) geoInfoHelper.getValues(markerId)) {
                        mapMarker.update(integer);
                    }
                }
                // Queued values are cleared in every case, so changes for a marker without a
                // render state are dropped.
                Set set = geoInfoHelper.removeValues(markerId);
                return;
            default:
                MarkerManager markerPresenter2 = this.presenter;
                MarkerSource adapter = markerPresenter2.markerSource;
                MapMarker markerImpl3 = this.marker;
                MarkerRenderState mapMarker2 = adapter.createMarker(markerImpl3);
                markerImpl3.tile = mapMarker2;
                mapMarker2.attach();
                markerPresenter2.renderStates.put(markerImpl3, mapMarker2);
                // The follow-up flush runs later on the main thread, after the new render state is
                // already in renderStates.
                ThreadPools.createMainHandler().execute(new MarkerTask(markerPresenter2, markerImpl3, 1));
                return;
        }
    }
}
