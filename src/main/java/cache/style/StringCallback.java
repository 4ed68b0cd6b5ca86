/*
 * Single-method callback for handing a string to a consumer.
 */
package cache.style;

public interface StringCallback {
  void accept(String s);
}
