package maps.camera;

import actions.EventRegistration;
import app.config.ClientConfig;
import app.context.ImpressionContext;
import app.cookies.ViewCookie;
import app.core.EventFlusher;
import app.core.HeaderMessage;
import app.core.ImpressionTracker;
import app.core.LogTag;
import app.core.TrackerHolder;
import app.core.VeatId;
import app.core3.Endpoint;
import app.events.EventSink;
import app.time.TimeSpan;
import events.DetailsMessage;
import eventtypes.EventType;
import flushconfig.ConfigStore;
import flushconfig.FlushSettings;
import levels.LogLevel;
import logging.ErrorReporter;
import tasks.ImpressionFlushTask;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * DelegatingSupplier's kind 1 (kind-switched rule: its one user is platform's app.core.TrackerHolder,
 * whose tracker supplier it is): the lines of the tree's createRecorder, moved. The source is the
 * tracker holder (the tree's eventlog.ImpressionTrackerFactory); the client is app.core.HeaderMessage
 * (eventlog.EventClientImpl), its counter app.core.LogTag (SequenceCounter), the event
 * app.context.ImpressionContext (eventdata.EventBuilder), the token app.cookies.ViewCookie (tokens.Token).
 */
public final class ImpressionTrackerSupplier implements Endpoint {
    public final Object source;

    public ImpressionTrackerSupplier(TrackerHolder source) {
        this.source = source;
    }

    /**
     * Builds an ImpressionTracker from an ImpressionTrackerFactory source. It assigns a sequence
     * id, registers the event and, for types outside KNOWN_EVENTS, updates the last-type and
     * recent-event state. It starts periodic flushing once per flusher and lists the tracker
     * weakly with it.
     */
    public Object get() {
        ImpressionContext builder = new ImpressionContext();
        TrackerHolder factory = (TrackerHolder) source;
        EventSink client = factory.sink;
        HeaderMessage clientImpl = (HeaderMessage) client;
        EventType type = builder.event.type;
        Objects.requireNonNull(type);
        // Only an unset id is filled from the shared counter; getAndIncrement gives each caller a
        // distinct value.
        if (builder.id == null) {
            builder.id =
                    Long.valueOf(((LogTag) clientImpl.tagSupplier.get()).counter.getAndIncrement());
        }

        TimeSpan clock = clientImpl.clock;
        ViewCookie token =
                clientImpl.register(
                        new EventRegistration(builder, clock));

        if (!DetailsMessage.KNOWN_EVENTS.contains(builder.event.type)) {
            synchronized (clientImpl.lock) {
                // A change of event type clears what is pending for the previous type. The first
                // type seen, while lastValue is null, clears nothing.
                if (!Objects.equals(clientImpl.lastValue, type)) {
                    if (clientImpl.lastValue != null) {
                        clientImpl.pending.clear();
                    }
                    clientImpl.lastValue = type;
                }
            }
            List recentEvents = clientImpl.recentEvents;
            int protoId = type.value;
            // The recent-event entry pairs the clock's start in epoch milliseconds with the
            // numeric type.
            long timestamp = clientImpl.clock.start().toEpochMilli();
            List builderList = recentEvents;
            // The recent-event list is shared, so adds hold its monitor.
            synchronized (builderList) {
                builderList.add(new VeatId(timestamp, protoId));
            }
            ArrayList observers = clientImpl.observers;
            synchronized (observers) {
                Iterator iterator = observers.iterator();
                // Any registered observer fails the expected cast.
                if (iterator.hasNext()) {
                    if (iterator.next() == null) {
                        throw null;
                    }
                    throw new ClassCastException();
                }
            }
        }

        TimeSpan trackerClock = factory.config;
        ClientConfig config = factory.clock;
        ImpressionTracker impressionTracker =
                new ImpressionTracker(
                        builder, token, client, trackerClock, config);

        EventFlusher container = factory.flusher;
        // Checked again under the flusher's lock, so concurrent first callers schedule only one
        // flush task.
        if (container.flushTask == null) {
            synchronized (container) {
                if (container.flushTask == null) {
                    FlushSettings settings =
                            ((ConfigStore) container.clock.get()).getConfig().flushSettings;
                    int seconds =
                            (settings == null ? FlushSettings.DEFAULT_INSTANCE : settings).flushPeriodSeconds;
                    // scheduleAtFixedRate rejects a period of zero or less, so such a value is
                    // reported and replaced by 60 seconds.
                    if (seconds <= 0) {
                        ((ErrorReporter)
                                        EventFlusher.logger
                                                .with(LogLevel.WARNING)
                                                .atLine(864))
                                .report(
                                        seconds,
                                        "Flush period is %d, must be > 0. Using"
                                                + " 60 instead");
                        seconds = 60;
                    }
                    ScheduledExecutorService executor = container.executor;
                    ImpressionFlushTask flushAction = new ImpressionFlushTask(container);
                    // Initial delay equals the period: with 60 seconds, the first flush runs a
                    // minute after the first recorder.
                    long period = seconds;
                    container.flushTask =
                            executor.scheduleAtFixedRate(
                                    flushAction,
                                    period,
                                    period,
                                    TimeUnit.SECONDS);
                }
            }
        }

        // A weak reference keeps the flusher's list from holding the tracker alive.
        container.recorders.add(new WeakReference<>(impressionTracker));
        return impressionTracker;
    }
}
