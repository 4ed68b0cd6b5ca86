package app.errors;

/**
 * Thrown when a switch over a closed set of cases meets a value none of its branches handles
 * (Kotlin's exhaustive "when"); {@link #site} tells the throwing site apart.
 */
public final class UnexpectedCaseException extends RuntimeException {
    public final int site;

    public UnexpectedCaseException(int site) {
        super("Unexpected case (site " + site + ")");
        this.site = site;
    }
}
