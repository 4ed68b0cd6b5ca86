package maps.render;

/**
 * A tile layer's render requests: the executor its tiles and labels are drawn on, the frame and
 * request key the tasks sort by, and renderTile / renderLabels / clearTile / submit / currentLabelKey
 * (maps.render.SortedRenderTask, RenderRunnable, MapViewController, app.tiles.EntityCache). None of
 * those callers is in the build yet, so its members wait out with them; app.overlay2.TileBinding
 * pairs a layer with its request.
 */
public class TileRequest {
}
