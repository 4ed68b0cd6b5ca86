package map.render;

/**
 * The renderer a group of map items is shown through (map.adapter.ListenerGroup's owner): an item it adds is drawn
 * at the next frames until it is removed.
 */
public interface RenderHost {
    void add(Object item);

    void remove(Object item);
}
