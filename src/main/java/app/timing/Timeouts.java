package app.timing;

/**
 * The timeout limit ResultCallback's kind 4 (its one reader) reads when a future fails with a
 * TimeoutException. Its value is not given by the tree; nothing sets it.
 */
public final class Timeouts {
    public static int LIMIT;

    private Timeouts() {
    }
}
