package descriptors;

import names.SimpleName;
import types.TypeRef;

/** A variable-like declaration (value parameter, property) with a declared type. */
public abstract class VariableDescriptorBase extends DeclarationDescriptorBase {
    private final TypeRef type;

    protected VariableDescriptorBase(SimpleName name, TypeRef type) {
        super(name);
        this.type = type;
    }

    public TypeRef getType() {
        return type;
    }
}
