package camera;

/** Camera constants. */
public final class Constants {
    /** 1 / ln 2: turns a natural logarithm of a scale into zoom levels (log base 2). */
    public static final float LOG_SCALE = (float) (1.0d / Math.log(2.0d));

    private Constants() {
    }
}
