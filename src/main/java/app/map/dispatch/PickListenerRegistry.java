/*
 * Maps pick listeners to the identifier of a style controller or gesture host, so add and remove
 * calls for the same object address the same entry in one concurrent map. Add and remove both
 * refuse their adapter subtype with a logged warning before the identifier is read, and a null
 * identifier throws NullPointerException instead of being stored. logInteraction, which
 * TaskRunnable kind 0 calls, reports a ValidationException whenever a snapshot has a range and an
 * interaction logger was supplied.
 */
package app.map.dispatch;

import map.adapter.ListenerGroup;
import map.adapter.PointLabelAdapter;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import linestyle.LongValue;
import linestyle.StyleController;

import app.listener.Listener;
import app.listener.ListenerFactory;
import app.listener.PickResult;

import logging.NativeLoader;

import app.maps.util.MapsUtils;

import app.overlay4.Snapshot;

import app.map7.UriFileUtils;

import route.request.RouteRequestFactory;
import route.request.ValidationException;

import levels.LogLevel;

import app.navigation.support.NavUtils;

import widget.GestureHost;

/**
 * Keeps pick listeners keyed by the adapter's or entity's value, wrapped as PickKey(1, value).
 * ListenerGroup adapters and PointLabelAdapter entities are refused with a warning and never
 * stored.
 */
public final class PickListenerRegistry implements PickResult
{
    public static final NativeLoader logger = NativeLoader.create("com.google.android.libraries.navigation.internal.dh.k");
    public static final UriFileUtils sharedLock = new UriFileUtils();
    /** No fallback callback: a pick that no listener takes is dropped (PickDispatcher). */
    public static final app.map7.EventSink NO_CALLBACK = new app.map7.EventSink() {};
    /**
     * Starts as the shared NO_CALLBACK instance; being public and non-final, other code can
     * reassign it.
     */
    public app.map7.EventSink callback = NO_CALLBACK;
    /**
     * Raw map from PickKey to Listener; ConcurrentHashMap rejects null values, so passing a null
     * listener to either add method throws NullPointerException.
     */
    public final ConcurrentHashMap listeners;
    public ListenerFactory pickListener;
    public final UriFileUtils lock;
    public final Executor executor;
    public final RouteRequestFactory interactionLogger;

    public PickListenerRegistry(Executor executor, RouteRequestFactory interactionLogger)
    {
        this.listeners = new ConcurrentHashMap();
        this.pickListener = null;
        // Every registry is given the same sharedLock instance instead of its own.
        this.lock = sharedLock;
        this.executor = executor;
        this.interactionLogger = interactionLogger;
    }

    /**
     * A second add that builds an equal PickKey replaces the earlier listener, because put
     * overwrites the existing entry.
     */
    public final void addPickListener(StyleController adapter, Listener pickListener)
    {
        if (adapter instanceof ListenerGroup)
        {
            MapsUtils.logWarning(LogLevel.DEFAULT, "Adapters can't use pick listeners.", '¿', logger);
            return;
        }
        // The type check comes first, so getValue is never called on a ListenerGroup.
        LongValue identifier = adapter.getValue();
        Objects.requireNonNull(identifier);
        this.listeners.put(new PickKey(1, identifier), pickListener);
    }

    /**
     * Uses entity.getState() where addPickListener uses getValue(); both write the same map with
     * tag 1, so an adapter and an entity share one entry when their PickKeys are equal.
     */
    public final void addPickListenerForEntity(GestureHost entity, Listener pickListener)
    {
        if (entity instanceof PointLabelAdapter)
        {
            MapsUtils.logWarning(LogLevel.DEFAULT, "Adapters can't use pick listeners.", 'À', logger);
            return;
        }
        LongValue identifier = entity.getState();
        Objects.requireNonNull(identifier);
        this.listeners.put(new PickKey(1, identifier), pickListener);
    }

    public final void removePickListener(StyleController adapter)
    {
        if (adapter instanceof ListenerGroup)
        {
            MapsUtils.logWarning(LogLevel.DEFAULT, "Adapters can't use pick listeners.", '»', logger);
            return;
        }
        LongValue identifier = adapter.getValue();
        Objects.requireNonNull(identifier);
        // Removing a key that is absent leaves the map unchanged and reports nothing.
        this.listeners.remove(new PickKey(1, identifier));
    }

    /**
     * Refuses the same type as the add path, so an entity refused on add is also refused on
     * remove.
     */
    public final void removePickListenerForEntity(GestureHost entity)
    {
        if (entity instanceof PointLabelAdapter)
        {
            MapsUtils.logWarning(LogLevel.DEFAULT, "Adapters can't use pick listeners.", '¼', logger);
            return;
        }
        LongValue identifier = entity.getState();
        Objects.requireNonNull(identifier);
        this.listeners.remove(new PickKey(1, identifier));
    }

    /**
     * Returns without doing anything when the snapshot's range is null or the registry was built
     * with a null interactionLogger.
     */
    public final void logInteraction(Snapshot result)
    {
        if (result.range != null)
        {
            RouteRequestFactory uE3Logger = this.interactionLogger;
            if (uE3Logger != null)
            {
                // Every attempt ends in a ValidationException, which is reported.
                try
                {
                    // When enabled, the main-thread assertion runs before the throw; only
                    // ValidationException is caught, so anything else it throws reaches the
                    // caller.
                    if (uE3Logger.enabled)
                    {
                        NavUtils.assertMainThread();
                        throw new ValidationException();
                    }
                    throw new ValidationException();
                } catch (ValidationException exception)
                {
                    MapsUtils.logError(LogLevel.DEFAULT, "Attempted to log an interaction into a MapUe3Logger was not started.", '½', exception, logger);
                }
            }
        }
    }
}
