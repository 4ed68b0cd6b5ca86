/*
 * Builds a navigation state request from a map data source, optional route notes and a title, and
 * returns the builder still open so the caller can finish it. Each field is written on the
 * builder's current message behind the same guard, and most writes also set a bit in one of the
 * message's bitField words.
 */
package app.map3;

import android.content.Context;
import android.util.Base64;
import app.notification4.AvailabilityNotifier;
import app.notification4.PlayServices;
import app.catalog.ItemConfig;
import app.catalog.ItemOptionsBuilder;
import common.Checks;
import app.delegate.MiscUtils;
import model.LatLng;
import geometry.PlaceGeometry;
import app.identity.scope.IdentifierSet;
import app.identity.scope.PlacesClient;
import locking.SharedLock;
import app.navigation.proto2.DefaultFlag;
import app.navigation.proto2.RouteNotes;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;
import units.Distance2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Members of MapUtils (an R8-merged class: the map lifecycle delegate's abstract methods plus static
 * helpers) whose types are not in the build yet, kept apart so MapUtils' other members can build. Out of
 * the build until those types exist; callers of these members point here (MapUtilsKinds.buildRequest ...).
 */
public abstract class MapUtilsKinds extends MapUtils {
    public static final SharedLock sharedLock = new SharedLock();

    /**
     * Fixed values are written first: distance 1, point index 10, heading cleared, active and
     * visible true, weight 0. The route, destination and note then depend on the arguments.
     */
    public static NavigationStateBuilder buildRequest(MapDataSource dataSource, RouteNotes notes, String title) {
        NavigationStateBuilder builder = (NavigationStateBuilder) NavigationState.DEFAULT_INSTANCE.u();
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state = (NavigationState) builder.b;
        state.distance = 1;
        state.bitField0 |= 32;
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state2 = (NavigationState) builder.b;
        state2.pointIndex = 10;
        state2.bitField1 |= 8388608;
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state3 = (NavigationState) builder.b;
        state3.clearHeading();
        // The route is set only when the data source has a current request. A request with no flag
        // falls back to DefaultFlag's default instance, so any present request leaves the route
        // field set.
        if (dataSource.currentRequest != null) {
            DefaultFlag route = dataSource.currentRequest.flag;
            if (route == null) {
                route = DefaultFlag.DEFAULT_INSTANCE;
            }
            if (!builder.b.o()) {
                builder.r();
            }
            NavigationState state4 = (NavigationState) builder.b;
            if (route == null) {
                throw new NullPointerException();
            }
            state4.route = route;
            state4.bitField1 |= 2097152;
        }
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state5 = (NavigationState) builder.b;
        state5.bitField1 |= 262144;
        state5.active = true;
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state6 = (NavigationState) builder.b;
        state6.bitField2 |= 16;
        state6.visible = true;
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state7 = (NavigationState) builder.b;
        state7.bitField2 |= 64;
        state7.weight = 0;
        // The destination is set only for a non-null note list with at least one entry; an empty
        // list leaves the field unset, just as null does.
        if (notes != null && !notes.notes.isEmpty()) {
            Distance2.isLoggable(3, "DataRequestDispatcher");
            if (!builder.b.o()) {
                builder.r();
            }
            NavigationState state8 = (NavigationState) builder.b;
            state8.destination = notes;
            state8.bitField1 |= 1073741824;
        }
        if (!builder.b.o()) {
            builder.r();
        }
        NavigationState state9 = (NavigationState) builder.b;
        // The title is checked last, after every other field has been written. A null title throws
        // here, so the caller gets no builder at all.
        if (title == null) {
            throw new NullPointerException();
        }
        state9.bitField2 |= 8192;
        state9.note = title;
        // The builder is returned unbuilt, so the caller can still add fields before building the
        // message.
        return builder;
    }
}
