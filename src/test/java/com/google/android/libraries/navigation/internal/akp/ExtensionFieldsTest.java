package com.google.android.libraries.navigation.internal.akp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.messages4.BlobSpec;

import com.google.android.libraries.navigation.internal.proto.GeneratedExtension;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;

import org.junit.Test;

/**
 * The readable extension vocabulary (verifyExtension, extensions.fields/hasField, defaultValue,
 * fromStored) reads the same values as the runtime's (e, z.a/z.i, b, a) on an extendable message.
 */
public class ExtensionFieldsTest {
    @Test
    public void readableNamesReadTheRuntimeSet() {
        a0_2 ext = b0_2.C(BlobSpec.defaultInstance, 7, null, null, 424242, k2_2.INT32);
        GeneratedExtension readable = ext;
        BlobSpec message = (BlobSpec) BlobSpec.defaultInstance.r();
        message.verifyExtension(readable);
        assertFalse(message.extensions.hasField(readable.descriptor));
        assertNull(message.extensions.fields.get(readable.descriptor));
        assertEquals(7, readable.defaultValue);

        message.c().h(ext.d, 11);
        assertTrue(message.extensions.hasField(readable.descriptor));
        assertEquals(11, readable.fromStored(message.extensions.fields.get(readable.descriptor)));
        assertEquals(message.a(ext), readable.fromStored(message.extensions.fields.get(readable.descriptor)));
        assertEquals(1, message.extensions.fields.size());
        // The runtime set's names on the same view (wire descriptors).
        assertTrue(message.extensions.i(ext.d));
        assertEquals(11, message.extensions.a.get(ext.d));
        // The view is not a field of the message: equal messages stay equal.
        BlobSpec other = (BlobSpec) BlobSpec.defaultInstance.r();
        other.c().h(ext.d, 11);
        assertEquals(message, other);
    }

    @Test(expected = IllegalArgumentException.class)
    public void otherTypesExtensionIsRefused() {
        a0_2 ext = b0_2.C(app.messages4.SensorReading.defaultInstance, 0, null, null, 424243, k2_2.INT32);
        ((BlobSpec) BlobSpec.defaultInstance.r()).verifyExtension(ext);
    }
}
