/*
 * Extension of OverlayLayer that adds no members.
 */
package map.render;

public interface LayerContainer extends OverlayLayer {

}
