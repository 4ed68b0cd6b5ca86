package mapmodel;

/**
 * The map state a projection was made for (app.map3.PointMapper.getCamera). Type only: its one
 * user, maps.render2.PointProjector, only holds it and hands it back.
 */
public class MapState {
}
