package app.bridge;

import app.channel.CallResult;

/** The result a method channel hands to its handler, answering the caller over the channel. */
public interface ReplyResult extends CallResult {
}
