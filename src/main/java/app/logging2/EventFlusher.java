/*
 * Moves pending events out of a logger's per-priority queues and sends them as one batch per log
 * source. flush takes each priority at or above the requested one and polls every source queue
 * empty into a grouping keyed by source. It then resolves a client type for each source and hands
 * a LogEvent to ClearcutLogger.send. Events leave the queues before sending, so a batch whose
 * source cannot be resolved is lost rather than kept.
 */
package app.logging2;

import android.os.Looper;

import app.clients.ClientType;
import app.clients.ClientTypes;
import app.clients.PrimaryClientType;
import collect.DefaultState;
import app.collect.ListGrouping;
import app.collect.ListGroupingBuilder;
import app.core3.Checks;
import app.future.ClockSource;
import app.future.ScheduledTask;
import app.grouping.GroupingBuilder;

import collect.ListCursor;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import maps.telemetry.BaseEvent;

/**
 * Drains the queued events of its sinks and sends them grouped by log source.
 */
public final class EventFlusher {

    public final ClockSource scheduler;
    public final collect.DefaultState sinkList;

    public ScheduledTask firstSink;
    public ScheduledTask secondSink;

    /** Constructs the flusher. */
    public EventFlusher(ClearcutLogger clearcutLogger,
                        ClockSource scheduler) {
        this.scheduler = scheduler;
        // Wraps the logger given here; flush casts each element it iterates back to
        // ClearcutLogger.
        this.sinkList = collect.DefaultState.wrap(clearcutLogger);
    }

    /**
     * Flushes the queued events of the given {@code priority} and above for every sink.
     */
    public final void flush(final Priority priority) {
        PrimaryClientType primary = ClientTypes.PRIMARY;
        // With no primary source name nothing is flushed, and queued events stay where they are.
        if (Checks.isNullOrEmpty(primary.sourceName())) {
            return;
        }

        ListCursor iterator = sinkList.unmodifiableIterator();

        while (iterator.hasNext()) {
            final ClearcutLogger sink = (ClearcutLogger) iterator.next();

            for (Priority p : Priority.values()) {
                // Priorities compare in declaration order: flush(LOWEST) covers LOWEST and HIGH,
                // while flush(HIGH) covers only HIGH.
                if (p.compareTo(priority) >= 0) {
                    QueueMap logQueue = (QueueMap) sink.queues.get(p);
                    // Drain every queue into a grouping keyed by log source.
                    GroupingBuilder builder = new ListGroupingBuilder(0);
                    ConcurrentHashMap queues = logQueue.queues;
                    for (Iterator keys = ((AbstractMap) queues).keySet().iterator(); keys.hasNext();) {
                        String source = (String) keys.next();
                        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) queues.get(source);
                        // poll returns null once the queue is empty; an event offered concurrently
                        // may be taken in this pass or left for the next flush.
                        for (BaseEvent event = (BaseEvent) queue.poll(); event != null;
                                event = (BaseEvent) queue.poll()) {
                            builder.put(source, event);
                        }
                    }
                    ListGrouping events = builder.build();
                    Iterator sources = events.map.keys().unmodifiableIterator();

                    while (sources.hasNext()) {
                        String source = (String) sources.next();
                        DefaultState batch = events.valuesFor(source);

                        try {
                            // Checked once per batch, before the client type is resolved or
                            // anything is sent.
                            Checks.checkState(
                                    "Expected to be running off the main thread, but running on main thread",
                                    !(Looper.myLooper() == Looper.getMainLooper()));
                            ClientType clientType;
                            // The empty source maps to the primary type; any other source is
                            // looked up in the sink's handlers, and then matched against the
                            // primary type's name. A source found in neither place throws
                            // ModeState, which the catch below swallows, so only that batch is
                            // skipped and the remaining sources are still sent.
                            if (source.equals("")) {
                                clientType = primary;
                            } else {
                                clientType = (ClientType) sink.handlers.get(source);
                                if (clientType == null) {
                                    // Falls back to the primary client type when the source names it.
                                    clientType = ClientTypes.PRIMARY;
                                    if (!source.equals(clientType.name)) {
                                        clientType = null;
                                    }
                                    if (clientType == null) {
                                        throw new ModeState();
                                    }
                                }
                            }
                            sink.send(new LogEvent(clientType, batch, p));
                        } catch (ModeState exception) {
                        }
                    }
                }
            }
        }
    }
}
