/*
 * Holds an ordered, growable list of protobuf fields as parallel tag and value arrays. Fields are
 * appended through c, sized by b and written out by d, each of which dispatches on the wire type
 * in a tag's low three bits. Only the first a slots of the arrays hold fields. Groups (wire type
 * 3) hold a nested l1 that is sized and written recursively. Equality and hashing look only at the
 * stored fields, in order.
 */
package androidx.datastore.preferences.protobuf;

import java.util.Arrays;

public final class l1 {
    /**
     * Shared empty instance with zero fields that is not mutable, so calling c on it throws
     * UnsupportedOperationException.
     */
    public static final l1 f = new l1(0, new int[0], new Object[0], false);
    // number of stored fields
    public int a;
    // whether fields may still be added
    public boolean e;
    // cached serialized size, -1 until computed
    public int d = -1;
    // tags of the stored fields: field number in the upper bits, wire type in the low three bits
    public int[] b;
    // values of the stored fields, parallel to the tags
    public Object[] c;

    public l1(int count, int[] tags, Object[] values, boolean mutable) {
        this.a = count;
        this.b = tags;
        this.c = values;
        this.e = mutable;
    }

    public final void a(int minCapacity) {
        int[] tags = this.b;
        // Arrays are copied only when they are too short, so a run of adds reallocates in steps
        // rather than on every call.
        if (minCapacity > tags.length) {
            int count = this.a;
            // New capacity is 1.5 times the field count, raised to minCapacity and then to at
            // least 8; e.g. count 8, length 8 and minCapacity 9 give 12, and a first add to empty
            // arrays gives 8.
            int capacity = count / 2 + count;
            if (capacity < minCapacity) {
                capacity = minCapacity;
            }
            if (capacity < 8) {
                capacity = 8;
            }
            // Both arrays grow to the same capacity so they stay parallel.
            this.b = Arrays.copyOf(tags, capacity);
            this.c = Arrays.copyOf(this.c, capacity);
        }
    }

    /**
     * Sums each field's encoded size; the total is stored in d, so every later call returns that
     * cached figure without walking the fields.
     */
    public final int b() {
        int size = this.d;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int index = 0; index < this.a; index++) {
            int tag = this.b[index];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    long varint = (Long) this.c[index];
                    total += p_2.W(fieldNumber) + p_2.Y(varint);
                    break;
                case 1:
                    ((Long) this.c[index]).longValue();
                    // Wire type 1 takes a fixed eight bytes after the tag, whatever the value.
                    total += p_2.W(fieldNumber) + 8;
                    break;
                case 2:
                    total += p_2.U(fieldNumber, (j_2) this.c[index]);
                    break;
                case 3:
                    // A group is framed by a start tag and an end tag, so the tag cost counts
                    // twice and the nested set's own size is added.
                    total += p_2.W(fieldNumber) * 2 + ((l1) this.c[index]).b();
                    break;
                case 5:
                    ((Integer) this.c[index]).intValue();
                    // Wire type 5 takes a fixed four bytes after the tag.
                    total += p_2.W(fieldNumber) + 4;
                    break;
                // Wire types 4, 6 and 7 are not stored here and end the computation with an
                // exception.
                default:
                    throw new IllegalStateException(g0_2.b());
            }
        }
        this.d = total;
        return total;
    }

    public final void c(int tag, Object value) {
        if (!this.e) {
            throw new UnsupportedOperationException();
        }
        // Growing first ensures slot a exists before the tag and value are placed there.
        a(this.a + 1);
        int[] tags = this.b;
        int count = this.a;
        tags[count] = tag;
        this.c[count] = value;
        // The count goes up only after both arrays hold the new entry.
        this.a = count + 1;
    }

    public final void d(n0_2 writer) {
        if (this.a == 0) {
            return;
        }
        // A null writer fails here with NullPointerException, but only when there is at least one
        // field.
        writer.getClass();
        p_2 output = (p_2) writer.a;
        // Fields go out in insertion order, the same order that equals compares.
        for (int i = 0; i < this.a; i++) {
            int tag = this.b[i];
            Object value = this.c[i];
            int fieldNumber = tag >>> 3;
            switch (tag & 7) {
                case 0:
                    output.s0((Long) value, fieldNumber);
                    break;
                case 1:
                    output.i0((Long) value, fieldNumber);
                    break;
                case 2:
                    output.e0(fieldNumber, (j_2) value);
                    break;
                case 3:
                    // Writes the start-group tag (3), then the nested fields through the same
                    // writer, then the end-group tag (4).
                    output.p0(fieldNumber, 3);
                    ((l1) value).d(writer);
                    output.p0(fieldNumber, 4);
                    break;
                case 5:
                    output.g0(fieldNumber, (Integer) value);
                    break;
                default:
                    throw new RuntimeException(g0_2.b());
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        l1 other;
        if (this != obj) {
            if (obj == null) {
                return false;
            }
            // Sets with different counts are unequal before any array is read, and slots past a
            // are never compared.
            if (!(obj instanceof l1) || this.a != (other = (l1) obj).a) {
                return false;
            }
            int[] tags = this.b;
            int[] otherTags = other.b;
            for (int i = 0; i < this.a; i++) {
                if (tags[i] != otherTags[i]) {
                    return false;
                }
            }
            Object[] values = this.c;
            Object[] otherValues = other.c;
            int count = this.a;
            for (int i = 0; i < count; i++) {
                // Values compare with their own equals, so a nested group compares recursively.
                if (!values[i].equals(otherValues[i])) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int count = this.a;
        // Empty set example: (527 + 0) * 31 = 16337, plus tags hash 17 gives 16354, times 31 gives
        // 506974, plus values hash 17 gives 506991.
        int result = (527 + count) * 31;
        int[] tags = this.b;
        int tagsHash = 17;
        for (int i = 0; i < count; i++) {
            tagsHash = tagsHash * 31 + tags[i];
        }
        result = (result + tagsHash) * 31;
        Object[] values = this.c;
        int valuesHash = 17;
        int valueCount = this.a;
        for (int i = 0; i < valueCount; i++) {
            valuesHash = valuesHash * 31 + values[i].hashCode();
        }
        return result + valuesHash;
    }
}
