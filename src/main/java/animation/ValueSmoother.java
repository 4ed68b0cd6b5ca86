/*
 * Eases currentValue toward targetValue on each update call by a step scaled by the time since the
 * previous call. Both values start at -1, so nothing moves until targetValue is changed.
 */
package animation;

import math.MathUtils;

public final class ValueSmoother {
    public long lastTimestamp;
    public float targetValue;
    public float currentValue;

    public ValueSmoother() {
        this.targetValue = -1.0f;
        this.currentValue = -1.0f;
    }

    public void update(long now) {
        if (Math.abs(this.currentValue - this.targetValue) < 1.0E-4f) {
            this.lastTimestamp = now;
            return;
        }
        // The first call assumes a 16 ms step, a clock that has not advanced gives 0, and gaps are
        // capped at 40 ms; with a 100 ms gap the step is 0.04 × 10 = 0.4 of the error.
        float deltaTimeMs = this.lastTimestamp == 0 ? 16 : now - this.lastTimestamp <= 0 ? 0.0f : Math.min(now - this.lastTimestamp, 40L);
        this.lastTimestamp = now;
        float current = this.currentValue;
        float error = MathUtils.normalize(this.targetValue - current);
        // Errors of 0.05 or less snap straight to the target, which ends the easing.
        if (Math.abs(error) <= 0.05f) {
            this.currentValue = this.targetValue;
            return;
        }
        // Move towards the target at a rate proportional to the remaining error
        float needed = current + ((deltaTimeMs / 1000.0f) * 10.0f * error);
        this.currentValue = MathUtils.clamp(needed);
    }

    public ValueSmoother(int marker) {
    }
}
