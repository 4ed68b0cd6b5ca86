/*
 * Keeps the user's enabled map layers in a SettingsStore. The constructor reads the stored enabled
 * set and the set of layers the user chose explicitly. When nothing was chosen, it rebuilds both
 * from layerAvailability. It then drops layers that are not both restorable and supported,
 * resolves incompatible layers in a fixed order and adds eligible defaults. Last, it queues a task
 * on executor with this object and the explicit-choice holder. getObservableState observes the
 * stored value under the same enabled-layers key.
 */
package app.layers;

import app.async.DeferredFuture;
import app.async.StoreValueReader;

import app.future.ClockSource;

import runtime.Defaults;

import camera.AppContext;

import app.tracing.Tracer;

import dm.MapLayer;
import dm.MapStateSource;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import collection.DetailsMessage;
import collection.ResourceRef;

import collect.ActivityDefaults;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.ListCursor;
import collect.ProviderFactory;

import app.settings.EnumSetKey;
import settings.SettingsStore;

public final class LayersUserPreferencesImpl
    implements MapStateSource {

    public final SettingsStore settingsStore;

    public final ClockSource executor;

    public final EnumSetKey enabledLayersKey;

    public final EnumSetKey layersExplicitlySetByUserKey;

    public final CollectionUtils2 restorableLayers;

    public final CollectionUtils2 defaultLayers;

    public final CollectionUtils2 supportedLayers;

    public final ProviderFactory incompatibleLayers;

    public final ProviderFactory layerAvailability;

    public final ActivityDefaults allLayers;

    /**
     * A working set that the constructor reassigns and mutates in place several times; its value
     * after construction is the resolved set.
     */
    public EnumSet enabledLayers;

    public LayersUserPreferencesImpl(SettingsStore settingsStore, ClockSource executor, EnumSetKey enabledLayersKey, EnumSetKey layersExplicitlySetByUserKey, CollectionUtils2 restorableLayers, CollectionUtils2 defaultLayers, CollectionUtils2 supportedLayers, ProviderFactory incompatibleLayers, ProviderFactory layerAvailability) {
        super();
        this.settingsStore = settingsStore;
        this.executor = executor;
        this.enabledLayersKey = enabledLayersKey;
        this.layersExplicitlySetByUserKey = layersExplicitlySetByUserKey;
        this.restorableLayers = restorableLayers;
        this.defaultLayers = defaultLayers;
        this.supportedLayers = supportedLayers;
        this.incompatibleLayers = incompatibleLayers;
        this.layerAvailability = layerAvailability;

        // Every layer, in the order incompatibilities are resolved.
        Object[] layers = new Object[] {
            MapLayer.TRAFFIC,
            MapLayer.TRANSIT,
            MapLayer.BICYCLING,
            MapLayer.SATELLITE,
            MapLayer.TERRAIN,
            MapLayer.COVID19,
            MapLayer.STREETVIEW,
            MapLayer.THREE_DIMENSIONAL,
            MapLayer.AIR_QUALITY
        };
        CollectionUtils.checkElements(9, layers);
        // allLayers fixes the order of the incompatibility pass. When its turn comes, an enabled
        // layer removes the layers it lists as incompatible, and a layer removed this way is
        // skipped when its own turn comes.
        allLayers = DefaultState.fromArray(9, layers);

        // Starts empty so the field holds a set before the store is read.
        EnumSet enumSetOf = EnumSet.noneOf(MapLayer.class);
        enabledLayers = enumSetOf;

        Closeable span = Tracer.startSpan("LayersUserPreferencesImpl.init");

        Throwable throwable;

        try {
            EnumSet storedLayers = settingsStore.getEnumSet(enabledLayersKey, MapLayer.class);
            enabledLayers = storedLayers;

            // d carries the explicitly chosen layers through the passes below and is what the
            // queued task receives.
            Defaults d = new Defaults();

            EnumSet explicitLayers = settingsStore.getEnumSet(layersExplicitlySetByUserKey, MapLayer.class);
            d.layers = explicitLayers;

            // With no explicit choices, the stored enabled set is discarded. Enabled becomes every
            // layer that layerAvailability maps to true, and the explicit set becomes every
            // available key that is restorable and supported.
            if (explicitLayers.isEmpty()) {
                Iterable mapLayers = layerAvailability.keySet();

                ArrayList result = new ArrayList();

                for (Object key : mapLayers) {
                    MapLayer layer = (MapLayer) key;
                    Boolean b = (Boolean) layerAvailability.get(layer);
                    // A null availability value counts as unavailable.
                    if (b == null ? false : b.booleanValue()) {
                        result.add(key);
                    }
                }

                enabledLayers = toEnumSet(result);

                Iterable mapLayerKeys = layerAvailability.keySet();

                ArrayList arr = new ArrayList();

                for (Object obj : mapLayerKeys) {
                    MapLayer mapLayer = (MapLayer) obj;
                    boolean condition = restorableLayers.contains(mapLayer) && supportedLayers.contains(mapLayer);

                    if (condition) {
                        arr.add(obj);
                    }
                }

                EnumSet enumSet = toEnumSet(arr);
                d.layers = enumSet;
            }

            EnumSet enabled = enabledLayers;
            ArrayList elements = new ArrayList();

            for (Object s : enabled) {
                MapLayer mapLayer2 = (MapLayer) s;
                // Keeps only layers that are both restorable and supported. For example, an
                // enabled layer absent from supportedLayers is dropped here.
                boolean condition2 = restorableLayers.contains(mapLayer2) && supportedLayers.contains(mapLayer2);

                if (condition2) {
                    elements.add(s);
                }
            }

            EnumSet enumSet = toEnumSet(elements);
            enabledLayers = enumSet;

            ListCursor layerCursor = allLayers.listIterator(0);

            ListCursor cursor = layerCursor;
            while (cursor.hasNext()) {
                Object next = cursor.next();
                MapLayer layer = (MapLayer) next;

                if (enabledLayers.contains(layer)) {
                    Collection incompatible = (Collection) incompatibleLayers.get(layer);
                    // A layer with no incompatibility entry removes nothing, because
                    // ResourceRef.empty is used in place of null.
                    enabledLayers.removeAll(DetailsMessage.toSet(incompatible != null ? incompatible : ResourceRef.empty));

                    // When the user explicitly chose this layer, its incompatible layers that are
                    // also restorable, supported and default are marked as explicit too. This
                    // keeps the default pass below from re-enabling them.
                    if (((EnumSet) d.layers).contains(layer)) {
                        EnumSet mapLayerSet = (EnumSet) d.layers;
                        Collection incompatibleToRestore = (Collection) incompatibleLayers.get(layer);
                        Collection collection2 = incompatibleToRestore != null ? incompatibleToRestore : ResourceRef.empty;
                        ArrayList arr1 = new ArrayList();

                        for (Object element : collection2) {
                            MapLayer mapLayer3 = (MapLayer) element;
                            boolean b2 = restorableLayers.contains(mapLayer3) && supportedLayers.contains(mapLayer3) && defaultLayers.contains(mapLayer3);

                            if (b2) {
                                arr1.add(element);
                            }
                        }

                        mapLayerSet.addAll(arr1);
                    }
                }
            }

            EnumSet enumSetLayers = enabledLayers;
            Collection collection3 = defaultLayers;
            ArrayList result1 = new ArrayList();

            for (Object element : collection3) {
                MapLayer layer = (MapLayer) element;
                // Default candidates are default layers that are not in the explicit set.
                boolean condition = !((EnumSet) d.layers).contains(layer);
                if (condition) {
                    result1.add(element);
                }
            }

            ArrayList arr2 = new ArrayList();

            for (Object obj : result1) {
                MapLayer layer = (MapLayer) obj;

                EnumSet set3 = enabledLayers;
                Collection incompatible = (Collection) incompatibleLayers.get(layer);
                EnumSet enumSet2 = toEnumSet(incompatible != null ? incompatible : ResourceRef.empty);

                Set set4 = DetailsMessage.toMutableSet(set3);
                // A candidate is added only if none of its incompatible layers is enabled. Each
                // candidate is checked against enabledLayers as it stood before this batch is
                // added.
                set4.retainAll(enumSet2);

                if (set4.isEmpty()) {
                    arr2.add(obj);
                }
            }

            // enumSetLayers refers to the same EnumSet as enabledLayers, so this adds into the
            // field.
            enumSetLayers.addAll(arr2);
            // Queued only after the enabled set is fully resolved; the task gets this instance and
            // d.
            executor.execute(new app.dispatch.TaskRunner(10, this, d));

        } catch (Throwable error) {
            throwable = error;
            try {
                // rethrow never returns, and the throw keyword lets the compiler treat this path
                // as ending. The finally block closes the span with the error before it
                // propagates.
                throw LayersUserPreferencesImpl.<RuntimeException>rethrow(throwable);
            } finally {
                AppContext.closeFinally(span, throwable);
            }
        }

        try {
            // Normal path: the span is closed here, and an IOException from closing is rethrown
            // unchecked.
            span.close();
        } catch (IOException error) {
            throw LayersUserPreferencesImpl.<RuntimeException>rethrow(error);
        }
    }

    public static final EnumSet toEnumSet(Collection collection) {
        EnumSet enumSet;

        // EnumSet.copyOf rejects an empty collection that is not an EnumSet, so empty input gets
        // an explicit empty MapLayer set.
        if (collection.isEmpty()) {
            enumSet = EnumSet.noneOf(MapLayer.class);
        } else {
            enumSet = EnumSet.copyOf(collection);
        }

        return enumSet;
    }

    @Override
    public final DeferredFuture getObservableState() {
        SettingsStore store = settingsStore;
        EnumSetKey key = enabledLayersKey;
        // The store observes the enabled-layers key with a StoreValueReader built from the same
        // store and key, and returns the store's DeferredFuture.
        return store.observe(key, new StoreValueReader(14, store, key));
    }

    @Override
    public final EnumSet getActiveLayers() {
        throw null;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased at run time, so the cast does not convert the throwable, and the original is
        // thrown as is.
        throw (T) thrown;
    }
}
