/*
 * Callbacks a plugin receives, with its PluginBinding, when it is attached to and detached from an
 * engine.
 */
package plugin.engine;

public interface EnginePlugin {
  void onAttachedToEngine(PluginBinding binding);
  void onDetachedFromEngine(PluginBinding binding);
}
