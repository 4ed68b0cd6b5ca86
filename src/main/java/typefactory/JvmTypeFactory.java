/*
 * A single shared factory that builds a new JVM type object from either a primitive kind or an
 * internal class name.
 */
package typefactory;

import jvmtypes.JvmType;
import jvmtypes.ObjectJvmType;
import jvmtypes.PrimitiveJvmType;
import primitives.PrimitiveKind;

/** Makes JVM types for the type mapper. */
public final class JvmTypeFactory {
    public static final JvmTypeFactory INSTANCE = new JvmTypeFactory();

    /**
     * Private, so INSTANCE stays the only factory.
     */
    private JvmTypeFactory() {
    }

    public JvmType createPrimitive(PrimitiveKind kind) {
        return new PrimitiveJvmType(kind);
    }

    public JvmType createObject(String internalName) {
        return new ObjectJvmType(internalName);
    }
}
