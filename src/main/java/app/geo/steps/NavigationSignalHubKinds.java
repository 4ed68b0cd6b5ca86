/*
 * Turns route steps into turn-lane headings and gives a set of small interface roles fixed
 * answers. buildTurnSteps walks each navigation.route.Mode step and reads the first row of the d_2
 * values that e_2.a gives for it. It makes one guidance.Turn per value and gathers the step's
 * turns into a guidance.Heading. The headings of all steps that have rows go into one
 * guidance.Holder, or Optional.empty() comes back when no step has any. Among the overrides,
 * clearList empties a passed list, a forwards a camera call to t_2.b and createHandler returns a
 * shared handler; the class has no fields, so none of them keeps state between calls.
 */
package app.geo.steps;

// NavigationSignalHub's roles whose types are missing from the build: out of the build until their types
// exist; then each role (its interface and methods) moves back to NavigationSignalHub, whose shared
// instances its users name. NavigationSignalHub keeps the shared instances, the BinaryFunction role and
// openResourceStream.

import androidx.car.app.messaging.model.b_2;
import app.camera.MapCamera;
import app.callout.BooleanIntMapper;
import app.callout.OverlayConfig;
import app.callout.StyleKey;
import app.future.AsyncCallable;
import app.map7.PickListener;
import app.navigation3.Handler2;
import app.navigation3.ServiceRegistry;
import app.traffic.convert.RouteConverters;
import callbacks.Callback;
import checks.Preconditions;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.r_2;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2;
import com.google.android.libraries.geo.navcore.ui.header.views.d_2;
import com.google.android.libraries.geo.navcore.ui.header.views.e_2;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import counters.Counters;
import descriptors.Descriptors;
import extras.ExtraData;
import gps.LocationProviderFactory;
import handlers.EventHandler;
import lists.ActivityDefaults;
import collect.Collector2;
import lists.DefaultState;
import collect.Log2;
import matching.Matcher;
import matching.Matcher2;
import messaging.Message;
import navigation.route.Mode;
import picking.PickListeners;
import tormera.BinaryFunction;
import sources.Source;
import guidance.Heading;
import guidance.Holder;
import guidance.RoadSide;
import guidance.Turn;
import guidance.TurnAngle;
import guidance.TurnBuilder;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

final class NavigationSignalHubKinds implements b_2, ServiceRegistry, Descriptors, Callback, EventHandler,
        ExtraData, Matcher, r_2, AsyncCallable,
        BooleanIntMapper, Matcher2 {

    // Builds one heading per step that has lane views, using the first row of each step.
    public static Optional buildTurnSteps(List deals) {
        // headings is created lazily on the first step that has rows, and found records that one
        // did; an empty list, or one where no step has rows, returns Optional.empty().
        Collector2 headings = null;
        boolean found = false;

        for (Mode step : (List<Mode>) deals) {
            // Only the first row of a step becomes turns; a step whose array has no rows is
            // skipped and adds no heading.
            d_2[][] rows = e_2.a(step);
            if (rows.length > 0) {
                d_2[] row = rows[0];
                Log2 log = DefaultState.DEFAULT_LOG;
                // pending starts as the shared empty list and is replaced by the built row, so an
                // empty first row still gives the step a Heading with no turns.
                ActivityDefaults pending = ActivityDefaults.EMPTY;
                Objects.requireNonNull(pending);
                Collector2 collector = null;

                for (d_2 viewState : row) {
                    TurnBuilder builder = Turn.builder();
                    // The view state's ordinal picks the TurnAngle, from 0 for STRAIGHT up to 11
                    // for UNKNOWN; any other ordinal ends buildTurnSteps with a RuntimeException.
                    switch (viewState.a.ordinal()) {
                        case 0:
                            builder.angle = TurnAngle.STRAIGHT;
                            break;
                        case 1:
                            builder.angle = TurnAngle.STRAIGHT_TALL;
                            break;
                        case 2:
                            builder.angle = TurnAngle.SLIGHT;
                            break;
                        case 3:
                            builder.angle = TurnAngle.SLIGHT_TALL;
                            break;
                        case 4:
                            builder.angle = TurnAngle.NORMAL;
                            break;
                        case 5:
                            builder.angle = TurnAngle.NORMAL_SHORT;
                            break;
                        case 6:
                            builder.angle = TurnAngle.SHARP;
                            break;
                        case 7:
                            builder.angle = TurnAngle.SHARP_SHORT;
                            break;
                        case 8:
                            builder.angle = TurnAngle.UTURN;
                            break;
                        case 9:
                            builder.angle = TurnAngle.UTURN_SHORT;
                            break;
                        case 10:
                            builder.angle = TurnAngle.STUB;
                            break;
                        case 11:
                            builder.angle = TurnAngle.UNKNOWN;
                            break;
                        default:
                            throw new RuntimeException(null, null);
                    }
                    // A true b marks a left-side turn and a false one a right-side turn.
                    builder.side = viewState.b ? RoadSide.SIDE_LEFT : RoadSide.SIDE_RIGHT;
                    builder.flag = viewState.c;
                    builder.flags = 1;
                    Turn turn = builder.build();
                    // The row's collector is made on its first turn. pending still holds the empty
                    // list then, so its contents go in first and pending is cleared until the row
                    // is built.
                    if (collector == null) {
                        if (pending == null) {
                            Log2 defaultLog = DefaultState.DEFAULT_LOG;
                            collector = new Collector2(4);
                        } else {
                            Log2 defaultLog = DefaultState.DEFAULT_LOG;
                            collector = new Collector2(4);
                            collector.addAll(pending);
                            pending = null;
                        }
                    }

                    collector.add(turn);
                }

                // Example: a first row of a straight view and a slight view builds a two-turn
                // list, while an empty row leaves collector null and pending empty.
                if (collector != null) {
                    pending = collector.build();
                } else if (pending == null) {
                    Log2 defaultLog = DefaultState.DEFAULT_LOG;
                    pending = ActivityDefaults.EMPTY;
                }

                Heading heading = new Heading(pending);
                if (headings == null) {
                    Log2 defaultLog = DefaultState.DEFAULT_LOG;
                    headings = new Collector2(4);
                }

                headings.add(heading);
                found = true;
            }
        }

        // found is set only together with a heading, so headings is non-null here and the Holder
        // wraps each step's heading in step order.
        if (found) {
            ActivityDefaults list;
            if (headings != null) {
                list = headings.build();
            } else {
                Log2 defaultLog = DefaultState.DEFAULT_LOG;
                list = ActivityDefaults.EMPTY;
            }

            return Optional.ofNullable(new Holder(list));
        } else {
            return Optional.empty();
        }
    }


    @Override
    public void consumeMessage(Object msg) {
        Message message = (Message) msg;
    }

    @Override
    public void clearList(Object errorSink) {
        ((List<?>) errorSink).clear();
    }

    @Override
    public void reset() {

    }


    @Override
    public void onEvent(int code, Object payload) {

    }

    @Override
    public void handlePair(Object first, Object second) {
        Source source = (Source) first;
        int value = Counters.VALUE;
    }

    @Override
    public void a(MapCamera m, n0_2 origin, float amount, float[] values) {
        // The call goes to t_2.b with a null third argument and false and true as fixed flags; the
        // float array is handed on as given.
        t_2.b(m, origin, null, amount, false, true, values);
    }

    @Override
    public Handler2 createHandler() {
        // Every call returns the same shared handler instance rather than a new one.
        return LocationProviderFactory.DEFAULT_HANDLER;
    }

    @Override
    public bx_2 createTracer() {
        PickListener listener = PickListeners.DEFAULT;
        // The tracer is whatever RouteConverters.create returns for the name "tracing".
        return RouteConverters.create("tracing");
    }

    /**
     * Both values of a select 0.
     */
    @Override
    public int select(boolean a) {
        StyleKey style = OverlayConfig.DEFAULT_STYLE;
        return 0;
    }

    @Override
    public boolean isSupported() {
        throw null;
    }

}
