package jvmtypes

import primitives.PrimitiveKind

/** Makes JVM types from descriptors and internal names, and gives their descriptors. */
object ExtraData {
    /** The type of a JVM descriptor: a primitive letter, "Lname;" or "[" with an element descriptor. */
    @JvmStatic
    fun fromDescriptor(descriptor: String): JvmType {
        if (descriptor.length == 1) {
            for (kind in PrimitiveKind.values()) {
                if (kind.desc == descriptor[0]) {
                    return PrimitiveJvmType(kind)
                }
            }
        }
        if (descriptor.startsWith("[")) {
            return ArrayJvmType(fromDescriptor(descriptor.substring(1)))
        }
        require(descriptor.startsWith("L") && descriptor.endsWith(";")) { "bad descriptor: $descriptor" }
        return ObjectJvmType(descriptor.substring(1, descriptor.length - 1))
    }

    /** The object type of an internal name such as java/lang/String. */
    @JvmStatic
    fun fromInternalName(internalName: String): JvmType = ObjectJvmType(internalName)

    @JvmStatic
    fun descriptorOf(type: JvmType): String = type.descriptor()
}
