package app.dortatec;

import app.render2.ChannelHandler;

import holder.StateHolder;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * Joins the app's Android Auto channel to the engine: the car channel's calls (startNavigation,
 * updateMarkers...) go to app.render2.ChannelHandler, and the car screens reach the Dart side
 * through NavigationState.stateHolder.
 */
public final class AndroidAutoPlugin implements EnginePlugin {
  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    StateHolder channel = new StateHolder(binding.binaryMessenger);
    channel.setHandler(new ChannelHandler(0));
    NavigationState.stateHolder = channel;
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    StateHolder channel = NavigationState.stateHolder;
    if (channel != null) {
      channel.setHandler(null);
      NavigationState.stateHolder = null;
    }
  }
}
