package descriptors;

import java.util.Collection;

import types.ItemList;

/** A classifier that declares a class, with the kind of class it is. */
public interface ClassDescriptor extends ClassifierDescriptor {
    ClassKind getKind();

    /** The class's constructors (descriptorapi.FunctionDescriptor each); empty when it has none. */
    Collection getConstructors();
}
