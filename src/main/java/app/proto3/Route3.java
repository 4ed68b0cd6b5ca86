package app.proto3;

import com.google.android.libraries.navigation.internal.proto.FieldlessMessage;

/**
 * A message type of this package: the UGC parameters' route message (NavigationOptions2.theme). Its one read
 * field is the route's incident entries, which DefaultIncidentHelper.fetchIncidents filters (not in a
 * parser's field list).
 */
public final class Route3 extends FieldlessMessage {
    public static final Route3 DEFAULT_INSTANCE = register(new Route3());
    public com.google.android.libraries.navigation.internal.proto.s0 incidentList = com.google.android.libraries.navigation.internal.proto.p1_2.e;
}
