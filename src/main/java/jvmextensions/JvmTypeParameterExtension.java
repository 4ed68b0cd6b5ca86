/*
 * Holds a type parameter's JVM annotations and reports the shared TYPE, whose factory makes fresh
 * instances.
 */
package jvmextensions;

import extensions.ExtensionType;
import extensions.TypeParameterExtension;
import java.util.ArrayList;

/** JVM data of a type parameter: its annotations. */
public final class JvmTypeParameterExtension implements TypeParameterExtension {
    public static final ExtensionType TYPE = new ExtensionType(JvmTypeParameterExtension.class, JvmTypeParameterExtension::new);

    /**
     * Starts empty; the list is raw, so added entries are not type-checked.
     */
    public final ArrayList annotations = new ArrayList();

    @Override
    public ExtensionType getType() {
        return TYPE;
    }
}
