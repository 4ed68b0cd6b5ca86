package map.render;

/**
 * The pickable data an entity or layer is added with: it hands out the message that describes
 * what was drawn (a picked road segment, label or layer), so a pick can report it. Implementors
 * return their own message type; callers cast to the message class they expect.
 */
public interface ProtoHolder {
    Object getProto();
}
