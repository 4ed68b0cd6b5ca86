/*
 * Single-method callback for handing a byte array to a consumer.
 */
package cache.style;

public interface ByteArrayCallback {
  void accept(byte[] bytes);
}
