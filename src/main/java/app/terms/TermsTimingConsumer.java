/*
 * Records a settings-read duration into a DistributionRecorder when fetchTerms hands it a
 * StatsSink. The metric key is the ProviderFeature held in the TypedWorker's quaternary field, and
 * it is looked up on the sink when accept runs.
 */
package app.terms;

import java.util.function.Consumer;

import app.clearcut.DistributionRecorder;
import app.core2.TypedWorker;
import app.metrics2.ProviderFeature;

import app.stats.StatsSink;

public final class TermsTimingConsumer implements Consumer {

    public final int kind;
    public final TypedWorker context;
    public final long elapsedMillis;

    public TermsTimingConsumer(TypedWorker context, long elapsedMillis, int kind) {
        this.kind = kind;
        this.context = context;
        this.elapsedMillis = elapsedMillis;
    }

    @Override
    public final void accept(Object target) {
        int kind = this.kind;
        // accept expects a StatsSink; any other argument fails this cast with ClassCastException.
        StatsSink provider = (StatsSink) target;
        ProviderFeature key;
        TypedWorker worker;
        DistributionRecorder recorder;

        // Both kinds take identical steps, so success (0) and failure (1) timings go into the same
        // recorder with the same value.
        switch (kind) {
            case 0:
                worker = this.context;
                key = (ProviderFeature) worker.quaternary;
                recorder = (DistributionRecorder) provider.get(key);

                long value = this.elapsedMillis;
                recorder.record(value);
                return;

            default:
                worker = this.context;
                key = (ProviderFeature) worker.quaternary;
                recorder = (DistributionRecorder) provider.get(key);

                long value2 = this.elapsedMillis;
                recorder.record(value2);
                return;
        }
    }
}
