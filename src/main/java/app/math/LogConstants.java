package app.math;

/** Constants for logarithms in zoom arithmetic. */
public final class LogConstants {
    /** 1 / ln 2: Math.log(x) * LOG2_SCALE is log2(x), so a doubling of scale is one zoom level. */
    public static final float LOG2_SCALE = (float) (1.0d / Math.log(2.0d));

    private LogConstants() {
    }
}
