package names;

import deserialization.StringTable;
import java.util.Set;

/** The string table of a class file's metadata: its strings, some of them local class names. */
public final class JvmNameResolver implements StringTable {
    private final String[] strings;
    private final Set<Integer> localNames;

    public JvmNameResolver(String[] strings, Set<Integer> localNames) {
        this.strings = strings;
        this.localNames = localNames;
    }

    @Override
    public String getString(int index) {
        return strings[index];
    }

    @Override
    public String getQualifiedName(int index) {
        return strings[index];
    }

    @Override
    public boolean isLocalName(int index) {
        return localNames.contains(index);
    }
}
