package channels;

import android.util.Log;

import java.nio.ByteBuffer;

import bridge.ChannelCallback;
import bridge.ChannelEndpoint;
import bridge.MessageHandlerTarget;

import messaging.BinaryReply;
import messaging.MessageCodec;
import messaging.Messenger;

/**
 * A named channel of values over a messenger, each encoded with the channel's codec. send passes
 * the decoded answer to its callback; the listener set here receives the values sent on the name.
 * The task queue and kind that callers pass are not used: messages are handled on the sender's
 * thread.
 */
public class MessageChannel {
  public final Messenger messenger;
  public final String name;
  public final MessageCodec codec;

  public MessageChannel(Messenger messenger, String name, MessageCodec codec) {
    this.messenger = messenger;
    this.name = name;
    this.codec = codec;
  }

  public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
    this(messenger, name, codec);
  }

  public void send(Object message) {
    send(message, null);
  }

  @SuppressWarnings("unchecked")
  public void send(Object message, ChannelCallback callback) {
    messenger.send(name, codec.encode(message), callback == null ? null : reply -> {
      try {
        callback.replyWith(codec.decode(reply));
      } catch (RuntimeException e) {
        Log.e("BasicMessageChannel#" + name, "Failed to handle message reply", e);
      }
    });
  }

  /** Sets the receiver of the values sent on this channel; null removes it. */
  public void setListener(MessageHandlerTarget handler) {
    messenger.setMessageHandler(name, handler == null ? null : new Endpoint(handler));
  }

  /** Decodes an incoming value and encodes the handler's answer. */
  private final class Endpoint implements ChannelEndpoint {
    private final MessageHandlerTarget handler;

    Endpoint(MessageHandlerTarget handler) {
      this.handler = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handleMessage(ByteBuffer message, BinaryReply reply) {
      try {
        handler.onMessage(codec.decode(message), value -> reply.respond(codec.encode(value)));
      } catch (RuntimeException e) {
        // A failing handler still answers its caller, with no reply.
        Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
        reply.respond(null);
      }
    }
  }
}
