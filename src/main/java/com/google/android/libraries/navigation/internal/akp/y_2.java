package com.google.android.libraries.navigation.internal.akp;

/** A message that other types may extend: {@link #z} holds its extension values. */
public abstract class y_2 extends com.google.android.libraries.navigation.internal.proto.b0_2 {
    public com.google.android.libraries.navigation.internal.proto.q z = com.google.android.libraries.navigation.internal.proto.q.b;

    /** Throws when the extension belongs to another message type. */
    public final void e(a0_2 extension) {
        if (extension.a != v()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** The extension's value, or its default when not set. */
    public final Object a(a0_2 extension) {
        e(extension);
        Object value = z.a.get(extension.d);
        if (value == null) {
            return extension.b;
        }
        return extension.a(value);
    }

    /** Whether the extension is set. */
    public final boolean b(a0_2 extension) {
        e(extension);
        return z.i(extension.d);
    }

    /** The extension set, made changeable first when it was built. */
    public final com.google.android.libraries.navigation.internal.proto.q c() {
        if (!z.d()) {
            z = z.clone();
        }
        return z;
    }
    /**
     * The extension values under their readable names: a live view of {@link #z} (not a copy),
     * keyed by the readable extension descriptor (a GeneratedExtension's {@code descriptor}),
     * matched to the stored values by field number. Transient: not a message field (the schema
     * u1_2 skips it in equals, hashCode, toString and copies).
     */
    public final transient ExtensionFields extensions = new ExtensionFields(this);

    /** Readable name of {@link #e}: throws when the extension belongs to another message type. */
    public final void verifyExtension(com.google.android.libraries.navigation.internal.proto.GeneratedExtension extension) {
        if ((Object) extension.containingDefault != v()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** Same check as {@link #verifyExtension}, under the name other readers use. */
    public final void verifyExtensionContainingType(com.google.android.libraries.navigation.internal.proto.GeneratedExtension extension) {
        verifyExtension(extension);
    }

    /**
     * The readable view of a message's extension set {@link #z}: {@code fields} reads the set by
     * readable descriptor (ItemList / ExtensionDescriptor, or the wire descriptor z itself);
     * changes go through the runtime ({@link #c}). The view follows {@code z} when it is replaced.
     */
    public static final class ExtensionFields extends com.google.android.libraries.navigation.internal.proto.FieldSet {
        final y_2 owner;

        /** The same view under the runtime set's name ({@code q.a}), read with wire descriptors. */
        public final java.util.Map a;

        ExtensionFields(y_2 owner) {
            this.owner = owner;
            this.fields = new FieldsView(owner);
            this.a = this.fields;
            this.immutable = true;
        }

        /** Whether a value is set for the (non-repeated) extension: {@code q.i} on the owner's set. */
        public boolean i(z descriptor) {
            return owner.z.i(descriptor);
        }

        /** Whether a value is set for the (non-repeated) extension. */
        public boolean hasField(com.google.android.libraries.navigation.internal.proto.ItemList descriptor) {
            if (descriptor.isRepeated) {
                throw new IllegalArgumentException("hasField() can only be called on non-repeated fields.");
            }
            return fields.get(descriptor) != null;
        }

        /** The wire descriptor matching a readable one: descriptors are equal by field number. */
        static z wireKey(Object key) {
            if (key instanceof z) {
                return (z) key;
            }
            if (key instanceof com.google.android.libraries.navigation.internal.proto.ItemList) {
                com.google.android.libraries.navigation.internal.proto.ItemList d = (com.google.android.libraries.navigation.internal.proto.ItemList) key;
                return new z(null, d.number, null, d.isRepeated, false);
            }
            return null;
        }
    }

    /** Read-only map view of the owner's extension values, readable descriptors as keys. */
    static final class FieldsView extends java.util.AbstractMap {
        final y_2 owner;

        FieldsView(y_2 owner) {
            this.owner = owner;
        }

        @Override
        public Object get(Object key) {
            z wire = ExtensionFields.wireKey(key);
            return wire == null ? null : owner.z.a.get(wire);
        }

        @Override
        public boolean containsKey(Object key) {
            z wire = ExtensionFields.wireKey(key);
            return wire != null && owner.z.a.containsKey(wire);
        }

        @Override
        public int size() {
            return owner.z.a.size();
        }

        @Override
        public java.util.Set entrySet() {
            java.util.LinkedHashMap readable = new java.util.LinkedHashMap();
            for (Object entry : owner.z.a.entrySet()) {
                java.util.Map.Entry e = (java.util.Map.Entry) entry;
                readable.put(com.google.android.libraries.navigation.internal.proto.ExtensionDescriptor.of((z) e.getKey()), e.getValue());
            }
            return java.util.Collections.unmodifiableMap(readable).entrySet();
        }
    }
}
