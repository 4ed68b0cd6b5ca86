package descriptors;

import descriptorapi.DeclarationDescriptor;

/** A value parameter of a function, at its index. */
public interface ValueParameterDescriptor extends DeclarationDescriptor {
    int getIndex();
}
