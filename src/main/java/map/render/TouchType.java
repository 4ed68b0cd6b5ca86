package map.render;

/** Kind of touch on the map. */
public enum TouchType {
	TAP,
	LONG_PRESS
}
