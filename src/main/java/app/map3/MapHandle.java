/*
 * Sets up the shared maps API service a single time and wraps a render controller that queues
 * usage events. initialize installs a ModelHolder in initHolder and submits the first request. It
 * publishes that task in mapsApiResult, where CachingMapProvider looks for it, then registers a
 * listener and a configuration. create runs initialize, then builds a RenderManager only if a
 * MAPS_API client can be made. Instance methods lock this handle and then the controller to add an
 * event or callback and flush, or to store the map type. With a null controller they do nothing.
 */
package app.map3;

import android.content.Context;

import app.render.options.Provider;
import config.ConfigBuilder;
import encoding.EncoderBuilder;
import events.MapEventType;
import app.notification4.FeatureVersion;
import app.guidance2.SparseBitSet;
import app.dispatch7.RequestHandler;
import handles.ListenerHandle;
import app.geometry2.ServiceHelper;
import listeners.ListenerRegistry;
import logging.Distance2;
import app.proto7.RootMessage;
import app.identity.scope.PlacesClient;
import app.usage.OptInOptionsChangedListenerStub;
import parsing.DefaultParser;
import prefs.store.PrefsStore;
import render.RenderManager;
import request.RequestBuilder;
import service.ModelHolder;
import service.ServiceConfig;
import service.ServiceDefaults;
import tasks.ItemFactory;
import usage.ChangeType;
import app.navigation.bridge2.NamedThreadFactory;
import app.navigation.bridge2.ThreadPools;
import app.core2.TypedWorker;
import app.delegate.MiscUtils;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;

public final class MapHandle {
    /**
     * Holds the task from the first successful initialize's submit and stays null until then.
     */
    public static final AtomicReference mapsApiResult = new AtomicReference<>(null);
    public static final AtomicReference initHolder = new AtomicReference<>(null);
    /**
     * Null when no MAPS_API client was available, which makes every instance method a no-op.
     */
    public final RenderManager controller;

    public MapHandle(RenderManager controller) {
        this.controller = controller;
    }

    /**
     * Calling this again reuses the first initialization. Each call builds a new RenderManager
     * with its own single-thread executor.
     */
    public static MapHandle create(Context context, String mapId, PrefsStore prefsStore, SparseBitSet mapDims) {
        initialize(context);
        PlacesClient mapHandler = MapUtils.createClient(context, "MAPS_API");
        RenderManager controller = null;
        if (mapHandler != null) {
            Distance2.log(3, "f3");
            TypedWorker apiTaskHelper = new TypedWorker(context, mapId, prefsStore, mapDims, 9);
            EncoderBuilder uploadTracker = new EncoderBuilder(21, context, mapHandler);
            ExecutorService sharedExecutor = ThreadPools.BACKGROUND_EXECUTOR;
            // Yields the thread name androidmapsapi-ula.
            String cacheThreadName = "androidmapsapi-".concat("ula");
            ExecutorService cacheThreadPool = Executors.newSingleThreadExecutor(new NamedThreadFactory(cacheThreadName, 5));
            controller = new RenderManager(apiTaskHelper, uploadTracker, cacheThreadPool);
        }
        return new MapHandle(controller);
    }

    public static void initialize(Context context) {
        // A holder is built on every call, even when another caller has already installed one and
        // this one is discarded.
        ServiceConfig config = new ServiceConfig();
        config.listener = null;
               ModelHolder service = new ModelHolder(
                       context,
                       ServiceDefaults.defaultValueType,
                       config,
                       DefaultParser.INSTANCE
            );
        // Only the first caller to install a holder performs the setup below.
        while (!initHolder.compareAndSet(null, service)) {
            // A failed swap means another holder is present. If the read sees null instead, the
            // swap is retried.
            if (initHolder.get() != null) {
                return;
            }
        }
        ModelHolder holder = (ModelHolder) initHolder.get();
        MiscUtils.checkNotNull(holder);
        RequestBuilder requestBuilder = new RequestBuilder();
        requestBuilder.provider = new Provider(12, holder);
        requestBuilder.requestCode = 4501;
        // The task is published only after submit, so a CachingMapProvider created before this
        // point finds no task and queues nothing.
        ItemFactory future = holder.submit(0, requestBuilder.build());
        mapsApiResult.set(future);
        ModelListener listener = new ModelListener(holder);
        // The listener is registered under ModelListener's simple class name.
        ListenerHandle cache = ListenerRegistry.create(holder.logger, listener, ModelListener.class.getSimpleName());
        OptInOptionsChangedListenerStub callback = ((ServiceConfig) holder.config).listener;
        RequestHandler handler = new RequestHandler(holder, cache, callback, 28);
        ServiceHelper helper = new ServiceHelper(10, holder);
        ConfigBuilder configBuilder = new ConfigBuilder();
        configBuilder.handler = handler;
        configBuilder.helper = helper;
        configBuilder.cache = cache;
        configBuilder.definitions = new FeatureVersion[]{ServiceDefaults.defaultFactory};
        configBuilder.requestCode = 4507;
        holder.register(configBuilder.build());
    }

    /**
     * Locks this handle and then the controller, so the event is appended and flushed as one step.
     * The other methods take the locks in the same order.
     */
    public final synchronized void addListener(MapEventType mapEventType) {
        Distance2.log(3, "f3");
        RenderManager controller = this.controller;
        if (controller != null) {
            synchronized (controller) {
                controller.pendingEvents.add(mapEventType);
                controller.flushPending();
            }
        }
    }

    /**
     * Records that a marker was made with a non-default option (MapMarker's constructor), queued
     * and flushed like addListener's events.
     */
    public final synchronized void markChanged(ChangeType changeType) {
        RenderManager controller = this.controller;
        if (controller != null) {
            synchronized (controller) {
                controller.pendingEvents.add(changeType);
                controller.flushPending();
            }
        }
    }

    /**
     * The event and message are paired in an EncoderBuilder and added to the callbacks list, cast
     * to ArrayList, before flushing.
     */
    public final synchronized void addCallback(MapEventType mapEventType, RootMessage rootMessage) {
        RenderManager controller = this.controller;
        if (controller != null) {
            synchronized (controller) {
                ((ArrayList)controller.callbacks).add(new EncoderBuilder(
                        22,
                        mapEventType,
                        rootMessage
                ));
                controller.flushPending();
            }
        }
    }

    /**
     * Only stores the value; unlike the other methods, it does not flush.
     */
    public final synchronized void setMapType(int mapType) {
        RenderManager controller = this.controller;
        if (controller != null) {
            synchronized (controller) {
                controller.mapType = mapType;
            }
        }
    }
}
