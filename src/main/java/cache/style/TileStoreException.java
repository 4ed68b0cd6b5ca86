/*
 * Unchecked exception that carries only a description message, with no cause.
 */
package cache.style;

public final class TileStoreException extends RuntimeException {
  public TileStoreException(String description) {
    super(description);
  }
}
