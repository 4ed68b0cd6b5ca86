package app.gps;

import java.util.Arrays;

/**
 * The duplicate-satellite-set filter of GpsStatusMonitor (the SNR role of the merged
 * SvgResourceLoader, whose other roles are SVG parsing and lifecycle observers): it remembers the
 * last sorted set of used-satellite SNRs so a status change that repeats it is not dispatched
 * again. Field names are the ones GpsStatusMonitor sets.
 */
public final class SnrSetFilter {

    /** The previous SNR set (float[]), kept by reference; an empty array before the first set. */
    public Object source;
    /** Whether a set has been seen, so the baseline in source is real. */
    public boolean started;
    /**
     * Whether any set so far held a fractional SNR: whole-number SNRs repeat naturally on
     * receivers that round them, so repeats count as duplicates only once real values appeared.
     */
    public boolean destroyed;

    public SnrSetFilter() {
    }

    /**
     * True only for a repeat of the stored set with a positive value, once any call has seen a
     * fractional SNR; e.g. 12.5,30 twice gives false, then true.
     */
    public boolean isDuplicateSnrSet(float[] data) {
        boolean anyPositive = false;
        for (int i = 0; i < data.length; ++i) {
            float obs = data[i];
            anyPositive |= obs > 0F;
            if (obs % 1F != 0F) {
                destroyed = true;
            }
        }
        if (started && Arrays.equals(data, (float[]) source) && anyPositive
                && destroyed) {
            return true;
        }
        // The array is kept by reference as the next baseline.
        source = data;
        started = true;
        return false;
    }
}
