package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The name MapFunctionTable's first commit gives RouteRequest.location's message (reading .seconds). That message is
 * app.proto3.SizeMessage (the first-commit generated class RouteFilter's first commit names for the same field: presence
 * in width, its one value in height); MapFunctionTable reads it there (lead decision, session 8). Nothing uses this name.
 */
public final class DurationValue extends FieldlessMessage {
    public static final DurationValue DEFAULT_INSTANCE = register(new DurationValue());
}
