package callbacks;

/**
 * What a renderable reports to while it draws: RenderableManager hands every layer it builds its
 * one storage.TileStorage as this. No member of it is called yet.
 */
public interface RenderCallbacks {
}
