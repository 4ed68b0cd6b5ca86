package app.delegate2;

import app.cache2.StateCache;
import app.future.ClockSource;
import app.messages6.NavSession;
import app.messages6.SignalStateBuilder;
import app.registry.RegistryOwner;
import app.settings.GmmSettings;
import app.startup.InitTask;
import app.time.TimeSpan;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

import navigation.route.TimedStep;

/**
 * A guidance session's sender (GuidanceController.sender): the session's messages are handed on
 * in order, sent at once or queued until a flush. Each handed-on message takes the next sequence
 * number; a step (state 20) or arrival (state 19) also takes the next number of its range, which the
 * session report carries. The tree does not say where the handed-on messages go from here: they stay
 * in sent, in order.
 */
public final class EventSender {
    public static final int STEP = 20;
    public static final int ARRIVAL = 19;

    public final GmmSettings settings;
    public final RegistryOwner eventBus;
    public final Executor executor;
    /** The clock whose readings stamp the flushes. */
    public final TimeSpan clock;
    public final ClockSource scheduler;
    public final SessionStartParams options;
    public final StateCache stepQueue;
    public final StateCache arrivalQueue;
    public final TravelModeTracker tracker;
    public final ForwardingConfig forwarding;
    public final AtomicInteger requestCounter;
    /** The messages handed on, in order. */
    public final List<NavSession> sent = new ArrayList<>();
    /** The messages waiting for the next flush. */
    public final List<NavSession> queued = new ArrayList<>();
    /** The sequence number of the last message handed on (-1 before the first). */
    public long lastSequence = -1L;
    /** When the oldest queued message was queued; Long.MAX_VALUE while nothing waits. */
    public long pendingTime = Long.MAX_VALUE;
    /** The camera snapshot the session ended with. */
    public positioning.CameraState lastSnapshot;

    public EventSender(GmmSettings settings, RegistryOwner eventBus, Executor executor, TimeSpan clock, ClockSource scheduler,
            SessionStartParams options, StateCache stepQueue, StateCache arrivalQueue, TravelModeTracker tracker,
            ForwardingConfig forwarding, AtomicInteger requestCounter) {
        this.settings = settings;
        this.eventBus = eventBus;
        this.executor = executor;
        this.clock = clock;
        this.scheduler = scheduler;
        this.options = options;
        this.stepQueue = stepQueue;
        this.arrivalQueue = arrivalQueue;
        this.tracker = tracker;
        this.forwarding = forwarding;
        this.requestCounter = requestCounter;
    }

    /** Hands the message on at once. */
    public synchronized void send(SignalStateBuilder builder) {
        handOn((NavSession) builder.u());
    }

    /** Queues the message until the next flush. */
    public void enqueue(SignalStateBuilder builder) {
        enqueue(builder, null, true, null, null);
    }

    /** Queues the message (at its time, or now) until the next flush; one not to be emitted is dropped. */
    public synchronized void enqueue(SignalStateBuilder builder, Long atMs, boolean emit, Object unused, TimedStep step) {
        if (!emit) {
            return;
        }
        queued.add((NavSession) builder.u());
        pendingTime = Math.min(pendingTime, atMs != null ? atMs : clock.elapsedMillis());
    }

    /** Keeps the session's last camera snapshot; a final one flushes what waits. */
    public synchronized void enqueueBatch(positioning.CameraState snapshot, boolean last) {
        lastSnapshot = snapshot;
        if (last && pendingTime == Long.MAX_VALUE) {
            pendingTime = clock.elapsedMillis();
        }
    }

    /** After a camera state is processed, what waits is handed on. */
    public void processState(Object state, boolean last) {
        flush(InitTask.NOOP_TWO, toTimestamp(clock.now()));
    }

    /** The end of a step: a finished session hands on what waits. */
    public void complete(boolean finished) {
        if (finished) {
            flush(InitTask.NOOP_TWO, toTimestamp(clock.now()));
        }
    }

    /** Hands on every queued message, in order, then runs the task. */
    public synchronized void flush(Runnable task, long timestamp) {
        for (NavSession message : queued) {
            handOn(message);
        }
        queued.clear();
        pendingTime = Long.MAX_VALUE;
        task.run();
    }

    /** Whether guidance is live on the route at a step change (the session's activity monitor): its tracker's. */
    public synchronized void setActive(boolean active) {
        tracker.active = active;
    }

    public long toTimestamp(Instant instant) {
        return instant.toEpochMilli();
    }

    private void handOn(NavSession message) {
        if (message.state == STEP) {
            stepQueue.next();
        } else if (message.state == ARRIVAL) {
            arrivalQueue.next();
        }
        lastSequence++;
        sent.add(message);
    }
}
