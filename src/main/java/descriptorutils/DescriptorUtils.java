package descriptorutils;

import descriptorapi.ClassDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptorapi.FunctionDescriptor;
import java.util.Collection;
import names.QualifiedName;

/** Names and override chains of descriptors. */
public final class DescriptorUtils {
    private DescriptorUtils() {
    }

    /** The qualified name: the containing declarations' names, outermost first, joined by dots. */
    public static QualifiedName fqNameOf(DeclarationDescriptor descriptor) {
        DeclarationDescriptor container = descriptor.getContainingDeclaration();
        String name = descriptor.getName().asString();
        return container == null ? new QualifiedName(name) : fqNameOf(container).child(name);
    }

    public static QualifiedName classFqNameOf(ClassDescriptor descriptor) {
        return fqNameOf(descriptor);
    }

    /** The declaration at the top of the chain of first overridden functions. */
    public static FunctionDescriptor firstOverridden(FunctionDescriptor function) {
        FunctionDescriptor current = function;
        while (true) {
            Collection overridden = current.getOriginal().getOverriddenDescriptors();
            if (overridden.isEmpty()) {
                return current;
            }
            current = (FunctionDescriptor) overridden.iterator().next();
        }
    }
}
