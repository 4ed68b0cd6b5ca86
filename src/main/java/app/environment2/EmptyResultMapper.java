/*
 * Maps a SettingsMessage result to null, and throws ClassCastException for any other non-null
 * type; DataAccessor uses it to drop update results.
 */
package app.environment2;

import app.core3.TraceFunction;

import w7.SettingsMessage;

public final class EmptyResultMapper
    implements TraceFunction {

    public static final EmptyResultMapper INSTANCE = new EmptyResultMapper();

    @Override
    public final Object apply(Object obj) {
        SettingsMessage proto = (SettingsMessage) obj;
        return null;
    }
}
