package widget;

import map.render.ProjectionFactory;

/** State handed to GestureListener.onPress: the projection the pressed label registers with (PointLabelAdapter). */
public final class RouteStore {
    public final ProjectionFactory payload;

    public RouteStore(ProjectionFactory payload) {
        this.payload = payload;
    }
}
