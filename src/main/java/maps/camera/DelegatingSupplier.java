/*
 * Endpoint that yields a different object for each kind integer, casting its single source object
 * to the type that kind expects. Kind 1 builds an impression recorder. It assigns an id, registers
 * the event with the client, records recent event types, wraps the result in an ImpressionTracker,
 * starts the periodic flush task if it is not running, and keeps a weak reference to the tracker.
 * Other kinds read a usage-server URL override, pass a ZoomTableManager through, fetch counters,
 * start a session clock, build a cache label, turn a lat-lng or bitmap into a client image, or
 * create a locale helper. Any throwable is rethrown unchecked.
 */
package maps.camera;

import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.libraries.geo.mapcore.internal.model.ZoomTableManager;
import app.callout.LazyRouteHolder;
import app.callout.PendingIcon;
import app.config7.ComponentType;
import app.counters.RealtimeCountersProvider;
import app.messages4.TimestampMessage;
import labels.CacheLabel;
import map.adapter.ClientImageFactory;
import app.locale.LocaleStateHolder;
import app.core3.Endpoint;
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
import app.events.EventSink;
import app.time.TimeSpan;
import events.DetailsMessage;
import eventtypes.EventType;
import flushconfig.ConfigStore;
import flushconfig.FlushSettings;
import logging.ErrorReporter;
import tasks.InstanceFactory;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import localeutil.LocaleHelper;

/**
 * The cast applied to source depends on kind, so a mismatched pair fails with ClassCastException
 * when get is called, not at construction.
 */
public final class DelegatingSupplier implements Endpoint {

    public final int kind;
    public final Object source;

    public DelegatingSupplier(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Used for kind 1, where source must be a TrackerHolder whose sink is a HeaderMessage.
     */
    private Object createRecorder() {
        ImpressionContext builder = new ImpressionContext();
        TrackerHolder factory = (TrackerHolder) source;
        EventSink client = factory.sink;
        HeaderMessage clientImpl = (HeaderMessage) client;
        EventType type = builder.event.type;
        // A null event type stops here with NullPointerException, before any id is drawn or
        // registration made.
        Objects.requireNonNull(type);
        // Ids come from a shared counter, so each builder without an id gets the next value; a
        // builder that already has one keeps it.
        if (builder.id == null) {
            builder.id =
                    Long.valueOf(clientImpl.tagSupplier.get().counter.getAndIncrement());
        }

        TimeSpan clock = clientImpl.clock;
        ViewCookie token =
                clientImpl.register(
                        new EventRegistration(builder, clock));

        // Only event types outside KNOWN_EVENTS update the client's last-type tracking and
        // recent-event list.
        if (!DetailsMessage.KNOWN_EVENTS.contains(builder.event.type)) {
            synchronized (clientImpl.lock) {
                // When the type changes from an earlier non-null type, pending entries are
                // cleared; the first type ever seen is stored without clearing.
                if (!Objects.equals(clientImpl.lastValue, type)) {
                    if (clientImpl.lastValue != null) {
                        clientImpl.pending.clear();
                    }
                    clientImpl.lastValue = type;
                }
            }
            List recentEvents = clientImpl.recentEvents;
            int protoId = type.value;
            // Each recent entry pairs the clock's start in epoch milliseconds with the type's
            // numeric value.
            long timestamp = clientImpl.clock.start().toEpochMilli();
            List builderList = recentEvents;
            // The recent list and the observer list are each locked on themselves, so other code
            // touching them must synchronize on the same objects.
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

        // factory.config is a TimeSpan and factory.clock is a ClientConfig; the locals follow the
        // types, not the field names.
        TimeSpan trackerClock = factory.config;
        ClientConfig config = factory.clock;
        ImpressionTracker impressionTracker =
                new ImpressionTracker(
                        builder, token, client, trackerClock, config);

        EventFlusher container = factory.flusher;
        // Double-checked start: the outer test skips the lock once the task exists, and the inner
        // test stops two racing callers from scheduling two flush tasks.
        if (container.flushTask == null) {
            synchronized (container) {
                if (container.flushTask == null) {
                    FlushSettings settings =
                            ((ConfigStore) container.clock.get()).getConfig().flushSettings;
                    // Missing settings fall back to the default instance's period.
                    int seconds =
                            (settings == null ? FlushSettings.DEFAULT_INSTANCE : settings).flushPeriodSeconds;
                    // A zero or negative period is reported and replaced by 60 seconds, since
                    // scheduleAtFixedRate rejects a non-positive period.
                    if (seconds <= 0) {
                                        EventFlusher.logger
                                                .with(null)
                                                .atLine(864)
                                .report(
                                        seconds,
                                        "Flush period is %d, must be > 0. Using"
                                                + " 60 instead");
                        seconds = 60;
                    }
                    ScheduledExecutorService executor = container.executor;
                    InstanceFactory flushAction = new InstanceFactory(18, container);
                    long period = seconds;
                    // The first run comes one period after scheduling and then repeats every
                    // period, for example at 60 s, 120 s and 180 s; the action is an
                    // InstanceFactory of kind 18 over the flusher.
                    container.flushTask =
                            executor.scheduleAtFixedRate(
                                    flushAction,
                                    period,
                                    period,
                                    TimeUnit.SECONDS);
                }
            }
        }

        // A weak reference lets a tracker that nothing else holds be garbage-collected while it is
        // still listed with the flusher.
        container.recorders.add(new WeakReference<>(impressionTracker));
        return impressionTracker;
    }

    /**
     * Dispatches on kind; the kinds not here are in DelegatingSupplierKinds (see the default).
     */
    @Override
    public final Object get() {
        try {
            switch (kind) {
                case 1:
                    return createRecorder();
                case 2: {
                    Bundle sharedPreferences =
                            (Bundle) source;
                    String override =
                            sharedPreferences.getString(
                                    "com.google.android.libraries.navigation.service.usage_server_url_override");
                    // An absent key gives an empty string instead of null.
                    return override != null ? override : "";
                }
                case 6:
                    return (ZoomTableManager) source;
                case 8:
                    return ((RealtimeCountersProvider) source)
                            .getOrCreateCounters(false);
                case 9:
                    return ((app.metrics2.SessionHolder) source)
                            .source
                            .start();
                case 10: {
                    ComponentType component =
                            (ComponentType) source;
                    // A null component gets the NO_GROUP label; either way the returned label is a
                    // new CacheLabel with a fixed prefix before the name.
                    CacheLabel label =
                            (component == null)
                                    ? new CacheLabel("NO_GROUP")
                                    : CacheLabel.of(null, component);
                    return new CacheLabel(
                            "ClientParametersBlockingReference.getDelegate: "
                                    + label.name);
                }
                case 17: {
                    LazyRouteHolder handle =
                            (LazyRouteHolder) source;
                    // Converts the stored proto with the converter of the holder's factory.
                    ClientImageFactory factory = handle.factory.converter;
                    TimestampMessage latLng = handle.proto;
                    return factory.fromLatLng(latLng);
                }
                case 18: {
                    PendingIcon icon =
                            (PendingIcon) source;
                    ClientImageFactory factory = (ClientImageFactory) icon.renderer.imageFactory;
                    Bitmap bitmap = icon.bitmap;
                    return factory.fromBitmap(bitmap);
                }
                case 20:
                    return LocaleHelper.create(
                            ((LocaleStateHolder) source).application);
                default:
                    // Kind 0 (whose no-location task InstanceFactory(13) and LifecycleRegistry.stop are not
                    // given by the tree), the kinds nothing creates, the factory default and getDisplayUnit
                    // are in DelegatingSupplierKinds (out of the build).
                    throw new AssertionError(kind);
            }
        } catch (Throwable t) {
            // The throw keyword satisfies the compiler; rethrow itself throws and never returns.
            throw rethrow(t);
        }
    }

    /**
     * The cast to T is erased, so the original throwable, checked or not, propagates unchanged
     * while the signature declares nothing checked.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
