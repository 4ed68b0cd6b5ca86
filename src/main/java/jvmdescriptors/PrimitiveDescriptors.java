package jvmdescriptors;

import java.util.EnumMap;
import java.util.Map;
import primitives.PrimitiveKind;

/** The JVM descriptor of each primitive, looked up by the primitive. */
public enum PrimitiveDescriptors {
    BOOLEAN(PrimitiveKind.BOOLEAN, "Z"),
    CHAR(PrimitiveKind.CHAR, "C"),
    BYTE(PrimitiveKind.BYTE, "B"),
    SHORT(PrimitiveKind.SHORT, "S"),
    INT(PrimitiveKind.INT, "I"),
    FLOAT(PrimitiveKind.FLOAT, "F"),
    LONG(PrimitiveKind.LONG, "J"),
    DOUBLE(PrimitiveKind.DOUBLE, "D");

    public static final Map<PrimitiveKind, PrimitiveDescriptors> byPrimitive = new EnumMap<>(PrimitiveKind.class);

    static {
        for (PrimitiveDescriptors descriptor : values()) {
            byPrimitive.put(descriptor.primitive, descriptor);
        }
    }

    public final PrimitiveKind primitive;
    public final String desc;

    PrimitiveDescriptors(PrimitiveKind primitive, String desc) {
        this.primitive = primitive;
        this.desc = desc;
    }

    /** Fails for a lookup that must not give null (argument index names the caller's slot). */
    public static void reportNull(int index) {
        throw new IllegalStateException("@NotNull method jvmdescriptors/PrimitiveDescriptors must not return null (" + index + ")");
    }
}
