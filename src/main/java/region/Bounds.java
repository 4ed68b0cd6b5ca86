package region;

/**
 * A size limit an object exposes through app.dispatch8.Bounded.
 */
public interface Bounds {
}
