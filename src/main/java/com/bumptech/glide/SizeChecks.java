package com.bumptech.glide;

/** Size checks of the repackaged collection code. */
public final class SizeChecks {
    private SizeChecks() {}

    /** A waypoint count sizes an array: a negative one is refused. */
    public static int checkWaypointCount(int count) {
        if (count < 0) {
            throw new IllegalArgumentException("waypoint count cannot be negative but was: " + count);
        }
        return count;
    }
}
