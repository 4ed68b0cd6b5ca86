package descriptorapi;

/** A class, type alias or type parameter declaration. */
public interface ClassifierDescriptor extends DeclarationDescriptor {
}
