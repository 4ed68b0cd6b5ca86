/*
 * Abstract hook that resolves a requested offset, optionally inverting its sign.
 */
package maps.camera;

import logging.LogTag;

public abstract class OffsetCalculator {

    public static final LogTag LOG = LogTag.of(
            "com.google.android.libraries.navigation.internal.pg.n");

    public abstract int resolveOffset(int requestedOffset, boolean invertSign);
}
