package app.channel;

import channels.MessageChannel;
import codecs.JsonCodec;

/**
 * The engine's "flutter/system" channel (TaggedHolder(MessageSink)'s kind 0, moved here:
 * kind-switched class split): system messages to the Dart side, JSON encoded, such as
 * {"type": "memoryPressure"}. value is the channel.
 */
public final class SystemChannel {
	public final MessageChannel value;

	public SystemChannel(messaging.Messenger sink) {
		this.value = new MessageChannel(sink, "flutter/system", JsonCodec.INSTANCE, null, 23);
	}
}
