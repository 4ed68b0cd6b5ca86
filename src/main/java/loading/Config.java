package loading;

/**
 * A loaded resource handle; it may still lack its content.
 */
public interface Config {
    /** True once the resource's content can be used. */
    boolean isAvailable();
}
