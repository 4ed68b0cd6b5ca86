/*
 * Network tracker that enriches outgoing event messages and routes their dispatch. newEventBuilder
 * starts from the parent's builder and, when the preference store yields a non-empty string,
 * attaches it as the id of a StopInfo placed in the message metadata. dispatch hands the finished
 * message to the shared ItemFactory's listener queue, while dispatchIfAllowed skips that override
 * and uses the parent's dispatch only when a gate permits it.
 */
package app.map3;

import android.content.Context;

import encoding.EncoderBuilder;
import app.clientinfo.StopInfo;
import app.clientinfo.StopInfoBuilder;
import events.MapEventType;
import ui.thread.MainThreadExecutor;
import app.gating.GateState;
import app.identity.scope.PlacesClient;
import logging.Distance2;
import app.proto7.DetailedMessage;
import app.proto7.RepeatedAddBuilder;
import tasks.ExecutorHolder;
import tasks.ItemFactory;
import tasks.EventHandlerWrapper;
import java.util.concurrent.ExecutionException;
import net.lanberio.NetworkTracker;
import prefs.store.PrefsStore;

public final class ClientIdentifierSetter extends NetworkTracker {
    public final PrefsStore versionProvider;

    public ClientIdentifierSetter(Context context, PlacesClient messageFactory, PrefsStore versionProvider) {
        super(context, 2, "3.4.0", messageFactory);
        this.versionProvider = versionProvider;
    }

    @Override
    public final RepeatedAddBuilder newEventBuilder(MapEventType message, int priority, int clientId) {
        RepeatedAddBuilder detailedMessage = super.newEventBuilder(message, priority, clientId);
        try {
            // Blocks the calling thread until the stored value's future completes; an interrupt or
            // a failed future ends up in the catch below.
            String net = (String) versionProvider.fetchValue().get();
            // An empty value leaves the event without metadata, so the parent's builder is
            // returned as it was.
            if (!net.isEmpty()) {
                com.google.android.libraries.navigation.internal.akp.v_2 builder =
                        (StopInfoBuilder) StopInfo.DEFAULT_INSTANCE.u();
                if (!builder.b.o()) {
                    builder.r();
                }
                StopInfo stopInfo = (StopInfo) builder.b;
                stopInfo.bitField |= 4;
                stopInfo.id = net;
                StopInfo build = (StopInfo) builder.u();
                if (!detailedMessage.b.o()) {
                    detailedMessage.r();
                }
                DetailedMessage eventMetrics = (DetailedMessage) detailedMessage.b;
                eventMetrics.metadata = build;
                eventMetrics.bitField0 |= 1073741824;
            }
        } catch (ExecutionException | InterruptedException e) {
            // The failure is logged at level 6 and swallowed, so the event is still returned, only
            // without the identifier.
            Distance2.isLoggable(6, "j3");
        }
        return detailedMessage;
    }

    @Override
    public final void dispatch(DetailedMessage message) {
        ItemFactory itemFactory = (ItemFactory) MapHandle.mapsApiResult.get();
        // With no ItemFactory available, the message is dropped without raising any error.
        if (itemFactory != null) {
            EncoderBuilder callback = new EncoderBuilder(24, this, message);
            MainThreadExecutor executor = ExecutorHolder.MAIN;
            // The task is queued first and then drained by notifyListeners(), so the callback runs through
            // the main-thread executor.
            itemFactory.listenerQueue.add(new EventHandlerWrapper(executor, callback));
            itemFactory.notifyListeners();
        }
    }

    public final void dispatchIfAllowed(DetailedMessage message, GateState gate) {
        if (gate.isAllowed()) {
            // Calls the parent's dispatch directly rather than the queued override above; when the
            // gate denies, the message is dropped.
            super.dispatch(message);
        }
    }
}
