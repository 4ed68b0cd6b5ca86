package app.metrics2;

import app.clearcut.DistributionRecorder;

/**
 * A distribution metric as LazyFeature resolves it (its kinds other than 0): the recorder its
 * values go to, made once per feature.
 */
public final class LabelState {
    public final DistributionRecorder recorder;

    public LabelState(DistributionRecorder recorder) {
        this.recorder = recorder;
    }
}
