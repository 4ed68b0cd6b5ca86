package app.core3;

/** The collection helpers of {@link app.collect.CollectionUtils}, under this package's name. */
public class CollectionUtils extends app.collect.CollectionUtils {
}
