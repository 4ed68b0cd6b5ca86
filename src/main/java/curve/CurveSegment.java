package curve;

/** The event of a route curve segment the route-decoration session handles (registered by DecorationController). */
public final class CurveSegment {
}
