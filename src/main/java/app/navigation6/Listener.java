/*
 * Layer, camera update and animation operations that NavigationManager implements.
 */
package app.navigation6;

import app.animation.Animation2;
import app.layers.LayerHandle;
import app.update.CameraUpdate;

public interface Listener {
    void remove(LayerHandle contract);

    void add(LayerHandle contract);

    void dispatch(CameraUpdate command);

    void submit(Animation2 observer);
}
