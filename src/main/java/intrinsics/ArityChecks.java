package intrinsics;

import bb0.c_2;

/** Checks that a value is a function taking the given number of arguments before it is called. */
public final class ArityChecks {
    private ArityChecks() {
    }

    public static void checkArity(int arity, Object function) {
        if (arity == 2 && function instanceof c_2) {
            return;
        }
        String type = function == null ? "null" : function.getClass().getName();
        throw new ClassCastException(type + " is not a function of arity " + arity);
    }
}
