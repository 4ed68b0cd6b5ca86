/*
 * Callback interface whose onReady hook does nothing unless an implementer overrides it.
 */
package app.lifecycle;

public interface LifecycleCallback2 {

  public default void onReady() {

  }
}
