/*
 * Builds, once when the class loads, a shared NavigationState with distance set to 1 and
 * pointIndex set to 6, inside a named trace section that is ended, when one was opened, both after
 * success and before a failure propagates.
 */
package app.clearcut;

import android.os.Trace;

import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;

import app.trace.TraceSection;
import app.trace.Tracer;

public abstract class ClearcutDimensions {
    public static final NavigationState baseDimensions;

    static {
        TraceSection traceSection = Tracer.begin("GmmClearcutCountersDimensions - buildBaseDimensions()");
        NavigationState dimensions;
        try {
            v_2 builder = (NavigationStateBuilder)NavigationState.DEFAULT_INSTANCE.u();
            // copy the message before writing to it if it is not mutable
            if (!builder.b.o()) {
                builder.r();
            }
            b0_2 instance = builder.b;
            NavigationState state = (NavigationState)instance;
            state.distance = 1;
            state.bitField0 |= 0x20;
            if (!instance.o()) {
                builder.r();
            }
            NavigationState updated = (NavigationState)builder.b;
            updated.pointIndex = 6;
            // Each field write is paired with a bit OR-ed into its bitfield (0x20 in bitField0 for
            // distance, 0x800000 in bitField1 for pointIndex), so fields written without their bit
            // would not be marked.
            updated.bitField1 |= 0x800000;
            dimensions = (NavigationState)builder.u();
        } catch (Throwable throwable) {
            if (traceSection != null) {
                try {
                    Trace.endSection();
                } catch (Throwable throwable2) {
                    // If ending the section itself fails, that error is attached as suppressed, so
                    // the original throwable is still the one rethrown.
                    throwable.addSuppressed(throwable2);
                }
            }
            throw throwable;
        }
        if (traceSection != null) {
            Trace.endSection();
        }
        // Assigned only after the trace section has ended, so a failed build leaves the class
        // uninitialised instead of storing a partial value.
        baseDimensions = dimensions;
    }
}
