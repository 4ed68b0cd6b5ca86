package extensions;

/** Platform-specific data of a property. */
public interface PropertyExtension {
    ExtensionType getType();
}
