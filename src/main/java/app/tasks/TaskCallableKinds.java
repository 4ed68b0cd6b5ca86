/*
 * A Callable that runs one of several jobs picked by kind, each on the object passed as payload,
 * and returns that job's result or null. The jobs clear a loader queue's pending payload, return
 * or rethrow a route loader's outcome, flush sync state, build route requests from loaded items,
 * and list the location-reporting experiments Google Play services exposes. Most jobs hold their
 * payload's lock while they run, so they serialize with other code that locks the same object. Any
 * kind not handled here fails with an AssertionError.
 */
package app.tasks;

import android.app.Application;
import android.content.ContentResolver;
import app.camera4.SdkEventBuilder;
import app.checks.NullChecks;
import app.collect.ImmutableMap;
import app.core3.PriorityFactory;
import app.dispatch9.MultiDispatcher;
import app.environment2.ErrorReporter;
import app.items.Item;
import app.kotlin.Lists;
import app.kotlin.ResourceRef;
import app.map7.UriFileUtils;
import app.mapping.support.NavigationRouteLoader;
import app.mapping.support.RouteLoadException;
import app.mapping.support.RouteResult;
import app.notification4.AvailabilityNotifier;
import app.notification4.GooglePlayServices;
import app.proto7.FeatureFlags;
import app.route.RouteRequest;
import app.settings.ProviderState;
import app.state.NetworkState;
import app.sync.SyncState;
import text.Strings;
import app.traffic.convert.LookupException;
import app.traffic.convert.ProviderImpl;
import app.traffic.convert.ProviderRegistry;
import app.traffic.convert.ServiceProvider;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;
import java.util.concurrent.Callable;

/**
 * The kinds of TaskCallable whose classes are still missing (0 loader queue, 2 route loader result, 3 sync
 * flush, 5 preferences file, 6 SDK event, 7 provider lookup); out of the build until their classes exist.
 * TaskCallable keeps kinds 1, 4, 8 and the default.
 */
public final class TaskCallableKinds implements Callable {
    public final int kind;
    public final Object payload;

    public TaskCallableKinds(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object call() throws Exception {
        switch (kind) {
            case 0: {
                MultiDispatcher queue = (MultiDispatcher) payload;
                AsyncLoader loader = (AsyncLoader) queue.extra;
                synchronized (loader.lock) {
                    // The queue's payload is cleared under the loader's lock, so it cannot change
                    // in the middle of another locked loader step.
                    queue.payload = null;
                }
                return null;
            }
            case 2: {
                NavigationRouteLoader navLoader = (NavigationRouteLoader) payload;
                synchronized (navLoader) {
                    // A recorded failure wins over any response and is thrown from call(). With
                    // neither set, requireNonNull throws NullPointerException.
                    RouteLoadException failure = navLoader.failure;
                    if (failure != null) {
                        throw failure;
                    }
                    RouteResult result = navLoader.pendingResponse;
                    Objects.requireNonNull(result);
                    return result;
                }
            }
            case 3: {
                SyncState sync = (SyncState) payload;
                synchronized (sync) {
                    SyncState state = (SyncState) payload;
                    // Flushes only when something is pending. When the flush leaves the state
                    // empty, it is reset and the retry count goes back to 0, so later retries
                    // start fresh.
                    if (state.pending != null) {
                        state.flush();
                        if (((SyncState) payload).isEmpty()) {
                            ((SyncState) payload).reset();
                            ((SyncState) payload).retryCount = 0;
                        }
                    }
                }
                return null;
            }
            // Kind 5 is in TaskCallable (kinds 1, 4, 5 and 8 run there).
            case 6: {
                SdkEventBuilder eventBuilder = (SdkEventBuilder) payload;
                try {
                    synchronized (eventBuilder.getLock()) {
                        // Records the LOAD_ALL flag, loads every item and wraps each one in a
                        // RouteRequest, keeping the load order. Holding the builder's lock
                        // throughout gives a consistent snapshot.
                        eventBuilder.flags.record(FeatureFlags.LOAD_ALL);
                        ArrayList<Item> items = eventBuilder.source.loadAll();
                        ArrayList routeRequests = new ArrayList();
                        for (Item item : items) {
                            routeRequests.add(new RouteRequest(item));
                        }
                        return routeRequests;
                    }
                } catch (Throwable e) {
                    // Any throwable is reported and then rethrown unchanged, so the caller still
                    // sees the failure.
                    ErrorReporter.report(e);
                    throw e;
                }
            }
            case 7: {
                NetworkState client = (NetworkState) payload;
                int defaultValue = NetworkState.DEFAULT_VALUE;
                try {
                    ProviderState experiments = client.providers;
                    String[] flags = {"user_location_reporting:experiment:"};
                    AvailabilityNotifier notifier = experiments.notifier;
                    Application application = experiments.application;
                    int serviceAvailability = AvailabilityNotifier.SERVICE_AVAILABILITY;
                    notifier.getClass();
                    int availability = GooglePlayServices.checkAvailability(application, serviceAvailability);
                    Map availableExperiments;
                    // An availability result of 0 is Google Play services' success code; only then
                    // are the prefixed flags read through the content resolver.
                    boolean isAvailable = availability == 0;
                    if (isAvailable) {
                        ContentResolver resolver = experiments.resolver;
                        ServiceProvider provider = ProviderRegistry.instance;
                        try {
                            ProviderImpl impl = (ProviderImpl) provider;
                            PriorityFactory priorities = impl.priorities;
                            availableExperiments = PriorityFactory.createMap(resolver, flags, UriFileUtils.INSTANCE_B);
                        } catch (LookupException exception) {
                            // A lookup failure gives an empty mutable map, and unavailable
                            // services give the immutable empty map, so both cases yield an empty
                            // list.
                            availableExperiments = new TreeMap<>();
                        }
                    } else {
                        availableExperiments = ImmutableMap.EMPTY_MAP;
                    }
                    Iterable keys = availableExperiments.keySet();

                    // Sizes the list from the key count, as one name is added per key.
                    ArrayList featureList = new ArrayList(Lists.collectionSizeOrDefault(keys));

                    for (String key : (Iterable<String>) keys) {
                        NullChecks.checkNotNull(key);
                        // drop the experiment prefix from each flag name
                        String prefix = "user_location_reporting:experiment:";
                        // Removes the prefix, so "user_location_reporting:experiment:abc" becomes
                        // "abc".
                        featureList.add(Strings.replace(key, prefix, ""));
                    }

                    return featureList;
                } catch (SecurityException exception) {
                    // A SecurityException anywhere in the lookup returns ResourceRef.EMPTY instead
                    // of a list of names.
                    ResourceRef resourceRef = ResourceRef.EMPTY;
                    return resourceRef;
                }
            }
            default:
                // The kind number is the error's message, which makes an unhandled kind easy to
                // find.
                throw new AssertionError(kind);
        }
    }
}
