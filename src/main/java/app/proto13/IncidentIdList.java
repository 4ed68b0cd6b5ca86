package app.proto13;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;
import com.google.android.libraries.navigation.internal.proto.Internal;
import com.google.android.libraries.navigation.internal.proto.ProtobufArrayList;

/**
 * The incident ids of a span (a oneof case 22 value): tagList holds them as strings (unsigned longs).
 * MapConfigMessage's case-22 readers now read them as protos.ProblemDetails.tagList: one class.
 */
public final class IncidentIdList extends FieldlessMessage {
    public static final IncidentIdList DEFAULT_INSTANCE = register(new IncidentIdList());

    /** The repeated string field: the incident ids, as IncidentUtils reads them. */
    public Internal.ProtobufList tagList = ProtobufArrayList.EMPTY_LIST;

    /** The default instance, under the other name its users give it. */
    public static final IncidentIdList defaultInstance = DEFAULT_INSTANCE;
}
