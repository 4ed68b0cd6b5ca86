package app.messages;

import bridge.ChannelCallback;
import bridge.MessageHandlerTarget;

/**
 * Handler of one method of a generated plugin API: it receives the decoded arguments and answers
 * through the reply. A message channel takes it as its listener.
 */
public interface MessageHandler extends MessageHandlerTarget {
    void handle(Object message, ChannelCallback reply);

    @Override
    default void onMessage(Object message, ChannelCallback reply) {
        handle(message, reply);
    }
}
