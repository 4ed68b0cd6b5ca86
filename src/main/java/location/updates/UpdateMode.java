/*
 * SLOW uses the 15 Hz update frequency and FAST the 30 Hz one; the NONE frequency has no mode.
 */
package location.updates;

public enum UpdateMode {
    SLOW(UpdateFrequency.UPDATE_FREQUENCY_SLOW),
    FAST(UpdateFrequency.UPDATE_FREQUENCY_FAST),
    ;
    
    public final UpdateFrequency frequency;

    UpdateMode(UpdateFrequency frequency) {
        this.frequency = frequency;
    }
}
