/*
 * Fills and returns a NavigationState builder (not a built message) of counters dimensions. Every
 * path sets distance, pointIndex, a cleared heading, active and the host package name before any
 * return. Origin values and a route flag are added only when navEnvironment.v0().t() is non-null,
 * a subtitle only for a non-empty phenotype flag token, and destination notes only when the flag
 * store holds some. The work runs inside a Closer labelled "getClearcutCountersDimensions".
 */
package app.eventtrack;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.j0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.trace.Closer;

import app.navigation.proto2.RouteNotes;

import app.navigation.proto2.DefaultFlag;

import navigation.flags.FlagStore;

import app.phenotype.PhenotypeConfig;

import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;

import app.core3.Preconditions;

/**
 * ClearcutCountersBuilder's static counters-dimensions builder (buildClearcutCounters): its flag store,
 * phenotype config and proto builders are not in the build, while the class's other role (the event-track
 * dumps' application, its field and constructors) is. Its readers (DiagnosticsTask, CrashMarkerTask) are
 * out of the build; the method goes back into ClearcutCountersBuilder when its classes exist. Out of the
 * build.
 */
public final class ClearcutCountersBuilderKinds {
    public static NavigationStateBuilder buildClearcutCounters(com.google.android.libraries.navigation.environment.NavApiComponent navEnvironment, boolean mergedWithDefaults) {
        // Try-with-resources closes the closer on each of the three returns and on any exception.
        try (Closer closer = com.bumptech.glide.e_2.A("getClearcutCountersDimensions")) {
            NavigationStateBuilder state = (NavigationStateBuilder) NavigationState.DEFAULT_INSTANCE.u();

            if (!state.b.o()) {
                state.r();
            }
            // Each write follows the same check-then-r() step, and navState is re-read from
            // state.b after it rather than reused from the previous write.
            NavigationState navState = (NavigationState) state.b;
            navState.distance = 1;
            navState.bitField0 |= 0x20;

            if (!state.b.o()) {
                state.r();
            }
            navState = (NavigationState) state.b;
            navState.pointIndex = 6;
            navState.bitField1 |= 8388608;

            if (!state.b.o()) {
                state.r();
            }
            ((NavigationState) state.b).clearHeading();

            // When t() returns null, origin and route are both left unset.
            if (navEnvironment.v0().t() != null) {
                j0_2 values = navEnvironment.v0().t().h;

                if (!state.b.o()) {
                    state.r();
                }
                navState = (NavigationState) state.b;
                // Copy the list before appending when it is not mutable
                if (!((a2_2) navState.origin).a) {
                    navState.origin = b0_2.G(navState.origin);
                }
                // Appends the environment's values after any entries origin already holds.
                v_2.l(values, navState.origin);

                DefaultFlag flag = navEnvironment.v0().t().o;
                // Falls back to the default instance, so route is set whenever t() is non-null,
                // even without a flag of its own.
                if (flag == null) {
                    flag = DefaultFlag.DEFAULT_INSTANCE;
                }

                if (!state.b.o()) {
                    state.r();
                }
                navState = (NavigationState) state.b;
                flag.getClass();
                navState.route = flag;
                navState.bitField1 |= 0x200000;
            }

            String flagToken = (String) PhenotypeConfig.flagStore.read();
            // A null or empty token leaves subtitle and its bit unset.
            if (!Preconditions.isNullOrEmpty(flagToken)) {
                if (!state.b.o()) {
                    state.r();
                }
                navState = (NavigationState) state.b;
                navState.bitField1 |= 0x1000000;
                navState.subtitle = flagToken;
            }

            if (!state.b.o()) {
                state.r();
            }
            navState = (NavigationState) state.b;
            navState.bitField1 |= 0x40000;
            navState.active = true;

            String packageName = navEnvironment.j().getPackageName();
            if (!state.b.o()) {
                state.r();
            }
            navState = (NavigationState) state.b;
            // getClass() throws NullPointerException when getPackageName() returns null, before
            // note is written.
            packageName.getClass();
            navState.bitField2 |= 0x2000;
            navState.note = packageName;

            FlagStore flagStore = navEnvironment.K1();
            // Without a flag store the builder is returned with everything set so far, but no
            // destination.
            if (flagStore == null) {
                return state;
            }

            RouteNotes routeNotes;
            // true takes the store's merged notes, false its current ones.
            if (mergedWithDefaults) {
                routeNotes = flagStore.merged;
            } else {
                routeNotes = flagStore.current;
            }

            // Null or empty notes also leave destination unset.
            if (routeNotes == null || routeNotes.notes.isEmpty()) {
                return state;
            }

            if (!state.b.o()) {
                state.r();
            }
            navState = (NavigationState) state.b;
            navState.destination = routeNotes;
            navState.bitField1 |= 0x40000000;

            return state;
        }
    }
}
