package types;

import descriptorapi.ClassifierDescriptor;

/** A type as the descriptors use it: its constructor and nullability. */
public interface TypeRef {
    Constructor getConstructor();

    boolean isMarkedNullable();

    TypeRef makeNullableAsSpecified(boolean nullable);

    /** The constructor of a type; its declaration is the class or type parameter named. */
    interface Constructor {
        ClassifierDescriptor getDeclarationDescriptor();
    }
}
