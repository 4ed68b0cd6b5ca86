package locationstate;

import android.content.Context;
import android.content.IntentFilter;
import android.location.LocationManager;

import java.nio.ByteBuffer;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;
import bridge.MethodCodec;
import gps.GpsProviderReceiver;
import messaging.BinaryReply;
import messaging.Messenger;
import plugin.engine.EnginePlugin;
import plugin.engine.PluginBinding;

/**
 * The location-service status stream the Dart side listens to: an event channel whose "listen"
 * registers a {@link GpsProviderReceiver} for provider changes and whose "cancel" unregisters it.
 * Each state the receiver reports (0 off, 1 on) is sent to the Dart side as one event.
 */
public final class ServiceStatusStream implements EnginePlugin, ProviderListener {
  /** The event channel of the service-status stream, as the Dart side names it. */
  public static final String CHANNEL = "flutter.baseflow.com/geolocator_service_updates_android";

  private final MethodCodec codec = BinaryMethodCodec.INSTANCE;
  private Context context;
  private Messenger messenger;
  /** The receiver of the current listener; null while nobody listens. */
  public GpsProviderReceiver receiver;

  @Override
  public void onAttachedToEngine(PluginBinding binding) {
    context = binding.context;
    messenger = binding.binaryMessenger;
    messenger.setMessageHandler(CHANNEL, this::handle);
  }

  @Override
  public void onDetachedFromEngine(PluginBinding binding) {
    stopListening();
    binding.binaryMessenger.setMessageHandler(CHANNEL, null);
  }

  private void handle(ByteBuffer message, BinaryReply reply) {
    MethodInvocation call = codec.decodeCall(message);
    switch (call.method) {
      case "listen":
        // A second listen replaces the first listener's receiver.
        stopListening();
        receiver = new GpsProviderReceiver(this);
        context.registerReceiver(receiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        reply.respond(codec.encodeSuccess(null));
        break;
      case "cancel":
        stopListening();
        reply.respond(codec.encodeSuccess(null));
        break;
      default:
        reply.respond(null);
    }
  }

  private void stopListening() {
    if (receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  @Override
  public void onProviderStateChanged(int state) {
    messenger.send(CHANNEL, codec.encodeSuccess(state));
  }
}
