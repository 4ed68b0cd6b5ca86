package app.recorder;

import android.app.Activity;

import app.channel.MethodChannel;

import permissions.PermissionManager;

import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * Joins the audio recorder to the engine: calls on the "com.llfbandit.record/messages" channel
 * (create, start, startStream, pause, resume, stop, cancel, isRecording, isPaused,
 * isEncoderSupported, hasPermission, listInputDevices, getAmplitude, dispose) go to a kind-26
 * RecordPlugin. The activity is the one microphone permission requests are made from; it hands
 * its permission results to permissions.onRequestPermissionsResult.
 */
public final class RecordChannelPlugin implements EnginePlugin {
  public static final String CHANNEL = "com.llfbandit.record/messages";

  public final PermissionManager permissions;
  public RecordPlugin plugin;
  private MethodChannel channel;

  public RecordChannelPlugin(Activity activity) {
    this.permissions = new PermissionManager(activity);
  }

  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    plugin = new RecordPlugin(permissions, binding.binaryMessenger, binding.context);
    channel = new MethodChannel((app.channel.Messenger) binding.binaryMessenger, CHANNEL);
    channel.setHandler(plugin);
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    if (channel != null) {
      channel.setHandler(null);
      channel = null;
    }
    plugin = null;
  }
}
