/*
 * Describes a property's JVM data and reports the shared TYPE, whose factory makes a new, empty
 * extension.
 */
package jvmextensions;

import extensions.ExtensionType;
import extensions.PropertyExtension;

/** JVM data of a property. */
public final class JvmPropertyExtension implements PropertyExtension {
    public static final ExtensionType TYPE = new ExtensionType(JvmPropertyExtension.class, JvmPropertyExtension::new);

    @Override
    public ExtensionType getType() {
        return TYPE;
    }
}
