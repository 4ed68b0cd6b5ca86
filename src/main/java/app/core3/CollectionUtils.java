package app.core3;

/** The collection helpers of {@link app.collect.CollectionUtils}, under this package's name. */
public class CollectionUtils extends app.collect.CollectionUtils {
    /** A list of the given elements, in order (RouteCalloutFactory's one spoken distance). */
    public static java.util.List listOf(Object... elements) {
        return java.util.Arrays.asList(elements);
    }

    /** The list of {@code function}'s result for each element of {@code list}, in order. */
    public static java.util.List mapAll(java.util.List list, v9.f_2 function) {
        java.util.ArrayList results = new java.util.ArrayList(list.size());
        for (Object element : list) {
            results.add(function.a(element));
        }
        return results;
    }
}
