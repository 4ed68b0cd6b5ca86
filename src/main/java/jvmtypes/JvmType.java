package jvmtypes;

/** A JVM type: a primitive or an object type. */
public abstract class JvmType {
    /** The type's JVM descriptor, e.g. I or Ljava/lang/Object;. */
    public abstract String descriptor();

    @Override
    public String toString() {
        return descriptor();
    }
}
