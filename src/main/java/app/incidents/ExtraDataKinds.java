/*
 * Tests one object against one of several fixed checks, chosen by the selector given at
 * construction. matches casts its argument to the type that selector expects, so each selector has
 * to be paired with the right input or the cast throws ClassCastException. Selectors 1 and 2 ask a
 * StateItem whether it is enabled. Selectors 3 and 4 accept any HeaderMessage. Selector 5 inspects
 * a map-config payload, and selector 6 tests a positive count. Selectors 12 to 14 test the flag
 * bits, extensions and waypoints of a RouteRequest2. Any other selector throws.
 */
package app.incidents;

import app.core3.Filter;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.q;
import com.google.android.libraries.navigation.internal.proto.z;
import java.time.Duration;
import java.util.List;
import app.messages4.MessageExtensions;
import app.messages4.NoneStyle;
import app.messages4.RecordMessage;
import app.messages4.RouteRequest2;
import app.messages4.Waypoint;
import app.messages4.WaypointList;
import callout.CalloutTimings;
import routing.ItemList;
import app.proto13.MapConfigMessage;
import app.proto13.MessageB2;
import protos.ProblemDetails;
import headers.HeaderMessage;
import app.navigation.decor.NavigationSession;
import app.proto.core2.EmptyMessage;
import collect.CollectionUtils2;
import extensions.Descriptors;
import legacy.LegacyTypes;
import routeutil.RouteRequests;
import state.StateItem;

/**
 * app.incidents.ExtraData's selectors 1 to 6 and 12 to 14: the classes they read (StateItem,
 * headers.HeaderMessage, the map-config and route-request messages, CalloutTimings ...) are not in the
 * build. Their instances stay in the hub, which its users name; each selector's lines go back into it when
 * its classes exist. Out of the build.
 */
public final class ExtraDataKinds implements Filter {
    /**
     * Picks the branch of matches. Only 1 to 6 and 12 to 14 have branches, and every other value
     * reaches the AssertionError.
     */
    public final int selector;

    public ExtraDataKinds(int selector) {
        this.selector = selector;
    }

    @Override
    public final boolean matches(Object obj) {
        // Each case casts obj without an instanceof check, so an object of another type throws
        // ClassCastException instead of giving false.
        switch (selector) {
            case 1:
                return ((StateItem) obj).isEnabled();
            case 2:
                return ((StateItem) obj).isEnabled();
            // Cases 3 and 4 only cast, so any HeaderMessage, and also null, gives true.
            case 3: {
                HeaderMessage header = (HeaderMessage) obj;
                return true;
            }
            case 4: {
                HeaderMessage header = (HeaderMessage) obj;
                return true;
            }
            // A null metadata gives false. The payload is read as ProblemDetails only when zoom is 22;
            // otherwise, and when childB2 is missing, default instances are used, so only a value
            // of 1 matches.
            case 5: {
                MapConfigMessage clientMetadata = (MapConfigMessage) obj;
                CollectionUtils2 defaultKeys = NavigationSession.DEFAULT_KEYS;
                if (clientMetadata != null) {
                    MessageB2 parametersOrBuilder =
                            (clientMetadata.valueCase == 22
                                    ? (ProblemDetails) clientMetadata.value
                                    : ProblemDetails.DEFAULT_INSTANCE).childB2;
                    if (parametersOrBuilder == null) {
                        parametersOrBuilder = MessageB2.DEFAULT_INSTANCE;
                    }
                    if (parametersOrBuilder.value == 1) {
                        return true;
                    }
                    return false;
                }
                return false;
            }
            case 6: {
                // A null Long throws NullPointerException on unboxing. Otherwise only values
                // strictly above zero match: 1 gives true, while 0 and -5 give false.
                Long duration = (Long) obj;
                Duration defaultDuration = CalloutTimings.DEFAULT_DURATION;
                return duration.longValue() > 0L;
            }
            case 12: {
                RouteRequest2 request = (RouteRequest2) obj;
                // Needs bit 8 of bitField0 and RouteRequests.isFlagged to be false. For example,
                // bitField0 = 9 has the bit and can match, while bitField0 = 1 lacks it and gives
                // false.
                return ((request.bitField0 & 8) != 0) && !RouteRequests.isFlagged(request);
            }
            case 13: {
                RouteRequest2 request2 = (RouteRequest2) obj;
                // Starts with the same test as case 12. It then reads the route extension, calling
                // e before the read as the other cases do, and matches only when
                // request2.z.i(descriptor.d) is false.
                if (((request2.bitField0 & 8) != 0) && !RouteRequests.isFlagged(request2)) {
                    a0_2 descriptor = Descriptors.ROUTE_EXTENSION;
                    request2.e(descriptor);
                    if (!request2.z.i(descriptor.d)) {
                        return true;
                    }
                }
                return false;
            }
            case 14: {
                RouteRequest2 request3 = (RouteRequest2) obj;
                ItemList defaultItems = RouteRequests.DEFAULT_ITEMS;
                a0_2 extension = MessageExtensions.RECORD_EXTENSION;
                RecordMessage record = (RecordMessage) request3.a(extension);
                // The record must either equal the extension's default (extension.b) or not be
                // closed. The request's legacy mode must also be neither 6 nor 9; toLegacyType is
                // evaluated once for each comparison.
                if ((record.equals(extension.b) || !record.closed)
                        && LegacyTypes.toLegacyType(RouteRequests.options(request3).mode) != 6
                        && LegacyTypes.toLegacyType(RouteRequests.options(request3).mode) != 9) {
                    a0_2 descriptor1 = MessageExtensions.CORE_EXTENSION;
                    request3.e(descriptor1);
                    q qVar = request3.z;
                    z zVar = descriptor1.d;
                    Object obj2 = qVar.a.get(zVar);
                    // The core extension's stored value, or descriptor1.b when the map has no
                    // entry, must equal EmptyMessage.DEFAULT_INSTANCE for the checks to go on.
                    if (((EmptyMessage)
                                    (obj2 == null
                                            ? descriptor1.b
                                            : descriptor1.a(obj2)))
                            .equals(EmptyMessage.DEFAULT_INSTANCE)) {
                        a0_2 descriptor2 = MessageExtensions.STYLE_EXTENSION;
                        request3.e(descriptor2);
                        z zVar2 = descriptor2.d;
                        NoneStyle parametersOrBuilder;
                        // parametersOrBuilder is set to null when request3.z.i(zVar2) is false.
                        // The test below goes on only when it is null.
                        if (request3.z.i(zVar2)) {
                            request3.e(descriptor2);
                            Object obj3 = request3.z.a.get(zVar2);
                            parametersOrBuilder =
                                    (NoneStyle) (obj3 == null ? descriptor2.b : descriptor2.a(obj3));
                        } else {
                            parametersOrBuilder = null;
                        }
                        // Further needs the legacy mode to differ from 4, RouteRequests.isFlagged
                        // to be false and the low bit of width to be clear.
                        if (parametersOrBuilder == null
                                && LegacyTypes.toLegacyType(RouteRequests.options(request3).mode) != 4
                                && !RouteRequests.isFlagged(request3)
                                && (request3.width & 1) == 0) {
                            // The origin and destination fall back to
                            // WaypointList.DEFAULT_INSTANCE, so their waypoint lists can be read
                            // without null checks.
                            WaypointList originOrBuilder =
                                    request3.origin;
                            if (originOrBuilder == null) {
                                originOrBuilder = WaypointList.DEFAULT_INSTANCE;
                            }
                            List list = originOrBuilder.waypoints;
                            WaypointList destinationOrBuilder =
                                    request3.destination;
                            if (destinationOrBuilder == null) {
                                destinationOrBuilder = WaypointList.DEFAULT_INSTANCE;
                            }
                            List list2 = destinationOrBuilder.waypoints;
                            // Rechecks bit 8 and needs both lists to be non-empty. The first
                            // origin waypoint must have an even sequence and the first destination
                            // waypoint an odd one: sequences 2 and 3 match, while 3 and 2 do not.
                            if ((request3.bitField0 & 8) != 0
                                    && !list.isEmpty()
                                    && (((Waypoint) list.get(0)).sequence & 1) == 0
                                    && !list2.isEmpty()
                                    && (((Waypoint) list2.get(0)).sequence & 1) != 0) {
                                return true;
                            }
                        }
                    }
                }
                // Every failed step of case 14 falls through to here.
                return false;
            }
            // Any other selector is ExtraData's default (the fetch-error check).
            default:
                // The error carries the selector, so for example selector 7 reports 7.
                throw new AssertionError(selector);
        }
    }
}
