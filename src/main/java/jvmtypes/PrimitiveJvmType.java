/*
 * Wraps one PrimitiveKind as a JVM type whose descriptor comes from that kind's desc character.
 */
package jvmtypes;

import primitives.PrimitiveKind;

/** A JVM primitive type. */
public final class PrimitiveJvmType extends JvmType {
    public final PrimitiveKind primitiveKind;

    public PrimitiveJvmType(PrimitiveKind primitiveKind) {
        this.primitiveKind = primitiveKind;
    }

    @Override
    public String descriptor() {
        // String.valueOf turns the single char into a one-character string.
        return String.valueOf(primitiveKind.desc);
    }
}
