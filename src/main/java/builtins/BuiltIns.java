package builtins;

/** The built-in types of the module a type constructor belongs to. */
public interface BuiltIns {
}
