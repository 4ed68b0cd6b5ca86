/*
 * Immutable snapshot of navigation HUD diagnostics: a recorder flag, timing maxima and call
 * counters. Fields are never changed in place. copyWith builds a new instance, and its bitmask
 * picks which fields come from the old snapshot and which from the arguments. HudStateTracker uses
 * two complementary masks, so navigation-state updates and JNI-return updates each rewrite only
 * their own fields. equals and hashCode cover every stored field.
 */
package app.hud;

public final class HudState {
    /**
     * Has no copyWith mask bit, so only the constructors decide it.
     */
    public final boolean isRecorderEnabled;
    /**
     * Gap in milliseconds between the last two navigation-state calls; HudStateTracker passes 0 on
     * the first call.
     */
    public final long timeBetweenOnNavigationStateChangedCallsMs;
    /**
     * Latency of the most recent JNI return exactly as passed to HudStateTracker.recordJniReturn,
     * with no unit conversion here.
     */
    public final long jniReturnLatencyUs;
    /**
     * Running total copied from HudStateTracker.stateChangedCount at publish time, not incremented
     * in this class.
     */
    public final int onNavigationStateChangedCallCounter;
    public final int jniReturnCounter;
    public final long maxTimeBetweenOnNavigationStateChangedCallsMs;
    public final long maxJniReturnLatencyUs;
    /**
     * The two synthesis counters are only carried over by the tracker, since both of its masks set
     * 0x100 and 0x200.
     */
    public final int onVoiceGuidanceSynthesisSuccessCounter;
    public final int onVoiceGuidanceSynthesisFailureCounter;

    // Each set bit in n keeps the corresponding field of hudState instead of the given value.
    public static HudState copyWith(final HudState hudState, final long timeBetweenOnNavigationStateChangedCallsMs, final long jniReturnLatencyUs, final int onNavigationStateChangedCallCounter, final int jniReturnCounter, final long maxTimeBetweenOnNavigationStateChangedCallsMs, final long maxJniReturnLatencyUs, final int onVoiceGuidanceSynthesisSuccessCounter, final int onVoiceGuidanceSynthesisFailureCounter, final int n) {
        // Example: mask 4053 (0xFD5) leaves 0x2, 0x8 and 0x20 clear, so the gap, the state-change
        // counter and the maximum gap come from the arguments, while the three JNI fields and both
        // synthesis counters are kept from hudState.
        final boolean isRecorderEnabled = hudState.isRecorderEnabled;
        long timeBetweenOnNavigationStateChangedCallsMs2 = timeBetweenOnNavigationStateChangedCallsMs;
        // Bits 0x1 and 0x80 are never tested, so setting them changes nothing; both tracker masks
        // set them.
        if ((n & 0x2) != 0x0) {
            timeBetweenOnNavigationStateChangedCallsMs2 = hudState.timeBetweenOnNavigationStateChangedCallsMs;
        }
        long jniReturnLatencyUs2 = jniReturnLatencyUs;
        if ((n & 0x4) != 0x0) {
            jniReturnLatencyUs2 = hudState.jniReturnLatencyUs;
        }
        int onNavigationStateChangedCallCounter2 = onNavigationStateChangedCallCounter;
        if ((n & 0x8) != 0x0) {
            onNavigationStateChangedCallCounter2 = hudState.onNavigationStateChangedCallCounter;
        }
        int jniReturnCounter2 = jniReturnCounter;
        if ((n & 0x10) != 0x0) {
            jniReturnCounter2 = hudState.jniReturnCounter;
        }
        long maxTimeBetweenOnNavigationStateChangedCallsMs2 = maxTimeBetweenOnNavigationStateChangedCallsMs;
        if ((n & 0x20) != 0x0) {
            maxTimeBetweenOnNavigationStateChangedCallsMs2 = hudState.maxTimeBetweenOnNavigationStateChangedCallsMs;
        }
        long maxJniReturnLatencyUs2 = maxJniReturnLatencyUs;
        if ((n & 0x40) != 0x0) {
            maxJniReturnLatencyUs2 = hudState.maxJniReturnLatencyUs;
        }
        int onVoiceGuidanceSynthesisSuccessCounter2 = onVoiceGuidanceSynthesisSuccessCounter;
        if ((n & 0x100) != 0x0) {
            onVoiceGuidanceSynthesisSuccessCounter2 = hudState.onVoiceGuidanceSynthesisSuccessCounter;
        }
        int onVoiceGuidanceSynthesisFailureCounter2 = onVoiceGuidanceSynthesisFailureCounter;
        if ((n & 0x200) != 0x0) {
            onVoiceGuidanceSynthesisFailureCounter2 = hudState.onVoiceGuidanceSynthesisFailureCounter;
        }
        // Mask 4011 (0xFAB) is the complement used for JNI updates: only 0x4, 0x10 and 0x40 are
        // clear, so only latency, return counter and maximum latency take the new values.
        return new HudState(isRecorderEnabled, timeBetweenOnNavigationStateChangedCallsMs2, jniReturnLatencyUs2, onNavigationStateChangedCallCounter2, jniReturnCounter2, maxTimeBetweenOnNavigationStateChangedCallsMs2, maxJniReturnLatencyUs2, onVoiceGuidanceSynthesisSuccessCounter2, onVoiceGuidanceSynthesisFailureCounter2);
    }

    /**
     * The int argument is ignored; every metric starts at zero and only the recorder flag comes
     * from b.
     */
    public HudState(final int n, final boolean b) {
        this(true == b, 0L, 0L, 0, 0, 0L, 0L, 0, 0);
    }

    public HudState(final boolean isRecorderEnabled, final long timeBetweenOnNavigationStateChangedCallsMs, final long jniReturnLatencyUs, final int onNavigationStateChangedCallCounter, final int jniReturnCounter, final long maxTimeBetweenOnNavigationStateChangedCallsMs, final long maxJniReturnLatencyUs, final int onVoiceGuidanceSynthesisSuccessCounter, final int onVoiceGuidanceSynthesisFailureCounter) {
        this.isRecorderEnabled = isRecorderEnabled;
        this.timeBetweenOnNavigationStateChangedCallsMs = timeBetweenOnNavigationStateChangedCallsMs;
        this.jniReturnLatencyUs = jniReturnLatencyUs;
        this.onNavigationStateChangedCallCounter = onNavigationStateChangedCallCounter;
        this.jniReturnCounter = jniReturnCounter;
        this.maxTimeBetweenOnNavigationStateChangedCallsMs = maxTimeBetweenOnNavigationStateChangedCallsMs;
        this.maxJniReturnLatencyUs = maxJniReturnLatencyUs;
        this.onVoiceGuidanceSynthesisSuccessCounter = onVoiceGuidanceSynthesisSuccessCounter;
        this.onVoiceGuidanceSynthesisFailureCounter = onVoiceGuidanceSynthesisFailureCounter;
    }

    @Override
    public final boolean equals(final Object o) {
        // Compares all nine stored fields; the fixed voice-guidance entries printed by toString
        // are not fields and need no check.
        return this == o || (o instanceof HudState && this.isRecorderEnabled == ((HudState) o).isRecorderEnabled
                && this.timeBetweenOnNavigationStateChangedCallsMs == ((HudState) o).timeBetweenOnNavigationStateChangedCallsMs
                && this.jniReturnLatencyUs == ((HudState) o).jniReturnLatencyUs
                && this.onNavigationStateChangedCallCounter == ((HudState) o).onNavigationStateChangedCallCounter
                && this.jniReturnCounter == ((HudState) o).jniReturnCounter
                && this.maxTimeBetweenOnNavigationStateChangedCallsMs == ((HudState) o).maxTimeBetweenOnNavigationStateChangedCallsMs
                && this.maxJniReturnLatencyUs == ((HudState) o).maxJniReturnLatencyUs
                && this.onVoiceGuidanceSynthesisSuccessCounter == ((HudState) o).onVoiceGuidanceSynthesisSuccessCounter
                && this.onVoiceGuidanceSynthesisFailureCounter == ((HudState) o).onVoiceGuidanceSynthesisFailureCounter);
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields, with constant terms (false, 0, 0) mixed in where
        // toString prints fixed entries; those constants are identical for every instance, so
        // equal objects still hash equally.
        return ((((((((((Boolean.hashCode(this.isRecorderEnabled) * 31 + Long.hashCode(this.timeBetweenOnNavigationStateChangedCallsMs)) * 31 + Long.hashCode(this.jniReturnLatencyUs)) * 31 + Integer.hashCode(this.onNavigationStateChangedCallCounter)) * 31 + Integer.hashCode(this.jniReturnCounter)) * 31 + Long.hashCode(this.maxTimeBetweenOnNavigationStateChangedCallsMs)) * 31 + Long.hashCode(this.maxJniReturnLatencyUs)) * 31 + Boolean.hashCode(false)) * 31 + Integer.hashCode(this.onVoiceGuidanceSynthesisSuccessCounter)) * 31 + Integer.hashCode(this.onVoiceGuidanceSynthesisFailureCounter)) * 31 + Integer.hashCode(0)) * 31 + Integer.hashCode(0);
    }

    @Override
    public final String toString() {
        // Lists the nine fields plus three fixed entries that no field backs:
        // isVoiceGuidanceEnabled=false and two playback counters of 0.
        return "BravaZaHudState(isRecorderEnabled=" + this.isRecorderEnabled + ", timeBetweenOnNavigationStateChangedCallsMs=" + this.timeBetweenOnNavigationStateChangedCallsMs + ", jniReturnLatencyUs=" + this.jniReturnLatencyUs + ", onNavigationStateChangedCallCounter=" + this.onNavigationStateChangedCallCounter + ", jniReturnCounter=" + this.jniReturnCounter + ", maxTimeBetweenOnNavigationStateChangedCallsMs=" + this.maxTimeBetweenOnNavigationStateChangedCallsMs + ", maxJniReturnLatencyUs=" + this.maxJniReturnLatencyUs + ", isVoiceGuidanceEnabled=false, onVoiceGuidanceSynthesisSuccessCounter=" + this.onVoiceGuidanceSynthesisSuccessCounter + ", onVoiceGuidanceSynthesisFailureCounter=" + this.onVoiceGuidanceSynthesisFailureCounter + ", onVoiceGuidancePlaybackSuccessCounter=0, onVoiceGuidancePlaybackFailureCounter=0" + ")";
    }
}
