/*
 * Turns navigation API calls into NavApiCallEvent objects posted to the engine's main queue, and
 * also logs each call when SpeedFlagsProvider reports enabled. The options path first copies the
 * argument's boolean or integer into a RouteSegment message. The async paths wrap this dispatcher
 * and the call's arguments in a runnable and hand it to the executor.
 */
package navigation.api;

import apicalls.NavApiCallEvent;
import app.future.ClockSource;
import app.map.dispatch.TaskRunnable;
import app.navigation.proto2.NavigationStateEditor;
import app.navigation.proto2.RouteSegment;
import app.proto7.IntEnumB;
import bus.EventBus;
import flags2.SpeedFlagsProvider;
import navevents.NavEventSink;
import tasks.ArgsRunnable;

import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.Objects;

public final class NavEventDispatcher {
    public final NavEventSink engine;
    public final NavApiLogger logger;
    public final ClockSource executor;

    public NavEventDispatcher(NavEventSink engine, NavApiLogger logger, ClockSource executor) {
        this.engine = engine;
        this.logger = logger;
        this.executor = executor;
    }

    public final void dispatch(IntEnumB intEnumB) {
        // A null enum throws here before any event is built or posted.
        Objects.requireNonNull(intEnumB);
        NavApiCallEvent event = new NavApiCallEvent(intEnumB, null);
        // The engine must be an EventBus; events always go to its mainQueue.
        EventBus eventBus = (EventBus) this.engine;
        eventBus.post(eventBus.mainQueue, event);
        if (SpeedFlagsProvider.isEnabled()) {
            this.logger.log(intEnumB, null);
        }
    }

    public final void dispatchWithOptions(IntEnumB intEnumB, NavApiArgument navApiArgument) {
        // With a null argument the default RouteSegment instance is posted unchanged.
        RouteSegment routeSegment = RouteSegment.defaultInstance;
        if (navApiArgument != null) {
            v_2 builder = (v_2) routeSegment.bo(5, null);
            builder.y(routeSegment);
            v_2 editor = (NavigationStateEditor) builder;
            Boolean bool = navApiArgument.booleanArgument;
            if (bool != null) {
                // Each field write is preceded by the same guard, which calls r() when
                // editor.b.o() is false.
                if (!editor.b.o()) {
                    editor.r();
                }
                RouteSegment routeSegment2 = (RouteSegment) editor.b;
                // count records which value was stored, 3 for the boolean and 4 for the integer.
                // When both are set, the integer write runs second, so the segment ends with count
                // 4 and the integer.
                routeSegment2.count = 3;
                routeSegment2.value = bool;
            }
            Integer num = navApiArgument.integerArgument;
            if (num != null) {
                if (!editor.b.o()) {
                    editor.r();
                }
                RouteSegment routeSegment3 = (RouteSegment) editor.b;
                routeSegment3.count = 4;
                routeSegment3.value = num;
            }
            routeSegment = (RouteSegment) editor.u();
        }
        NavEventSink sink = this.engine;
        Objects.requireNonNull(intEnumB);
        NavApiCallEvent event = new NavApiCallEvent(intEnumB, routeSegment);
        EventBus eventBus = (EventBus) sink;
        eventBus.post(eventBus.mainQueue, event);
        if (SpeedFlagsProvider.isEnabled()) {
            // The logger receives the original argument, which may be null.
            this.logger.log(intEnumB, navApiArgument);
        }
    }

    public final void dispatchAsync(IntEnumB intEnumB) {
        TaskRunnable taskRunnable = new TaskRunnable(29, this, intEnumB);
        this.executor.execute(taskRunnable);
    }

    public final void dispatchAsyncWithOptions(IntEnumB intEnumB, NavApiArgument navApiArgument) {
        ArgsRunnable argsRunnable = new ArgsRunnable(this, intEnumB, navApiArgument, 20);
        this.executor.execute(argsRunnable);
    }
}
