/*
 * Appends one element to a repeated list of the RouteRequest2 held by a RouteOptionsBuilder:
 * appendStep adds to its steps, writeId to its ids. Both methods take the same steps in the same
 * order: prepare the builder, cast its message, swap in a mutable copy of the list when the check
 * on it fails, then add.
 */
package writers;

import app.messages4.RouteOptionsBuilder;
import app.messages4.RouteRequest2;
import app.support.ListUtils;
import com.google.android.libraries.navigation.internal.proto.a2_2;

/** Appends to a route request's repeated fields (RouteOverlayRenderer's incident callouts: their steps and the incident's id). */
public final class ProtoWriter {
    private ProtoWriter() {}

    public static void appendStep(RouteOptionsBuilder builder, Object step) {
        if (!builder.b.o()) {
            builder.r();
        }
        // The cast assumes the builder's message is a RouteRequest2; any other type throws
        // ClassCastException.
        RouteRequest2 request = (RouteRequest2) builder.b;
        if (!((a2_2) request.steps).a) {
            request.steps = ListUtils.mutableCopy(request.steps);
        }
        request.steps.add(step);
    }

    public static void writeId(RouteOptionsBuilder builder, Object id, WriteMode mode) {
        if (!builder.b.o()) {
            builder.r();
        }
        RouteRequest2 request = (RouteRequest2) builder.b;
        if (!((a2_2) request.ids).a) {
            request.ids = ListUtils.mutableCopy(request.ids);
        }
        request.ids.add(id);
    }
}
