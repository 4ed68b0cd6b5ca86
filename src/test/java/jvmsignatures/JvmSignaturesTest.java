/*
 * Checks the descriptor the mapper derives from a lone class name with the given nullability: a
 * non-null Int becomes a primitive, a nullable one its boxed class, and a dotted nested name gets
 * a dollar separator.
 */
package jvmsignatures;

import static org.junit.Assert.assertEquals;

import java.util.Set;
import metaproto.TypeProto;
import names.JvmNameResolver;
import org.junit.Test;

/** A field descriptor left out of the metadata is the default mapping of the property's type. */
public class JvmSignaturesTest {
    @Test
    public void builtInTypesMapToTheirJvmTypes() {
        assertEquals("I", descriptor("kotlin/Int", false));
        assertEquals("Ljava/lang/Integer;", descriptor("kotlin/Int", true));
        assertEquals("Ljava/lang/String;", descriptor("kotlin/String", false));
        // Nested names written with a dot take a dollar in the JVM form, so MutableMap.Entry
        // becomes Map$Entry.
        assertEquals("Ljava/util/Map$Entry;", descriptor("kotlin/collections/MutableMap.Entry", false));
        assertEquals("Lapp/Outer$Inner;", descriptor("app/Outer.Inner", false));
    }

    private static String descriptor(String className, boolean nullable) {
        TypeProto type = new TypeProto();
        type.nullable = nullable;
        type.bitField = 0x10;
        return JvmSignatures.mapTypeDescriptor(type, new JvmNameResolver(new String[] {className}, Set.of()));
    }
}
