/*
 * Operation applied to a TileFactory, such as forwarding a payload or drawing a renderer.
 */
package app.dispatch8;

import app.map.api.TileFactory;

public interface RenderCommand
{
    void apply(final TileFactory factory);
}
