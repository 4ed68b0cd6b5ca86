package messaging;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

import bridge.ChannelEndpoint;

/**
 * The messenger the engine hands to plugins. A message sent on a channel goes to the handler set
 * for that name, whichever side set it, and its answer comes back through the sender's reply; a
 * name with no handler answers null. Handlers run on the sender's thread. It is the messenger under
 * each name the plugins know it by.
 */
public final class MessageBus implements Messenger, app.messaging.Messenger, app.messaging.ChannelSpec,
    channels.BinaryMessenger, bridge.Messenger, app.channel.Messenger {
  private static final String TAG = "MessageBus";

  private final Map<String, ChannelEndpoint> handlers = new HashMap<>();

  @Override
  public void send(String channel, ByteBuffer message) {
    send(channel, message, null);
  }

  @Override
  public void send(String channel, ByteBuffer message, BinaryReply callback) {
    ChannelEndpoint handler;
    synchronized (handlers) {
      handler = handlers.get(channel);
    }
    if (message != null) {
      message.rewind();
    }
    BinaryReply reply = callback != null ? callback : ignored -> { };
    if (handler == null) {
      reply.respond(null);
      return;
    }
    OnceReply once = new OnceReply(channel, reply);
    try {
      handler.handleMessage(message, once);
    } catch (Exception e) {
      // A handler that fails before answering still answers its caller, with no reply.
      Log.e(TAG, "Uncaught exception in binary message listener of " + channel, e);
      once.respondIfPending();
    }
  }

  @Override
  public void setMessageHandler(String channel, ChannelEndpoint handler) {
    synchronized (handlers) {
      if (handler == null) {
        handlers.remove(channel);
      } else {
        handlers.put(channel, handler);
      }
    }
  }

  /** Passes on the first answer only; a reply is good for one response. */
  private static final class OnceReply implements BinaryReply {
    private final String channel;
    private final BinaryReply target;
    private boolean done;

    OnceReply(String channel, BinaryReply target) {
      this.channel = channel;
      this.target = target;
    }

    @Override
    public synchronized void respond(ByteBuffer reply) {
      if (done) {
        throw new IllegalStateException("Reply already submitted on " + channel);
      }
      done = true;
      if (reply != null) {
        reply.rewind();
      }
      target.respond(reply);
    }

    private synchronized void respondIfPending() {
      if (!done) {
        respond(null);
      }
    }
  }
}
