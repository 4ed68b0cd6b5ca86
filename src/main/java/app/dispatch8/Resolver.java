package app.dispatch8;

import app.messages4.TimestampMessage;
import media.DirectBitmapContext;

/**
 * Produces the TimestampMessage for a request from the given DirectBitmapContext.
 */
public interface Resolver
{
    TimestampMessage resolve(final DirectBitmapContext helper);
}
