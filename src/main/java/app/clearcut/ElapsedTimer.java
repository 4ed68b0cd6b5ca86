/*
 * Times an interval on the elapsedRealtime clock: markStart stores the start time in the shared
 * SparseBitSet's bits field, and finish subtracts it from the current time and records the
 * difference on the factory's timer metric, so markStart must run first.
 */
package app.clearcut;

import android.os.SystemClock;

import app.guidance2.SparseBitSet;
import app.delegate.MultiTypeHolder;
import app.identity.scope.MetricRoot;
import app.identity.scope.MetricValue;
import app.identity.scope.TimerMetric;
import timing.MetricListener;

public final class ElapsedTimer
implements MetricListener {
    public ElapsedTimer(MultiTypeHolder multiTypeHolder) {
        this.timerHolder = multiTypeHolder;
    }

    @Override
    public void markStart() {
        SparseBitSet sparseBitSet = (SparseBitSet)this.timerHolder.target;
        // fails fast when the metric root has no clock
        ((MetricRoot)sparseBitSet.data).clock.getClass();
        sparseBitSet.bits = SystemClock.elapsedRealtime();
    }

    @Override
    public void finish(TimerFactory timerFactory) {
        TimerMetric timerMetric = timerFactory.handle;
        if (timerMetric != null) {
            MetricValue metricValue = MetricRoot.ELAPSED;
            SparseBitSet sparseBitSet = (SparseBitSet)this.timerHolder.target;
            ((MetricRoot)sparseBitSet.data).clock.getClass();
            // Example: started at 10000 ms and finished at 10250 ms, 250 ms goes through the
            // metric's unit conversion and is recorded with count 1 under ELAPSED; a null handle
            // records nothing.
            timerMetric.record(timerMetric.unit.toValue(SystemClock.elapsedRealtime() - sparseBitSet.bits), 1L, metricValue);
        }
    }

    public final MultiTypeHolder timerHolder;
}
