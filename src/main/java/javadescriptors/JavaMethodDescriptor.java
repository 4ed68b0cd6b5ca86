package javadescriptors;

import descriptorapi.FunctionDescriptor;

/** A method declared in Java; getOriginalFunction is its declaration before substitution. */
public interface JavaMethodDescriptor extends FunctionDescriptor {
    FunctionDescriptor getOriginalFunction();
}
