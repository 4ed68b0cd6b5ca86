package descriptors;

/** A classifier that declares a class, with the kind of class it is. */
public interface ClassDescriptor extends ClassifierDescriptor {
    ClassKind getKind();
}
