package app.functions;

import app.lang.FunctionHandle;

/**
 * An object made from a function reference, such as a binding built from a getter: equal holders
 * wrap equal references.
 */
public interface FunctionDelegateHolder extends kotlin.jvm.internal.FunctionAdapter {
    @Override
    FunctionHandle getFunctionDelegate();
}
