/*
 * Mutable sampling state: a timestamp of 0, an interval of 1000.0, not paused, and three s_2
 * values each built from 0.0.
 */
package km;

import com.google.android.libraries.navigation.internal.pk.s_2;

public final class RateSampler {
    public long lastTimestamp = 0L;
    public double intervalMillis = 1000.0;
    public boolean paused = false;
    public final s_2 minSample = new s_2(0.0);
    public final s_2 maxSample = new s_2(0.0);
    public final s_2 currentSample = new s_2(0.0);
}
