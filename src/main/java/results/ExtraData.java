package results;

import java.io.Serializable;

/**
 * The failed outcome of a result: it carries the exception in place of a value. A result's value
 * is either the success value itself or one of these (CommonUtils.wrapFailure makes it,
 * CommonUtils.throwIfFailure rethrows its exception).
 */
public final class ExtraData implements Serializable {
    public final Throwable exception;

    public ExtraData(Throwable exception) {
        this.exception = exception;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ExtraData && this.exception.equals(((ExtraData) other).exception);
    }

    @Override
    public int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + this.exception + ")";
    }
}
