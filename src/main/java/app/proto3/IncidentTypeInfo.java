package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A fetched incident entry's type (IncidentEntry.typeInfo): its incident type number (ElementMapper kind 11,
 * IncidentMatcher types 0 and 2) and the title and subtitle IncidentMatcher type 2 asks for.
 */
public final class IncidentTypeInfo extends FieldlessMessage {
    public static final IncidentTypeInfo DEFAULT_INSTANCE = register(new IncidentTypeInfo());
    public int typeNumber;
    public String title = "";
    public String subtitle = "";
}
