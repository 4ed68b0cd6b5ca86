package app.animation;

/**
 * How a drawn entity takes part in picking (tap hit tests). The renderer registers an entity whose
 * transform is not null with the pick supplier (renderer.AddOperation/RemoveOperation); shape is
 * what the hit test runs against: a route's or road's geometry (Defaults), a point group
 * (ShapeList) or the pick entity itself. DEFAULT is a line group with no pickable geometry.
 */
public final class Transform {
    /** Not pickable: unstyled line groups (LineGroupBuilder). */
    public static final Transform DEFAULT = new Transform(false, false, null);

    /** Whether hit tests consider the entity. */
    public final boolean pickable;
    /** Whether the shape is the entity itself (a pick entity) rather than geometry it draws. */
    public final boolean selfShape;
    /** What the hit test runs against; null for DEFAULT. */
    public final Object shape;

    public Transform(boolean pickable, boolean selfShape, Object shape) {
        this.pickable = pickable;
        this.selfShape = selfShape;
        this.shape = shape;
    }

    /** A pickable entity tested against the geometry in shape (a route overlay's paths). */
    public Transform(Object shape) {
        this(true, false, shape);
    }
}
