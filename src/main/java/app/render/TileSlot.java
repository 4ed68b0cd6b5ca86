/*
 * Tracks which InteractiveLayer is current, alongside secondary and tertiary references. When
 * current changes, onRemove is called on the outgoing layer unless it is still held in another
 * slot. The MapViewController passed in is used only as the lock.
 */
package app.render;

import map.render.InteractiveLayer;
import maps.render.MapViewController;

public final class TileSlot {
    public InteractiveLayer tertiary;
    public final MapViewController lock;
    public InteractiveLayer current = null;
    public InteractiveLayer secondary = null;

    public TileSlot(MapViewController mapViewController) {
        this.lock = mapViewController;
        this.tertiary = null;
    }

    public final void setCurrent(InteractiveLayer interactiveLayer) {
        synchronized (this.lock) {
            InteractiveLayer interactiveLayer2 = this.current;
            // Setting the same layer again returns early, so a layer that stays current never gets
            // onRemove.
            if (interactiveLayer == interactiveLayer2) {
                return;
            }
            // The outgoing layer gets onRemove only if it is not still held as secondary or
            // tertiary.
            if (interactiveLayer2 != null && interactiveLayer2 != this.secondary && interactiveLayer2 != this.tertiary) {
                interactiveLayer2.onRemove();
            }
            this.current = interactiveLayer;
        }
    }
}
