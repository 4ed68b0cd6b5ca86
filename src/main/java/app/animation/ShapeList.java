package app.animation;

import java.util.List;

/** The pickable shapes of an entity (a tile's stroked points), its Transform's shape. */
public final class ShapeList {
    public final List shapes;

    public ShapeList(List shapes) {
        this.shapes = shapes;
    }
}
