package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/** A message type of this package; its users read no fields of it. */
public final class IncidentIdList extends FieldlessMessage {
    public static final IncidentIdList DEFAULT_INSTANCE = register(new IncidentIdList());

    /** The default instance, under the other name its users give it. */
    public static final IncidentIdList defaultInstance = DEFAULT_INSTANCE;
}
