/*
 * Combines the Lifecycle2 hooks with InteractiveLayer and adds a size query.
 */
package app.map.api;

import map.render.InteractiveLayer;

public interface SizedLifecycle extends Lifecycle2, InteractiveLayer {
    int size();
}
