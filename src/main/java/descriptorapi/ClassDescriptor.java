package descriptorapi;

import java.util.Collection;

/** A class declaration and its direct superclasses and interfaces. */
public interface ClassDescriptor extends ClassifierDescriptor {
    Collection getSuperClasses();
}
