/*
 * Holds a declaration's name for getName; subclasses still supply getContainingDeclaration.
 */
package descriptors;

import descriptorapi.DeclarationDescriptor;
import names.SimpleName;

/** A declaration with a fixed name. */
public abstract class DeclarationDescriptorBase implements DeclarationDescriptor {
    private final SimpleName name;

    /**
     * The name is kept as given, with no null check.
     */
    protected DeclarationDescriptorBase(SimpleName name) {
        this.name = name;
    }

    @Override
    public SimpleName getName() {
        return name;
    }
}
