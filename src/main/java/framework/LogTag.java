package framework;

import java.util.Arrays;

/**
 * The identity of a value made from a class and the arguments it was built with: two are equal
 * when both the class and the arguments (deeply) are.
 */
public class LogTag {
    public final Class type;
    public final Object[] args;

    public LogTag(Class type, Object... args) {
        this.type = type;
        this.args = args;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof LogTag)) {
            return false;
        }
        LogTag tag = (LogTag) other;
        return type.equals(tag.type) && Arrays.deepEquals(args, tag.args);
    }

    @Override
    public int hashCode() {
        return type.hashCode() * 31 + Arrays.deepHashCode(args);
    }

    @Override
    public String toString() {
        return args.length == 0 ? type.getName() : type.getName() + Arrays.deepToString(args);
    }
}
