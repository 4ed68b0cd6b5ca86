package reflection;

import calls.Caller;
import reflect.FunctionRef;

/** The reflection implementation of a function reference: calls it through its caller. */
public interface FunctionImpl extends FunctionRef {
    /** The caller of the backing Java member, or null when the function has none. */
    Caller getCaller();
}
