/*
 * Runs one of five actions chosen by the integer given to the constructor. Case 0 resets the
 * component returned by r0(), and the default branch applies the preference store. Cases 1 to 3
 * build a NavigationState message of counter dimensions, add one to a named counter of the
 * environment's EventLogger with it, flush the logger and log the dimensions. Case 1 also nests a
 * RouteLeg, carrying a TimeEstimate, into that state inside a trace scope.
 */
package app.camera4;

import clearcut.EventLogger;
import com.bumptech.glide.e_2;
import com.google.android.libraries.navigation.environment.NavApiComponent;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import app.eventtrack.ClearcutCountersBuilder;
import app.identity.scope.MetricValue;
import app.navigation.proto2.LocationPointEditor;
import app.navigation.proto2.RouteLeg;
import app.navigation.proto2.SettingsViewF;
import app.navigation.proto2.TimeEstimate;
import app.proto10.NavigationState;
import prefs.PreferenceStore;
import app.trace.Closer;

/**
 * Runs one of several environment tasks, chosen by {@code type}.
 */
public final class DiagnosticsTask implements Runnable {
    /**
     * Selects the branch in run: 0 to 3 pick a specific case, and any other value falls to the
     * default branch.
     */
    public final int type;
    public final NavApiComponent diagnosticsReporter;

    public DiagnosticsTask(NavApiComponent environment, int n) {
        this.type = n;
        this.diagnosticsReporter = environment;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                this.diagnosticsReporter.r0().reset();
                return;
            case 1: {
                NavApiComponent environment = this.diagnosticsReporter;
                EventLogger eventLogger = environment.e1();
                // The scope covers only message building: it is closed in the catch before
                // rethrowing, with any close failure added as suppressed, or after the try on
                // success, so the counter work below runs outside it.
                Closer closer = e_2.A("getClearcutCountersDimensionsForRecovery");
                v_2 stateBuilder;
                try {
                    v_2 timeEstimateBuilder = (SettingsViewF) TimeEstimate.DEFAULT_INSTANCE.u();
                    // Each field write is preceded by this o() check and r() call, and b is read
                    // again after it, so the writes go to the message the builder holds at that
                    // point.
                    if (!timeEstimateBuilder.b.o()) {
                        timeEstimateBuilder.r();
                    }
                    b0_2 timeEstimateMessage = timeEstimateBuilder.b;
                    TimeEstimate timeEstimate = (TimeEstimate) timeEstimateMessage;
                    timeEstimate.hours |= 1;
                    timeEstimate.minutes = 2;
                    if (!timeEstimateMessage.o()) {
                        timeEstimateBuilder.r();
                    }
                    TimeEstimate mutableEstimate = (TimeEstimate) timeEstimateBuilder.b;
                    mutableEstimate.seconds = 2;
                    mutableEstimate.hours |= 2;
                    TimeEstimate builtEstimate = (TimeEstimate) timeEstimateBuilder.u();
                    v_2 routeLegBuilder = (LocationPointEditor) RouteLeg.defaultInstance.u();
                    if (!routeLegBuilder.b.o()) {
                        routeLegBuilder.r();
                    }
                    b0_2 legMessage = routeLegBuilder.b;
                    RouteLeg routeLeg = (RouteLeg) legMessage;
                    routeLeg.startOffset = 1;
                    // legIndex gets bits 1, 2 and 4 as startOffset, endOffset and options are set;
                    // starting from 0 it ends at 7.
                    routeLeg.legIndex |= 1;
                    if (!legMessage.o()) {
                        routeLegBuilder.r();
                    }
                    b0_2 legMessage2 = routeLegBuilder.b;
                    RouteLeg routeLeg2 = (RouteLeg) legMessage2;
                    routeLeg2.endOffset = 6;
                    routeLeg2.legIndex = 2 | routeLeg2.legIndex;
                    if (!legMessage2.o()) {
                        routeLegBuilder.r();
                    }
                    RouteLeg routeLeg3 = (RouteLeg) routeLegBuilder.b;
                    routeLeg3.options = builtEstimate;
                    routeLeg3.legIndex |= 4;
                    RouteLeg builtLeg = (RouteLeg) routeLegBuilder.u();
                    // Passes true, as case 2 does; case 3 passes false.
                    stateBuilder = ClearcutCountersBuilder.buildClearcutCounters(environment, true);
                    if (!stateBuilder.b.o()) {
                        stateBuilder.r();
                    }
                    NavigationState state = (NavigationState) stateBuilder.b;
                    state.status = builtLeg;
                    // Bit 0x10000000 of bitField1 is set together with the status field.
                    state.bitField1 |= 0x10000000;
                } catch (Throwable e1) {
                    try {
                        closer.close();
                    } catch (Throwable e2) {
                        e1.addSuppressed(e2);
                    }
                    throw e1;
                }
                closer.close();
                NavigationState dimensions = (NavigationState) stateBuilder.u();
                // The counter is looked up by name and incremented with a first argument of 0 and
                // an amount of 1, tagged with the built dimensions.
                eventLogger.counters.get("RecoveryAttempt").increment(0L, 1L, MetricValue.of(dimensions));
                // Flushing follows each increment, and the static logDimensions call comes last
                // with the same message.
                eventLogger.flush();
                EventLogger.logDimensions(dimensions);
                return;
            }
            case 2: {
                NavApiComponent environment = this.diagnosticsReporter;
                EventLogger eventLogger = environment.e1();
                // Same reporting steps as case 1, without the nested RouteLeg or the trace scope.
                NavigationState dimensions = (NavigationState) ClearcutCountersBuilder.buildClearcutCounters(environment, true).u();
                eventLogger.counters.get("ApplicationProcessStarted").increment(0L, 1L, MetricValue.of(dimensions));
                eventLogger.flush();
                EventLogger.logDimensions(dimensions);
                return;
            }
            case 3: {
                NavApiComponent environment = this.diagnosticsReporter;
                EventLogger eventLogger = environment.e1();
                // Passes false where cases 1 and 2 pass true.
                NavigationState dimensions = (NavigationState) ClearcutCountersBuilder.buildClearcutCounters(environment, false).u();
                eventLogger.counters.get("ApplicationProcessCrashed").increment(0L, 1L, MetricValue.of(dimensions));
                eventLogger.flush();
                EventLogger.logDimensions(dimensions);
                return;
            }
            default: {
                ((PreferenceStore) this.diagnosticsReporter.E0()).apply();
                return;
            }
        }
    }
}
