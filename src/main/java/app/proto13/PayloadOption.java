package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** The payload option of an incident (protos.ProblemDetails.option): a oneof, case 4 a Coordinates (IncidentPredicate kind 6). */
public final class PayloadOption extends FieldlessMessage {
    public static final PayloadOption DEFAULT_INSTANCE = register(new PayloadOption());

    /** The oneof case. */
    public int kind;
    /** The oneof value. */
    public Object value;

    /** The default instance, under the other name its users give it. */
    public static final PayloadOption defaultInstance = DEFAULT_INSTANCE;
}
