/*
 * Singleton Resolver that ignores its PlaybackHelper and returns TimestampMessage's default
 * instance, so resolving has no side effects.
 */
package app.dispatch8;

import app.messages4.TimestampMessage;
import media.PlaybackHelper;

public final class EmptyResolver implements Resolver
{
    public static final EmptyResolver INSTANCE;
    
    static {
        INSTANCE = new EmptyResolver();
    }
    
    @Override
    public TimestampMessage resolve(final PlaybackHelper playbackHelper) {
        return TimestampMessage.DEFAULT_INSTANCE;
    }
}
