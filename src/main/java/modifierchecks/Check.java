package modifierchecks;

import functions.FunctionDescriptor;

/** One rule a function must meet to carry a modifier, with the text shown when it does not. */
public interface Check {
    boolean check(FunctionDescriptor function);

    String getDescription();
}
