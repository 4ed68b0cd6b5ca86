package logging.sites;

/**
 * The owner tag a log statement is started with (logging.NativeLoader.withOwner): the tree names only its
 * shared INSTANCE.
 */
public final class LogOwner {
    public static final LogOwner INSTANCE = new LogOwner();

    private LogOwner() {
    }
}
