package map.render;

/**
 * The renderer a group of map items is shown through (map.adapter.ListenerGroup's owner): an app.render.LayerRegistry,
 * which map.adapter.ActionConsumer starts, stops and clears the group's items on.
 */
public interface RenderHost {
}
