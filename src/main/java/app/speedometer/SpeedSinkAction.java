/*
 * Queued action carrying one measured speed; accept narrows the double to float and passes it to
 * the sink's setSpeed.
 */
package app.speedometer;

import java.util.function.Consumer;

public final class SpeedSinkAction implements Consumer {
    public final double value;

    public SpeedSinkAction(double d) {
        this.value = d;
    }

    @Override
    public final void accept(Object target) {
        ((NavigationSink) target).setSpeed((float) value);
    }
}
