package geo;

/** Receives the result of a location source bound with LocationListener2.onBind. */
public interface LocationCallback {
}
