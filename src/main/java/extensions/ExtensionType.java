package extensions;

import java.util.function.Supplier;

/** The kind of an extension: the class its instances have and how to make a new one. */
public final class ExtensionType {
    public final Class extensionClass;
    private final Supplier factory;

    public ExtensionType(Class extensionClass, Supplier factory) {
        this.extensionClass = extensionClass;
        this.factory = factory;
    }

    public Object create() {
        return factory.get();
    }
}
