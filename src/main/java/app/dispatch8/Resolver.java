/*
 * Turns a PlaybackHelper into a TimestampMessage; implementations may record state in the helper.
 */
package app.dispatch8;

import app.messages4.TimestampMessage;
import media.PlaybackHelper;

public interface Resolver
{
    TimestampMessage resolve(final PlaybackHelper helper);
}
