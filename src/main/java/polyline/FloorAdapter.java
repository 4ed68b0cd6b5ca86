package polyline;

/** The route line source of a config with floors enabled (indoor routes): the pipeline follows it as it does a plain one. */
public final class FloorAdapter extends PolylineSource {
}
