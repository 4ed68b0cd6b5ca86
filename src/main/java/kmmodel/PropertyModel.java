package kmmodel;

import java.util.ArrayList;

/**
 * A property read from metadata. The getter always exists; the setter only when the property
 * flags have the has-setter bit (bit 10). DEFAULTS is the default property flags.
 */
public final class PropertyModel {
    public static final Object DEFAULTS = 518;
    private static final int HAS_SETTER = 1 << 10;

    public final String name;
    public final int flags;
    public final AccessorModel getter;
    public final AccessorModel setter;
    public final ArrayList typeParameters = new ArrayList();
    public final ArrayList contextReceiverTypes = new ArrayList();
    public final ArrayList versionRequirements = new ArrayList();
    public final ArrayList extensions = new ArrayList();
    public final ArrayList annotations = new ArrayList();
    public final ArrayList extensionReceiverAnnotations = new ArrayList();
    public final ArrayList backingFieldAnnotations = new ArrayList();
    public final ArrayList delegateFieldAnnotations = new ArrayList();

    public PropertyModel(String name, int flags, int getterFlags, int setterFlags) {
        this.name = name;
        this.flags = flags;
        this.getter = new AccessorModel(getterFlags);
        this.setter = (flags & HAS_SETTER) != 0 ? new AccessorModel(setterFlags) : null;
    }
}
