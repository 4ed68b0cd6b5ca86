package layers;

/**
 * A map layer made from a style (a callout or line style): what a style holder creates
 * (LazyRouteHolder.createDeferred) for the map host to add, and what line tile fetchers build their
 * entries for. The host draws it; nothing is called on it here.
 */
public interface Layer {
}
