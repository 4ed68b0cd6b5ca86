package app.channels;

import messaging.MessageCodec;
import messaging.Messenger;

/** A message channel as the navigation view's event senders name it; see channels.MessageChannel. */
public final class MessageChannel extends channels.MessageChannel {
  public MessageChannel(Messenger messenger, String name, MessageCodec codec, Object taskQueue, int kind) {
    super(messenger, name, codec, taskQueue, kind);
  }
}
