/*
 * Endpoint whose get branches on kind: kind 0 reads the flag from the owner's MapSettings, and any
 * other kind returns the tile renderer of the owner's controller.
 */
package maps.camera;

import app.mapdata.MapSettings;
import app.core3.Endpoint;

public final class DelegatingProvider implements Endpoint {

    public final int kind;
    public final LocationPipeline owner;

    public DelegatingProvider(LocationPipeline owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ((MapSettings) owner.settingsProvider.get()).flag;
            default:
                return owner.getController().getTileRenderer();
        }
    }
}
