package map;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The passive-assist request message (reported as "PassiveAssistRequestProto" by app.network2.RequestNames); nothing reads a field of it. */
public final class RouteRequest extends FieldlessMessage {
    public static final RouteRequest DEFAULT_INSTANCE = register(new RouteRequest());
}
