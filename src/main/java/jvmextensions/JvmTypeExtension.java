package jvmextensions;

import extensions.ExtensionType;
import extensions.TypeExtension;
import java.util.ArrayList;

/** JVM data of a type: whether it is raw, and its type annotations. */
public final class JvmTypeExtension implements TypeExtension {
    public static final ExtensionType TYPE = new ExtensionType(JvmTypeExtension.class, JvmTypeExtension::new);

    public boolean isRaw;
    public final ArrayList annotations = new ArrayList();

    @Override
    public ExtensionType getType() {
        return TYPE;
    }
}
