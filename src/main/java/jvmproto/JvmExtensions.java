/*
 * Declares each JVM metadata extension as a constant pairing a field number with its default; the
 * private constructor blocks instances.
 */
package jvmproto;

import java.util.Collections;
import protoext.GeneratedExtension;

/** The JVM extensions of the metadata messages, with their field numbers and defaults. */
public final class JvmExtensions {
    public static final GeneratedExtension PROPERTY_SIGNATURE = new GeneratedExtension(100, null);
    public static final GeneratedExtension FLAGS = new GeneratedExtension(101, 0);
    /**
     * Field number 100 also appears on PROPERTY_SIGNATURE and TYPE_PARAMETER_ANNOTATIONS, so the
     * number alone does not identify an extension.
     */
    public static final GeneratedExtension TYPE_ANNOTATIONS = new GeneratedExtension(100, Collections.emptyList());
    public static final GeneratedExtension IS_RAW = new GeneratedExtension(101, false);
    public static final GeneratedExtension TYPE_PARAMETER_ANNOTATIONS = new GeneratedExtension(100, Collections.emptyList());

    private JvmExtensions() {
    }
}
