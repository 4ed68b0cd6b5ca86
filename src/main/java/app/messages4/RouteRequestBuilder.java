/*
 * Builder whose three append methods each run the same sequence on the wrapped message: the
 * o()/r() step, a cast of this.b, and a replacement of the target list through
 * ConstantMaps.copyWithDoubledCapacity when that list's a flag is false, followed by the append.
 * addSample and addBucket cast to RouteRequest while addRoute casts to TypedMessage. A builder
 * instance can therefore use only the methods that match its wrapped message; the others throw
 * ClassCastException.
 */
package app.messages4;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import media.util.ConstantMaps;

public final class RouteRequestBuilder extends v_2
        implements h1_2 {
    public RouteRequestBuilder(b0_2 generatedMessage) {
        super(generatedMessage);
    }

    /** Appends one float to the header's float list (OverlayFactory: a centred shape's unit samples). */
    public final void addSample(float sample) {
        if (!this.b.o()) {
            r();
        }
        RouteRequest request = (RouteRequest) this.b;
        if (!((a2_2) request.mode).a) {
            request.mode = (com.google.android.libraries.navigation.internal.proto.i0_2) ConstantMaps.copyWithDoubledCapacity(request.mode);
        }
        request.mode.add(sample);
    }

    /** Appends one int to the header's first int list (OverlayFactory: a rotated shape's point buckets). */
    public final void addBucket(int bucket) {
        if (!this.b.o()) {
            r();
        }
        RouteRequest request = (RouteRequest) this.b;
        if (!((a2_2) request.startTime).a) {
            request.startTime = (com.google.android.libraries.navigation.internal.proto.j0_2) ConstantMaps.copyWithDoubledCapacity(request.startTime);
        }
        request.startTime.add(bucket);
    }

    /**
     * Appends route to the entries list of the wrapped TypedMessage.
     */
    public final void addRoute(RouteRequest2 route) {
        if (!this.b.o()) {
            r();
        }
        TypedMessage typedMessage = (TypedMessage) this.b;
        // A null route fails here with a NullPointerException. By then the o()/r() step has run,
        // but entries is left untouched.
        route.getClass();
        if (!((a2_2) typedMessage.entries).a) {
            typedMessage.entries = ConstantMaps.copyWithDoubledCapacity(typedMessage.entries);
        }
        typedMessage.entries.add(route);
    }
}
