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
        assertEquals("I", descriptor("kotlin/Int"));
        assertEquals("Ljava/lang/String;", descriptor("kotlin/String"));
        assertEquals("Ljava/util/Map$Entry;", descriptor("kotlin/collections/MutableMap.Entry"));
        assertEquals("Lapp/Outer$Inner;", descriptor("app/Outer.Inner"));
    }

    private static String descriptor(String className) {
        TypeProto type = new TypeProto();
        type.bitField = 0x10;
        return JvmSignatures.mapTypeDescriptor(type, new JvmNameResolver(new String[] {className}, Set.of()));
    }
}
