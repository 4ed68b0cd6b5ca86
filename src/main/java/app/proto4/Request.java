package app.proto4;

/** A guidance RPC request (its users only test it against null). */
public final class Request extends com.google.android.libraries.navigation.internal.proto.FieldlessMessage {
    public static final Request DEFAULT_INSTANCE = register(new Request());
}
