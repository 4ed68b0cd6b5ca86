/*
 * Runs one deferred step for a render surface: mode 0 flushes pending work, mode 1 passes the
 * surface to the overlay controller's handleRouteUpdate, and any other mode removes it from the
 * controller's caches.
 */
package app.render;

public final class MapObjectTask implements Runnable {
    public final int mode;
    public final RenderSurfaceBase owner;

    public MapObjectTask(RenderSurfaceBase renderSurfaceBase, int i) {
        this.mode = i;
        this.owner = renderSurfaceBase;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                this.owner.flushPending();
                return;
            case 1:
                RenderSurfaceBase renderSurfaceBase = this.owner;
                renderSurfaceBase.engine.handleRouteUpdate(renderSurfaceBase);
                return;
            default:
                RenderSurfaceBase renderSurfaceBase2 = this.owner;
                OverlayController overlayController = renderSurfaceBase2.engine;
                boolean removed;
                synchronized (overlayController) {
                    // Under the controller's lock, a PickableLayer is removed from stateCache and
                    // any other surface from routeCache; refresh(true) then runs outside the lock,
                    // and only if something was removed.
                    removed = renderSurfaceBase2 instanceof PickableLayer ? overlayController.stateCache.remove((PickableLayer) renderSurfaceBase2) : overlayController.routeCache.remove(renderSurfaceBase2);
                }
                if (removed) {
                    overlayController.refresh(true);
                    return;
                }
                return;
        }
    }
}
