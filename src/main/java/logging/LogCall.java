package logging;

/**
 * A log statement ready to be written: what {@link NativeLoader#at} starts and its site setters
 * return ({@link ErrorReporter}); {@code log} formats the arguments into the message and writes it.
 */
public interface LogCall {
    void log(String format, Object... args);
}
