package app.common;

/** Makes the references to classes that registries key their descriptors on. */
public final class ResourceRef {
    /** The shared factory. */
    public static final ResourceRef factory = new ResourceRef();

    private ResourceRef() {}

    /** The reference to type: the class itself, so equal references stand for the same class. */
    public Object forClass(Class type) {
        if (type == null) {
            throw new NullPointerException("type");
        }
        return type;
    }
}
