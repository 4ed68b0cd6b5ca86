package javadescriptors;

import descriptorapi.ClassDescriptor;

/** A class declared in Java. */
public interface JavaClassDescriptor extends ClassDescriptor {
}
