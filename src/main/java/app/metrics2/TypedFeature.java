/*
 * Feature whose int kind picks both the registry map it joins and the handle that resolve builds:
 * 0 a TimerFactory, 1 a BooleanGauge, 2 a CounterHandle, any other value an IntGauge. Each handle
 * wraps a metric fetched or created by name in the cache's parent root. When that parent is null,
 * the handle is built over nulls. Unlike LazyFeature, every resolve call returns a new handle
 * object.
 */
package app.metrics2;

import app.clearcut.BooleanGauge;
import app.clearcut.CounterHandle;
import app.clearcut.IntGauge;
import app.clearcut.MetricCache;
import app.clearcut.TimerFactory;
import app.identity.scope.BooleanMetric;
import app.identity.scope.IntMetric;
import app.identity.scope.LongMetric;
import app.identity.scope.MetricBase;
import app.identity.scope.MetricRoot;
import app.identity.scope.TimerMetric;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class TypedFeature extends Feature {
  public final int type;

  public TypedFeature(String name, FeatureType type, int unused, int kind) {
    super(name, type);
    this.type = kind;
    // Kind 0 and any kind above 3 go to defaultFeatures; a same-named feature in the same map
    // replaces the earlier one.
    switch (kind) {
      case 1:
        FeatureRegistry.treeFeatures.put(name, this);
        break;
      case 2:
        FeatureRegistry.serviceFeatures.put(name, this);
        break;
      case 3:
        FeatureRegistry.protoFeatures.put(name, this);
        break;
      default:
        FeatureRegistry.defaultFeatures.put(name, this);
        break;
    }
  }

  @Override
  public final Object resolve(MetricCache cache) {
    Object result;
    switch (type) {
      case 0:
        {
          String name = (String) this.name;
          // Timers here always use the shared small-size range, unlike LazyFeature, whose range is
          // set at construction.
          ClampedMask range = MetricLimits.smallSizeRange;
          MetricRoot parent = cache.parent;
          TimerFactory factory;
          if (parent == null) {
            factory = new TimerFactory(null);
          } else {
            TimerMetric timer = parent.getOrCreateTimerMetric(name, range);
            factory = new TimerFactory(timer);
          }
          result = factory;
          break;
        }
      case 1:
        {
          MetricRoot parent = cache.parent;
          BooleanGauge gauge;
          if (parent == null) {
            gauge = new BooleanGauge(null);
          } else {
            MetricBase metric;
            String name = (String) this.name;
            TreeMap<String, MetricBase> metrics = parent.metrics;
            ReentrantReadWriteLock lock = parent.lock;
            // The write lock is held across both the lookup and the insert, so two threads cannot
            // each create a metric for the same name. The inner acquire succeeds because the lock
            // is reentrant, and each acquire has its own unlock in a finally, so the hold count
            // returns to zero.
            lock.writeLock().lock();
            try {
              metric = metrics.get(name);
              if (metric == null) {
                lock.writeLock().lock();
                try {
                  metric = new BooleanMetric(parent, name);
                  metrics.put(name, metric);
                } finally {
                  lock.writeLock().unlock();
                }
              }
            } finally {
              lock.writeLock().unlock();
            }
            // The cast assumes that any metric already stored under this name is a BooleanMetric;
            // a different metric type under the same name throws ClassCastException.
            gauge = new BooleanGauge((BooleanMetric) metric);
          }
          result = gauge;
          break;
        }
      case 2:
        {
          MetricRoot parent = cache.parent;
          CounterHandle handle;
          if (parent == null) {
            handle = new CounterHandle(null, null);
          } else {
            String name = (String) this.name;
            // Counter and int handles receive the cache's shared latest reference along with their
            // metric.
            AtomicReference latest = cache.latest;
            LongMetric counter = parent.getOrCreateLongMetric(name);
            handle = new CounterHandle(counter, latest);
          }
          result = handle;
          break;
        }
      default:
        {
          MetricRoot parent = cache.parent;
          IntGauge gauge;
          if (parent == null) {
            gauge = new IntGauge(null, null);
          } else {
            String name = (String) this.name;
            AtomicReference latest = cache.latest;
            IntMetric metric = parent.getOrCreateIntMetric(name);
            gauge = new IntGauge(metric, latest);
          }
          result = gauge;
          break;
        }
    }
    return result;
  }
}
