/*
 * Narrows getOriginal's return so a function's original is a function.
 */
package descriptorapi;

/** A function declaration. */
public interface FunctionDescriptor extends CallableDescriptor {
    @Override
    FunctionDescriptor getOriginal();
}
