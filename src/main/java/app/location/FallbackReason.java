/*
 * Enumerates fallback reasons, each carrying an integer code from 0 to 7 in declaration order,
 * which a() returns and which FallbackFilter matches against.
 */
package app.location;

import com.google.android.libraries.navigation.internal.proto.f0_2;

public enum FallbackReason implements f0_2
{
    FALLBACK_UNKNOWN_REASON(0),
    FALLBACK_THERMAL_STATE_SEVERE(1), 
    FALLBACK_THERMAL_STATE_SEVERE_COOLDOWN(2), 
    FALLBACK_LAP_GENERATION_FAILURE(3), 
    FALLBACK_LAP_MISSING_LANE_DATA(4), 
    FALLBACK_LAP_MISSING_REROUTILES(5), 
    FALLBACK_LAP_INITIAL_STATE(6), 
    FALLBACK_LAP_SEGMENT_FILTERED(7);
    
    public final int code;
    
    private FallbackReason(final int code) {
        this.code = code;
    }
    
    @Override
    public final int a() {
        return this.code;
    }
    
    /**
     * Prints the code, not the constant name, so FALLBACK_LAP_MISSING_LANE_DATA prints as "4";
     * name() still gives the name.
     */
    @Override
    public final String toString() {
        return Integer.toString(this.code);
    }
}
