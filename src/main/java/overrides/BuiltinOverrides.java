/*
 * Searches a function's overridden functions breadth-first, starting from those of its original.
 * It returns the first built-in one reached, so a built-in fewer override steps away wins over a
 * farther one.
 */
package overrides;

import builtins.BuiltinsUtils;
import descriptorapi.FunctionDescriptor;
import java.util.ArrayDeque;
import java.util.HashSet;
import java.util.Set;

/** Finds the built-in function a function overrides. */
public final class BuiltinOverrides {
    private BuiltinOverrides() {
    }

    /** The nearest built-in function among those function overrides, or null. */
    public static FunctionDescriptor findOverriddenBuiltin(FunctionDescriptor function) {
        ArrayDeque<FunctionDescriptor> queue = new ArrayDeque<>();
        Set<FunctionDescriptor> seen = new HashSet<>();
        queue.addAll(function.getOriginal().getOverriddenDescriptors());
        while (!queue.isEmpty()) {
            FunctionDescriptor next = queue.poll();
            // seen drops a function reached a second time through another path, such as a diamond
            // of overrides. Each function is tested and expanded once, and a cycle cannot loop
            // forever.
            if (!seen.add(next)) {
                continue;
            }
            if (BuiltinsUtils.isBuiltIn(next)) {
                return next;
            }
            queue.addAll(next.getOriginal().getOverriddenDescriptors());
        }
        return null;
    }
}
