/*
 * Holds the latest metadata snapshot for a metric root and creates distribution recorders that are
 * registered in that root's map by name. Every recorder from getOrCreateCounter holds this same
 * AtomicReference, so it sees snapshots stored later by setLatest. Without a parent, setLatest
 * only stores the snapshot, and recorders carry no metric.
 */
package app.clearcut;

import app.identity.scope.DistributionMetric;
import app.identity.scope.LongTransform;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricCounter;
import app.identity.scope.MetricRoot;
import app.proto10.NavigationState;
import app.proto10.NavigationStateBuilder;

import com.google.android.libraries.navigation.internal.proto.v_2;

import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class MetricCache {
   public final AtomicReference latest = new AtomicReference();
   public final MetricRoot parent;

   public MetricCache(MetricRoot parent) {
      this.parent = parent;
   }

   /**
    * Returns the given metadata unchanged when there is no reference or the reference holds
    * nothing. Otherwise it feeds the stored snapshot, then the given metadata, to a builder
    * obtained from the snapshot, and returns what that builder produces.
    */
   public static NavigationState mergeMetadata(AtomicReference reference, NavigationState metadata) {
      if(reference == null) {
         return metadata;
      } else {
         NavigationState snapshot = (NavigationState)reference.get();
         if(snapshot == null) {
            return metadata;
         } else {
            v_2 routeStatus = (v_2)snapshot.bo(5, null);
            routeStatus.y(snapshot);
            v_2 builder = (NavigationStateBuilder)routeStatus;
            builder.y(metadata);
            return (NavigationState)builder.u();
         }
      }
   }

   public final void setLatest(NavigationState metadata) {
      // Locking on this keeps the stored snapshot and the parent's update in step when several
      // threads call setLatest.
      synchronized (this) {
         this.latest.set(metadata);
         MetricRoot parent = this.parent;
         if (parent != null) {
            parent.applyMetadata(metadata);
         }
      }
   }

   public final DistributionRecorder getOrCreateCounter(String name, LongTransform transform) {
      MetricRoot parent = this.parent;
      if (parent == null) {
         return new DistributionRecorder(null, null);
      }
      TreeMap metrics = parent.metrics;
      ReentrantReadWriteLock lock = parent.lock;
      // The write lock covers both the lookup and the insert, so two callers with the same new
      // name share one metric. The nested lock below is reentrant for this thread and does not
      // block.
      lock.writeLock().lock();
      MetricCounter counter;
      try {
         MetricBase existing = (MetricBase)metrics.get(name);
         if (existing == null) {
            lock.writeLock().lock();
            try {
               counter = new DistributionMetric(parent, name, transform);
               metrics.put(name, counter);
            } finally {
               lock.writeLock().unlock();
            }
         } else {
            // Reusing a name needs an equal transform. An entry of another counter type fails the
            // cast and surfaces as an IllegalArgumentException with the cast error as its cause.
            try {
               counter = (MetricCounter)existing;
               if (!transform.equals(counter.transform)) {
                  throw new IllegalArgumentException("alias mismatch: " + name);
               }
            } catch (ClassCastException e) {
               throw new IllegalArgumentException("another type of counter exists with name: " + name, e);
            }
         }
      } finally {
         lock.writeLock().unlock();
      }
      AtomicReference reference = this.latest;
      DistributionMetric metric = (DistributionMetric)counter;
      return new DistributionRecorder(metric, reference);
   }
}
