package jvmtypes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.core2.PrimitiveTypes;

import org.junit.Test;

/**
 * The JVM types the class-file readers build: the eight primitive types are one set of shared
 * instances (reached as PrimitiveTypes.X or JvmType.X), and every type prints as its descriptor.
 */
public class JvmTypeTest {

    @Test
    public void primitiveTypesAreSharedAndPrintAsTheirDescriptor() {
        // Touching PrimitiveTypes first must not leave any JvmType constant unset.
        assertEquals("I", PrimitiveTypes.INT_TYPE.toString());
        assertSame(PrimitiveTypes.INT_TYPE, JvmType.INT_TYPE);
        assertEquals("Z", JvmType.BOOLEAN_TYPE.toString());
        assertEquals("J", PrimitiveTypes.LONG_TYPE.descriptor());
        assertEquals("D", ExtraData.fromDescriptor("D").toString());
    }

    @Test
    public void objectAndArrayTypesPrintAsTheirDescriptor() {
        assertEquals("Ljava/lang/String;", ExtraData.fromDescriptor("Ljava/lang/String;").toString());
        assertEquals("[[I", ExtraData.fromDescriptor("[[I").toString());
        assertEquals("Ljava/util/List;", ExtraData.fromInternalName("java/util/List").toString());
    }
}
