package recorder;

import android.util.Log;

import app.channel.BinaryMethodCodec;
import app.channel.MethodInvocation;

import bridge.ChannelEndpoint;

import java.nio.ByteBuffer;

import messaging.BinaryReply;
import messaging.Messenger;

/**
 * An event channel from the recorder to the Dart side: Dart subscribes with a "listen" call and
 * unsubscribes with "cancel"; while subscribed, success(event) sends the event as a success
 * envelope and endOfStream() sends the empty message that closes the stream. Events sent while
 * nobody listens are dropped.
 */
public final class EventStream {
  /** Told when the Dart side subscribes or unsubscribes. */
  public interface StreamHandler {
    void onListen(Object arguments);

    void onCancel(Object arguments);
  }

  private static final String TAG = "EventStream";

  public final Messenger messenger;
  public final String name;
  private volatile boolean listening;
  private StreamHandler handler;

  public EventStream(Messenger messenger, String name, StreamHandler handler) {
    this.messenger = messenger;
    this.name = name;
    setHandler(handler);
  }

  /** Installs the handler on the channel; null removes the channel's handler and ends listening. */
  public void setHandler(StreamHandler handler) {
    this.handler = handler;
    if (handler == null) {
      listening = false;
      messenger.setMessageHandler(name, null);
    } else {
      messenger.setMessageHandler(name, new Incoming());
    }
  }

  public void success(Object event) {
    if (listening) {
      messenger.send(name, BinaryMethodCodec.INSTANCE.encodeSuccess(event));
    }
  }

  public void error(String code, String message, Object details) {
    if (listening) {
      messenger.send(name, BinaryMethodCodec.INSTANCE.encodeErrorEnvelope(code, message, details));
    }
  }

  public void endOfStream() {
    if (listening) {
      listening = false;
      messenger.send(name, null);
    }
  }

  private final class Incoming implements ChannelEndpoint {
    @Override
    public void handleMessage(ByteBuffer message, BinaryReply reply) {
      MethodInvocation call;
      try {
        call = BinaryMethodCodec.INSTANCE.decodeCall(message);
      } catch (RuntimeException e) {
        // Not a subscription call (e.g. one of this stream's own events looped back): ignored.
        reply.respond(null);
        return;
      }
      StreamHandler current = handler;
      if ("listen".equals(call.method)) {
        listening = true;
        if (current != null) {
          current.onListen(call.arguments);
        }
        reply.respond(BinaryMethodCodec.INSTANCE.encodeSuccess(null));
      } else if ("cancel".equals(call.method)) {
        listening = false;
        if (current != null) {
          current.onCancel(call.arguments);
        }
        reply.respond(BinaryMethodCodec.INSTANCE.encodeSuccess(null));
      } else {
        Log.w(TAG, "Unknown call " + call.method + " on " + name);
        reply.respond(null);
      }
    }
  }
}
