package descriptorapi;

import names.SimpleName;

/** A declaration: its name and the declaration that contains it (null at the top). */
public interface DeclarationDescriptor {
    SimpleName getName();

    DeclarationDescriptor getContainingDeclaration();
}
