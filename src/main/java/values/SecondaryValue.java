package values;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * The value of the field-42466818 extensions (MessageExtensions.laneSecondaryValue and
 * routeRequestSecondaryValue). widget/MembershipFilter reads it as a list of entries, each with a
 * String id (a feature id in hex form); that is the one field a reader names.
 */
public final class SecondaryValue extends FieldlessMessage {
    public static final SecondaryValue DEFAULT_INSTANCE = register(new SecondaryValue());

    /** The default instance, under the other name its users give it. */
    public static final SecondaryValue defaultInstance = DEFAULT_INSTANCE;

    /** The entries (messages with a String id), empty by default. */
    public com.google.android.libraries.navigation.internal.proto.s0 entries = com.google.android.libraries.navigation.internal.proto.p1_2.e;
}
