/*
 * Owns the resources for one registered map tile and frees them in dispose. The tile is removed
 * and unregistered from the MapEngine reached through host's EngineHolder. The optional overlay is
 * detached and then destroyed, and both surfaces are released.
 */
package tasks.render;

import engine.EngineHolder;

import app.render.RegisteredTile;

import app.map5.MapOverlay;

import map.render.MapEngine;

import surfaces.RenderableSurface;

public final class CompositeTask implements HeaderMessage {
    public final MapOverlay tileCache;
    public final RenderableSurface releaseTask;
    public final RenderableSurface uploadTask;
    public final RegisteredTile viewport;
    public final ItemAdapter host;
    
    public CompositeTask(final ItemAdapter host, final RegisteredTile viewport, final MapOverlay tileCache, final RenderableSurface uploadTask, final RenderableSurface releaseTask) {
        this.host = host;
        this.viewport = viewport;
        this.tileCache = tileCache;
        this.uploadTask = uploadTask;
        this.releaseTask = releaseTask;
    }
    
    @Override
    public final void dispose() {
        final ItemAdapter item = host;
        final MapEngine mapEngine = (MapEngine) ((EngineHolder) item.engineHolder).engine;
        final RegisteredTile registeredTile = viewport;
        mapEngine.remove(registeredTile);
        mapEngine.unregister(registeredTile);
        final MapOverlay tileCache = this.tileCache;
        // tileCache may be null, in which case only the engine and surface steps run; uploadTask
        // and releaseTask must be non-null.
        if (tileCache != null) {
            tileCache.detach();
            tileCache.destroy();
        }
        uploadTask.release();
        releaseTask.release();
    }
}
