package extutil;

import extensions.ExtensionType;
import java.util.List;

/** Finds an element's extension of a type in its extension list. */
public final class ExtensionLists {
    private ExtensionLists() {
    }

    /** The list's extension of the given type, made and added first when the list has none. */
    public static Object getOrCreate(List extensions, ExtensionType type) {
        for (Object extension : extensions) {
            if (type.extensionClass.isInstance(extension)) {
                return extension;
            }
        }
        Object extension = type.create();
        extensions.add(extension);
        return extension;
    }
}
