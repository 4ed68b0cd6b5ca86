package extensions;

/** Platform-specific data of a type parameter. */
public interface TypeParameterExtension {
    ExtensionType getType();
}
