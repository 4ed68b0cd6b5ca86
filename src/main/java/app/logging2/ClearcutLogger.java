/*
 * Keeps one QueueMap of per-source event queues for each Priority, which EventFlusher drains.
 * EventFlusher builds one LogEvent per source and calls send. send forwards each event of the
 * payload separately to the controller from clientProvider, wrapped in an EventWrapper, inside a
 * trace section.
 */
package app.logging2;

import android.os.Trace;

import app.clearcut.ClearcutController;
import collect.ActivityMap;
import collect.ProviderFactory;
import app.clients.ClientType;
import app.inject.ClientConfig;
import app.registry.ClientRegistry;
import app.trace.TraceSection;
import app.trace.Tracer;

import java.util.ListIterator;
import java.util.concurrent.ConcurrentHashMap;

import maps.telemetry.BaseEvent;

/**
 * For each {@link Priority} level, maintains a map of queues so that logs of the same source are
 * grouped together.
 */
public final class ClearcutLogger {
    public final ClientRegistry client;
    public final ProviderFactory queues;
    /**
     * Maps source names to ClientType; EventFlusher looks a source up here when the source is not
     * the empty string.
     */
    public final ConcurrentHashMap handlers = new ConcurrentHashMap<>();
    public final ClientConfig clientProvider;

    public ClearcutLogger(ClientRegistry client, ClientConfig clientProvider) {
        // Every Priority value gets a QueueMap, so each priority that flush looks up has one; the
        // map is then built into the queues lookup.
        ActivityMap queues = new ActivityMap(4);
        for (Priority priority : Priority.values()) {
            queues.put(priority, new QueueMap());
        }
        this.queues = queues.build(true);
        this.client = client;
        this.clientProvider = clientProvider;
    }

    public final void send(LogEvent logEvent) {
        TraceSection section = Tracer.beginSection("ClearcutLoggingClient.send");
        try {
            ClientType clientType = logEvent.clientType;
            ListIterator iter = logEvent.payload.listIterator(0);

            while (iter.hasNext()) {
                BaseEvent event = (BaseEvent) iter.next();
                ((ClearcutController) this.clientProvider.get())
                        .log(clientType, new EventWrapper(event));
            }
        } catch (Throwable e) {
            // Ends the trace section before rethrowing; a failure while ending it is attached as
            // suppressed, so the original error is the one that propagates.
            if (section != null) {
                try {
                    Trace.endSection();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
            }
            throw e;
        }
        if (section != null) {
            Trace.endSection();
        }
    }
}
