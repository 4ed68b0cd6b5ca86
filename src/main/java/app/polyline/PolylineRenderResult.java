package app.polyline;

/**
 * The result of a polyline render operation as app.camera4.ResultCallback's kind 2 (its one reader)
 * receives it from the operation's future: it casts the value to this type and reads no member of it.
 */
public final class PolylineRenderResult {
}
