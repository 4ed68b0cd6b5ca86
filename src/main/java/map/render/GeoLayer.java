/*
 * Marker type that joins ChildMessage and ProtoHolder and adds no members. RenderableLayer extends
 * it.
 */
package map.render;

public interface GeoLayer extends ChildMessage, ProtoHolder {
}
