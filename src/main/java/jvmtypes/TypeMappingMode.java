package jvmtypes;

/** How a type is mapped to the JVM; DEFAULT maps non-null primitive types to primitives. */
public enum TypeMappingMode {
    DEFAULT
}
