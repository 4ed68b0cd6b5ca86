package deserialization;

import metaproto.ModalityProto;
import metaproto.VisibilityProto;

/**
 * The packed declaration flags of serialized metadata: bit 0 has-annotations, bits 1-3 the
 * visibility, bits 4-5 the modality.
 */
public final class Flags {
    public static final BooleanField HAS_ANNOTATIONS = new BooleanField(0);
    public static final EnumField VISIBILITY = new EnumField(1, VisibilityProto.values());
    public static final EnumField MODALITY = new EnumField(VISIBILITY.offset + VISIBILITY.bits, ModalityProto.values());

    private Flags() {
    }

    public static int encode(boolean hasAnnotations, VisibilityProto visibility, ModalityProto modality) {
        return HAS_ANNOTATIONS.toFlags(hasAnnotations) | VISIBILITY.toFlags(visibility) | MODALITY.toFlags(modality);
    }

    /** One bit. */
    public static final class BooleanField {
        public final int offset;

        BooleanField(int offset) {
            this.offset = offset;
        }

        public boolean get(int flags) {
            return ((flags >> offset) & 1) != 0;
        }

        public int toFlags(boolean value) {
            return value ? 1 << offset : 0;
        }
    }

    /** An enum stored by ordinal in as many bits as its largest ordinal needs. */
    public static final class EnumField {
        public final int offset;
        public final int bits;
        private final Enum[] values;

        EnumField(int offset, Enum[] values) {
            this.offset = offset;
            this.values = values;
            this.bits = 32 - Integer.numberOfLeadingZeros(values.length - 1);
        }

        /** The value at this field, or null when the stored ordinal is out of range. */
        public Object get(int flags) {
            int ordinal = (flags >> offset) & ((1 << bits) - 1);
            return ordinal < values.length ? values[ordinal] : null;
        }

        public int toFlags(Enum value) {
            return value.ordinal() << offset;
        }
    }
}
