package builtins;

import descriptorapi.ClassDescriptor;
import descriptorapi.DeclarationDescriptor;
import descriptorutils.DescriptorUtils;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/** Tells Kotlin built-in declarations (those in the kotlin package and below) apart. */
public final class BuiltinsUtils {
    private BuiltinsUtils() {
    }

    public static boolean isBuiltIn(DeclarationDescriptor descriptor) {
        String name = DescriptorUtils.fqNameOf(descriptor).asString();
        return name.startsWith("kotlin.");
    }

    /** The nearest built-in superclass or interface of the class, or null when it has none. */
    public static ClassDescriptor findBuiltInSuper(ClassDescriptor descriptor) {
        ArrayDeque<ClassDescriptor> queue = new ArrayDeque<>();
        Set<ClassDescriptor> seen = new HashSet<>();
        queue.addAll(descriptor.getSuperClasses());
        while (!queue.isEmpty()) {
            ClassDescriptor next = queue.poll();
            if (!seen.add(next)) {
                continue;
            }
            if (isBuiltIn(next)) {
                return next;
            }
            queue.addAll(next.getSuperClasses());
        }
        return null;
    }
}
