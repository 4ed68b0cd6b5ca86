/*
 * Picks a measle drawable: index 0 gives startpoint_measle; otherwise flag true gives measle and
 * false gives transitpoint_measle, e.g. (2, false) gives transitpoint_measle.
 */
package app.environment2;

import beyondHal2000.hanyan.R;

import maps.camera.OffsetCalculator;

public final class MeasleIconProvider extends OffsetCalculator {
    @Override
    public final int resolveOffset(int i, boolean flag) {
        return (i == 0 || !flag) ? (
                i == 0
                ? R.drawable.startpoint_measle
                : flag ? R.drawable.measle : R.drawable.transitpoint_measle
        ) : R.drawable.measle;
    }
}
