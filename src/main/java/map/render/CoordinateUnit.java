package map.render;

/** Describes what units a value is expressed in. */
public enum CoordinateUnit {
	/** Expressed in pixels. */
	PIXEL,
	/** Expressed in world units. */
	WORLD
}
