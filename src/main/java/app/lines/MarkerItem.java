package app.lines;

/**
 * One marker of a line's LineOptions. The tree reads none of its members (ObjectHolder only adds
 * markers to the options), so it is a plain identity type.
 */
public class MarkerItem {
}
