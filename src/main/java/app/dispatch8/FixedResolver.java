/*
 * Resolver that returns the TimestampMessage given at construction and never touches the
 * PlaybackHelper.
 */
package app.dispatch8;

import app.messages4.TimestampMessage;
import media.PlaybackHelper;

public final class FixedResolver implements Resolver
{
    public final int field;
    public final TimestampMessage payload;
    
    public FixedResolver(final TimestampMessage payload, final int field) {
        this.field = field;
        this.payload = payload;
    }
    
    @Override
    public TimestampMessage resolve(final PlaybackHelper playbackHelper) {
        // Both branches return payload, so field has no effect on the result.
        switch (this.field) {
            default: {
                return this.payload;
            }
            case 0: {
                return this.payload;
            }
        }
    }
}
