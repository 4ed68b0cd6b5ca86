package errors;

/** Thrown when a value matches none of the branches of an exhaustive switch. */
public class UnmatchedBranchException extends RuntimeException {
    public UnmatchedBranchException(int flags) {
        super("No branch matched the value");
    }
}
