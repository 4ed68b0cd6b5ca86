package app.functions;

import app.lang.FunctionHandle;

/**
 * Reference to a method of a class, as Kotlin compiles {@code Owner::method}: equal when owner,
 * name and signature are.
 */
public class MethodReference extends kotlin.jvm.internal.FunctionReferenceImpl implements FunctionHandle {

    public MethodReference(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
