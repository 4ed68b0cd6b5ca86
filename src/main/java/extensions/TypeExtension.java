package extensions;

/** Platform-specific data of a type. */
public interface TypeExtension {
    ExtensionType getType();
}
