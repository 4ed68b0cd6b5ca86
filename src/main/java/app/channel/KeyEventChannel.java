package app.channel;

import codecs.JsonCodec;

/**
 * The engine's "flutter/keyevent" channel (MultiTypeHolder(Messenger)'s kind 22, moved here:
 * kind-switched class split): the key events the engine's keyboard manager sends to the Dart
 * side, JSON encoded. target is the channel.
 */
public final class KeyEventChannel {
    public final channels.MessageChannel target;

    public KeyEventChannel(messaging.Messenger messenger) {
      this.target = new channels.MessageChannel(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null, 23);
    }
}
