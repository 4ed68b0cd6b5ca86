/*
 * Maps field numbers to extensions in the order they were added; add returns the registry itself
 * so calls can chain.
 */
package protoext;

import java.util.LinkedHashMap;
import java.util.Map;

/** The extensions known to a reader, by field number. */
public final class ExtensionRegistry {
    private final Map<Integer, GeneratedExtension> extensions = new LinkedHashMap<>();

    public ExtensionRegistry add(GeneratedExtension extension) {
        // A repeated number replaces the earlier extension but keeps its first position.
        extensions.put(extension.number, extension);
        return this;
    }

    public GeneratedExtension find(int number) {
        return extensions.get(number);
    }
}
