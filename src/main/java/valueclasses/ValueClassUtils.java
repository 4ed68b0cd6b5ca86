/*
 * True only for a qb0.e_2 classifier whose isInline() is true; null gives false.
 */
package valueclasses;

/** Value (inline) classes. */
public final class ValueClassUtils {
    private ValueClassUtils() {}

    public static boolean isValueClass(qb0.h_2 classifier) {
        return classifier instanceof qb0.e_2 && ((qb0.e_2) classifier).isInline();
    }
}
