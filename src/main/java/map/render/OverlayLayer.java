/*
 * InteractiveLayer subtype with no extra members. TileLayerFactory adds, removes and updates these
 * layers.
 */
package map.render;

public interface OverlayLayer extends InteractiveLayer {

}
