/*
 * Unchecked exception that only wraps a given cause.
 */
package app.svg;

public final class SvgParseException extends RuntimeException {
    public SvgParseException(Throwable th) {
        super(th);
    }
}
