/*
 * Keeps route requests per entity id and decides which map tiles to refetch when those entities
 * change. entitiesByKey maps an id to the EntityPairs (layer plus tile) that depend on it, and
 * entitiesById maps an id to its collection of requests. refreshEntities gathers the affected
 * pairs and builds per-id feature arrays. It then asks hasStaleEntries whether each tile's
 * recorded features still match what collectFeatures derives from the current snapshot, submits
 * fetch requests for stale tiles, and passes the changed items to the ThrottledEventSender. Each
 * map is read while holding its own monitor.
 */
package app.tiles;

import android.util.LongSparseArray;

import com.google.android.libraries.geo.mapcore.internal.legacy.vector.gl.drawable.ae_2;
import com.google.android.libraries.geo.mapcore.internal.model.cn_2;

import app.mapdata.MapDataHolder;

import app.messages4.BytesFieldsMessage;
import app.messages4.EmptyMessage2;
import app.messages4.RouteOptions2;
import app.messages4.RouteRequest3;

import app.traffic.convert.RouteConverters;
import app.traffic.convert.CommonUtils;

import app.overlay2.TileLayer;

import maps.render.TileFetchRequest;
import maps.render.TileRequest;

import labeling.model.LabelKey;

import route.request.ThrottledEventSender;

import listeners.ListenerHolder;
import threading.ThreadGuard;

import featuresets.EmptyImmutableSet;
import featuresets.ImmutableSetBase;
import featuresets.ImmutableSetBuilder;
import featuresets.ImmutableSetView;
import featuresets.Snapshot;

import collected.CollectedSet;
import collected.SetIterator;

import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.EntityIterator;
import collect.EntryCollection;
import collect.EntryPresenter;
import collect.EmptySetMarker;
import collect.FluentCollection;
import collect.ObjectArrayBuilder;
import collect.EntrySource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import sizing.CapacityCalculator;

public final class EntityCache implements LocationPipeline {
   /**
    * Added in place of goal items for any request whose travel mode matches index 2 in the current
    * snapshot; the static block builds it once from the Integer 0.
    */
   public static final EmptySetMarker EMPTY_SET_VALUE;
   public final boolean enabled;
   public final HashMap entitiesByKey;
   public final LongSparseArray entitiesById;
   public final MapDataHolder dataSource;
   public final ThreadGuard executor;
   public final ListenerHolder listenerHolder;

   public EntityCache(boolean enabled, MapDataHolder dataSource, ThreadGuard executor, ListenerHolder listenerHolder) {
      this.enabled = enabled;
      this.entitiesByKey = new HashMap();
      this.entitiesById = new LongSparseArray();
      this.dataSource = dataSource;
      this.executor = executor;
      this.listenerHolder = listenerHolder;
   }

   public final void refreshEntities(ArrayList ids) {
      CollectedSet pairs = new CollectedSet();
      ArrayList changedItems = new ArrayList();
      // First phase: under the entitiesByKey lock, gather every EntityPair registered under any of
      // the given ids; ids with no entry add nothing.
      HashMap byKey = this.entitiesByKey;
      synchronized(byKey) {
         for (Long id : (ArrayList<Long>) ids) {
            Set set = (Set)byKey.get(id);
            if (set != null) {
               pairs.addAll(set);
            }
         }
      }

      LongSparseArray features = new LongSparseArray(ids.size());
      MapDataHolder holder = this.dataSource;
      this.executor.check();
      LongSparseArray byId = this.entitiesById;
      // The snapshot is read once, and this same view is used for every match in both phases, so
      // one refresh works against a single state.
      ImmutableSetView current = holder.snapshot;
      synchronized(byId) {
         for (Long id : (ArrayList<Long>) ids) {
            EntryCollection collection = (EntryPresenter)byId.get(id.longValue());
            // Ids without a request collection are skipped and add nothing to features or
            // changedItems.
            if (collection == null) {
               continue;
            }

            Iterable items = FluentCollection.from(collection).transform(ConverterFunction.ITEM_TO_ID).asIterable();
            // A Collection result is added in one call; any other Iterable is copied element by
            // element.
            if (items instanceof Collection) {
               changedItems.addAll((Collection)items);
            } else {
               for (Object item : items) {
                  changedItems.add(item);
               }
            }

            int size = CapacityCalculator.capacityFor(collection.entries);
            // Twice the value capacityFor gives for the entries; checkNonNegative guards the
            // doubled value before it sizes the builder's table.
            int capacity = size + size;
            CollectionUtils.checkNonNegative(capacity, "expectedSize");
            ObjectArrayBuilder builder = new ObjectArrayBuilder(capacity);
            builder.elements = new Object[CollectionUtils2.tableSize(capacity)];
            EntityIterator iterator = CollectionUtils.iteratorOf(collection);

            while(iterator.hasNext()) {
               RouteRequest3 request = ((TimestampedItem)iterator.next()).item;
               BytesFieldsMessage bytesFields = request.travelMode;
               if (bytesFields == null) {
                  bytesFields = BytesFieldsMessage.defaultInstance;
               }

               // A request whose travel mode matches index 2 in the snapshot contributes the
               // marker instead of its goal items.
               if (RouteConverters.anyMatchingIndex(bytesFields, 2, current)) {
                  builder.add(EMPTY_SET_VALUE);
                  continue;
               }

               RouteOptions2 options = request.options;
               if (options == null) {
                  options = RouteOptions2.defaultInstance;
               }

               EmptyMessage2 goal = options.priority;
               if (goal == null) {
                  goal = EmptyMessage2.defaultInstance;
               }

               // Unlike collectFeatures, this loop adds goal items without testing bit 4 of the
               // options id.
               builder.add(goal.items);
            }

            // One built array per id that had a collection, keyed by that same id.
            features.append(id, builder.build());
         }
      }

      // With no pairs, nothing is refetched and the sender step below is skipped as well, even
      // when changedItems is not empty.
      if (!pairs.isEmpty()) {
         SetIterator pairIterator = new SetIterator(pairs);

         while(pairIterator.hasNext()) {
            EntityPair pair = (EntityPair)pairIterator.next();
            ae_2 tile = (ae_2)pair.second;
            // Only tiles whose recorded entries differ from the current features are refetched;
            // hasStaleEntries takes the entitiesById lock itself.
            if (this.hasStaleEntries(tile.aT())) {
               TileLayer layer = pair.first;
               cn_2 coords = tile.a();
               TileRequest request = layer.tileRequest;
               // Layers with alwaysRefresh refetch every stale tile; other layers refetch only
               // when a current label key exists and labelIndex finds it at these coordinates.
               if (layer.alwaysRefresh) {
                  // Throws NullPointerException before anything is submitted if the layer has no
                  // tileRequest.
                  request.getClass();
                  request.submit(new TileFetchRequest(coords, true), CommonUtils.buildRequestTypeSix());
                  continue;
               }

               LabelKey key = request.currentLabelKey();
               if (key != null && layer.labelIndex.find(key, coords, false) != null) {
                  request.submit(new TileFetchRequest(coords, true), CommonUtils.buildRequestTypeSix());
               }
            }
         }

         // Runs after all tile requests are submitted, using the items converted in the second
         // phase and the same snapshot.
         RouteConverters.forEachMatchingStepInList(changedItems, current, (ThrottledEventSender)this.listenerHolder.get());
      }
   }

   /**
    * Returns true at the first entry whose stored feature set differs from what collectFeatures
    * now builds for that id. It returns false when caching is disabled or when every entry
    * matches, an empty map included. Example: for entries {5 → S}, if collectFeatures(5) now
    * yields a set unequal to S, the loop exits and true is returned.
    */
   public final boolean hasStaleEntries(EntrySource entries) {
      if (!this.enabled) {
         return false;
      }

      MapDataHolder holder = this.dataSource;
      this.executor.check();
      LongSparseArray byId = this.entitiesById;
      ImmutableSetView current = holder.snapshot;
      synchronized(byId) {
         Iterator iterator = entries.entrySet().unmodifiableIterator();
         Map.Entry entry;
         // Stale as soon as one entry no longer matches the freshly collected features.
         do {
            if (!iterator.hasNext()) {
               return false;
            }

            entry = (Map.Entry)iterator.next();
         } while(this.collectFeatures((Long)entry.getKey(), current).equals(entry.getValue()));
      }

      return true;
   }

   /**
    * Rebuilds the feature set for one id from its current requests. An unknown id and a collection
    * that contributes nothing both give EmptyImmutableSet.INSTANCE, so the two cases compare
    * equal. Its one caller in this class, hasStaleEntries, holds the entitiesById lock while it
    * runs.
    */
   public final ImmutableSetView collectFeatures(long id, ImmutableSetView current) {
      EntryCollection collection = (EntryPresenter)this.entitiesById.get(id);
      if (collection == null) {
         return EmptyImmutableSet.INSTANCE;
      } else {
         ImmutableSetBuilder builder = new ImmutableSetBuilder(CapacityCalculator.capacityFor(collection.entries) * 2);
         EntityIterator iterator = CollectionUtils.iteratorOf(collection);

         while(iterator.hasNext()) {
            RouteRequest3 request = ((TimestampedItem)iterator.next()).item;
            BytesFieldsMessage bytesFields = request.travelMode;
            if (bytesFields == null) {
               bytesFields = BytesFieldsMessage.defaultInstance;
            }

            if (RouteConverters.anyMatchingIndex(bytesFields, 2, current)) {
               builder.addAll(EMPTY_SET_VALUE);
            } else {
               RouteOptions2 options = request.options;
               // Goal items count only when bit 4 of options.bitField0 is set; when options are missing,
               // the default instance's bit decides.
               if (((options == null ? RouteOptions2.defaultInstance : options).id & 4) != 0) {
                  if (options == null) {
                     options = RouteOptions2.defaultInstance;
                  }

                  EmptyMessage2 goal = options.priority;
                  if (goal == null) {
                     goal = EmptyMessage2.defaultInstance;
                  }

                  builder.addAll(goal.items);
               }
            }
         }

         // A non-empty builder is wrapped as a Snapshot; an empty one returns the shared empty
         // instance.
         if (!builder.isEmpty()) {
            ImmutableSetBase empty = EmptyImmutableSet.INSTANCE;
            return new Snapshot(builder);
         } else {
            return EmptyImmutableSet.INSTANCE;
         }
      }
   }

   static {
      Integer zero = 0;
      EMPTY_SET_VALUE = new EmptySetMarker(zero);
   }
}
