package app.lines;

/**
 * One point of a line's LineOptions. The tree reads none of its members (ObjectHolder only adds
 * points to the options), so it is a plain identity type.
 */
public class MapPoint {
}
