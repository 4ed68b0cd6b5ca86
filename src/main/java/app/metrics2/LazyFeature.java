/*
 * Resolves a feature to a metric holder that is built once under the instance lock and then
 * cached. Kind 0 wraps a timer from the cache's parent root in a SessionHolder; any other kind
 * wraps a counter from the cache in a LabelState.
 */
package app.metrics2;

import app.clearcut.DistributionRecorder;
import app.clearcut.MetricCache;
import app.clearcut.TimerFactory;
import app.identity.scope.MetricRoot;
import app.identity.scope.TimerMetric;

/** A feature whose metric holder is created on the first resolve and then cached. */
public class LazyFeature extends Feature {
  public final ClampedMask range;
  public Object cached;
  /**
   * Picks the resolve path: the name-only constructor sets 1 (counter), the other constructors set
   * 0 (timer).
   */
  public int kind;

  public LazyFeature(String name) {
    super(name, FeatureType.MAP);
    this.cached = null;
    this.kind = 1;
    this.range = MetricLimits.smallSizeRange;
  }

  public LazyFeature(String name, FeatureType type) {
    this(name, type, MetricLimits.smallSizeRange);
  }

  public LazyFeature(String name, FeatureType type, ClampedMask range) {
    super(name, type);
    this.cached = null;
    this.kind = 0;
    this.range = range;
  }

  @Override
  public final Object resolve(MetricCache cache) {
    // cached holds a SessionHolder for kind 0 and a LabelState otherwise, so if kind changes after
    // the first resolve, the cast fails with ClassCastException.
    switch (kind) {
      case 0:
        {
          SessionHolder result;
          // The lock makes check-and-create one step, so concurrent callers all get the same
          // holder.
          synchronized (this) {
            if ((SessionHolder) this.cached == null) {
              String name = (String) this.name;
              ClampedMask range = this.range;
              MetricRoot parent = cache.parent;
              TimerFactory delegate;
              // With no parent root the holder is still built, over a TimerFactory with a null
              // timer.
              if (parent == null) {
                delegate = new TimerFactory(null);
              } else {
                TimerMetric rootTimer = parent.getOrCreateTimerMetric(name, range);
                delegate = new TimerFactory(rootTimer);
              }
              this.cached = new SessionHolder(delegate);
            }
            result = (SessionHolder) this.cached;
          }
          return result;
        }
      default:
        {
          LabelState result;
          synchronized (this) {
            if ((LabelState) this.cached == null) {
              DistributionRecorder root = cache.getOrCreateCounter((String) this.name, range);
              // Reading the holder's field runs its static initializer.
              int holderState = ClassLoadHolder.DEFAULT;
              this.cached = new LabelState(root);
            }
            result = (LabelState) this.cached;
          }
          return result;
        }
    }
  }
}
