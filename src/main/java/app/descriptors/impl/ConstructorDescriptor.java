package app.descriptors.impl;

import descriptorapi.FunctionDescriptor;

/** A constructor of a class: a function whose value parameters are the constructor's. */
public interface ConstructorDescriptor extends FunctionDescriptor {
}
