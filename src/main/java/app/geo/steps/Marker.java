package app.geo.steps;

/** What ListSizeFunction's second kind is made with; it keeps nothing of it, and no caller reads a member of it. */
public final class Marker {
}
