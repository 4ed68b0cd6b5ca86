/*
 * Writes, reads, merges, compares and freezes message objects by reflection over their instance
 * fields, with one schema per class cached by a. A new instance, made once per schema, holds each
 * field's unset value; b, h and write skip fields still equal to it. Writing runs through write
 * and writeAny, which nest length-prefixed records for messages, lists, maps and extension sets.
 * Reading enters at d or e and goes to read, which decodes each key, passes length-delimited
 * records to readAny and places values with store. Nested messages that are read or merged get
 * frozen with i before they are stored.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The schema of one message class, read from the class's own fields (the message-info strings
 * are blank, so the fields are all there is). Each instance field, in name order, is field number
 * 1, 2, ... of the wire form: numbers, booleans and floats are written as the wire's scalar
 * types, every other value as a length-delimited record that names its kind. Fields that still
 * hold the value of a new instance are not written, so reading starts from a new instance and
 * gets the message back field for field.
 */
public final class u1_2 {
    /**
     * Schemas keyed by class; being a concurrent map, a thread that finds an entry sees the
     * finished schema.
     */
    private static final Map SCHEMAS = new ConcurrentHashMap();

    private final Class type;
    private final Field[] fields;
    /**
     * Filled on first use by template(); volatile, so other threads see the instance fully built
     * once the reference is visible.
     */
    private volatile b0_2 template;

    private u1_2(Class type) {
        this.type = type;
        List found = new ArrayList();
        // Walks up from the class itself and stops at b0_2 or Object, so fields that b0_2 declares
        // never join the schema.
        for (Class c = type; c != null && c != b0_2.class && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static, transient, synthetic and memoized* fields are left out, so they are
                // never written, compared or hashed, and they take no field number.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || field.getName().startsWith("memoized")) {
                    continue;
                }
                // Lets get and set reach private fields; the call throws if the runtime refuses
                // access.
                field.setAccessible(true);
                found.add(field);
            }
        }
        Field[] sorted = (Field[]) found.toArray(new Field[0]);
        // Sorting by declaring class name, then field name, makes the numbering depend on names
        // alone, since getDeclaredFields promises no order. Example: fields b and a in one class
        // get numbers 2 and 1. Adding or renaming a field renumbers every field sorted after it,
        // and bytes written under the old numbering then read into the wrong fields.
        Arrays.sort(sorted, Comparator.comparing((Field f) -> f.getDeclaringClass().getName()).thenComparing(Field::getName));
        this.fields = sorted;
    }

    /** The schema of a message class. */
    public static u1_2 a(Class type) {
        // Check-then-put without a lock: two first calls may each build a schema, but both list
        // the same fields in the same order, and the later put stays in the map.
        u1_2 schema = (u1_2) SCHEMAS.get(type);
        if (schema == null) {
            schema = new u1_2(type);
            SCHEMAS.put(type, schema);
        }
        return schema;
    }

    /** A fresh instance, whose field values are the "not set" values of each field. */
    private b0_2 template() {
        b0_2 t = template;
        if (t == null) {
            // The instance is only ever read in this class, never changed, so its fields keep
            // serving as the unset values for every later comparison.
            t = ((b0_2) b0_2.E(type)).r();
            template = t;
        }
        return t;
    }

    private static Object get(Field field, Object message) {
        try {
            return field.get(message);
        } catch (IllegalAccessException e) {
            // Access failures are rethrown unchecked, so callers need not declare them.
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object message, Object value) {
        try {
            field.set(message, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Equality in which null and empty count as the same: null matches an empty Collection, an
     * empty Map, or a v2_2 whose d() is zero; any other pair is decided by equals.
     */
    private static boolean same(Object a, Object b) {
        if (a == b) {
            return true;
        }
        if (a == null || b == null) {
            // Example: same(null, emptyList) is true, but same(null, 0) is false, because a boxed
            // zero is not empty.
            return isEmpty(a) && isEmpty(b);
        }
        return a.equals(b);
    }

    private static boolean isEmpty(Object value) {
        return value == null
                || (value instanceof Collection && ((Collection) value).isEmpty())
                || (value instanceof Map && ((Map) value).isEmpty())
                || (value instanceof com.google.android.libraries.navigation.internal.akp.v2_2 && ((com.google.android.libraries.navigation.internal.akp.v2_2) value).d() == 0);
    }

    // ---- building ----

    /** Marks the message built: its lists and maps stop accepting changes. */
    public void i(Object message) {
        // Each list, map or extension-set field gets its own call, and then markBuilt runs on the
        // message; message-valued fields are not visited here, but merging and reading call i on
        // every nested message they build.
        for (Field field : fields) {
            Object value = get(field, message);
            if (value instanceof com.google.android.libraries.navigation.internal.akp.a2_2) {
                ((com.google.android.libraries.navigation.internal.akp.a2_2) value).b();
            } else if (value instanceof com.google.android.libraries.navigation.internal.akp.e1_2) {
                ((com.google.android.libraries.navigation.internal.akp.e1_2) value).a();
            } else if (value instanceof com.google.android.libraries.navigation.internal.akp.q) {
                ((com.google.android.libraries.navigation.internal.akp.q) value).b();
            }
        }
        ((b0_2) message).markBuilt();
    }

    /** Copies every value set in {@code from} into {@code to}: lists and maps are added to, messages merged. */
    public void b(Object to, Object from) {
        // A field in from that still equals its unset value is skipped, so an unset field never
        // overwrites a set one in to.
        b0_2 fresh = template();
        for (Field field : fields) {
            Object value = get(field, from);
            Object unset = get(field, fresh);
            if (same(value, unset)) {
                continue;
            }
            Object current = get(field, to);
            // Lists are joined with to's elements first and from's after them.
            if (value instanceof List && current instanceof List) {
                if (((List) value).isEmpty()) {
                    continue;
                }
                set(field, to, appended((List) current, (List) value));
            } else if (value instanceof Map && current instanceof Map) {
                set(field, to, mergedMap((Map) current, (Map) value));
            } else if (value instanceof com.google.android.libraries.navigation.internal.akp.q && current instanceof com.google.android.libraries.navigation.internal.akp.q) {
                set(field, to, ((com.google.android.libraries.navigation.internal.akp.q) current).c((com.google.android.libraries.navigation.internal.akp.q) value));
            } else if (value instanceof b0_2 && current instanceof b0_2 && current != value
                    && current.getClass() == value.getClass() && !same(current, get(field, fresh))) {
                // Same-class messages are merged into a new instance, so the one already held by
                // to is left unchanged: it starts from current's r(), then current's values and
                // value's values are copied in, and the result is frozen. If current is still
                // unset or the classes differ, the last branch puts value in its place.
                b0_2 merged = ((b0_2) current).r();
                u1_2 schema = a(current.getClass());
                // value is copied last, so where both messages set the same scalar field, value's
                // setting wins.
                schema.b(merged, current);
                schema.b(merged, value);
                schema.i(merged);
                set(field, to, merged);
            } else {
                set(field, to, value);
            }
        }
    }

    /**
     * Returns a list holding current's elements and then value's, reusing current when it is an s0
     * that it can add to.
     */
    private static List appended(List current, List value) {
        if (current instanceof com.google.android.libraries.navigation.internal.akp.s0) {
            com.google.android.libraries.navigation.internal.akp.s0 list = (com.google.android.libraries.navigation.internal.akp.s0) current;
            // When c() is false or the list is empty: an empty current with an s0 value whose c()
            // is false returns value itself with no copy; otherwise f makes a copy sized for both.
            // Example: current with 3 elements and c() false, value with 2, gives f(5) and then
            // addAll.
            if (!list.c() || list.isEmpty()) {
                if (list.isEmpty() && value instanceof com.google.android.libraries.navigation.internal.akp.s0 && !((com.google.android.libraries.navigation.internal.akp.s0) value).c()) {
                    return value;
                }
                list = list.f(list.size() + value.size());
            }
            list.addAll(value);
            return list;
        }
        // Other lists are copied into an ArrayList, so neither input is changed.
        List list = new ArrayList(current);
        list.addAll(value);
        return list;
    }

    private static Map mergedMap(Map current, Map value) {
        Map map;
        if (current instanceof com.google.android.libraries.navigation.internal.akp.e1_2) {
            // An e1_2 is copied with c() and keeps its map type; any other map becomes a
            // LinkedHashMap in current's order. putAll then lets value replace equal keys: {a=1,
            // b=2} merged with {b=3} gives {a=1, b=3}.
            map = ((com.google.android.libraries.navigation.internal.akp.e1_2) current).c();
        } else {
            map = new LinkedHashMap(current);
        }
        map.putAll(value);
        return map;
    }

    // ---- comparing ----

    /** Whether two messages of this type hold the same values. */
    public boolean f(Object a, Object b) {
        // Compares field by field through same, so null and empty count as equal; both objects
        // must be of this schema's class, or field.get throws.
        for (Field field : fields) {
            if (!same(get(field, a), get(field, b))) {
                return false;
            }
        }
        return true;
    }

    /** A hash of the message's values. */
    public int g(Object message) {
        // Starts from the class name's hash, and empty values add 0 just as null does, so any two
        // messages that f calls equal also hash alike. Example: one field holding an empty list,
        // with name hash H, gives H*31.
        int hash = type.getName().hashCode();
        for (Field field : fields) {
            Object value = get(field, message);
            hash = hash * 31 + (isEmpty(value) ? 0 : value.hashCode());
        }
        return hash;
    }

    /** The message's set values, as name: value text. */
    public String h(Object message) {
        // Only fields that differ from the unset value appear, each as name: value using the
        // value's toString; class Foo with x set to 5 gives "Foo { x: 5 }".
        StringBuilder text = new StringBuilder(type.getSimpleName()).append(" {");
        b0_2 fresh = template();
        for (Field field : fields) {
            Object value = get(field, message);
            if (same(value, get(field, fresh))) {
                continue;
            }
            text.append(' ').append(field.getName()).append(": ").append(value);
        }
        return text.append(" }").toString();
    }

    // ---- writing ----

    /** The message written as bytes. */
    public byte[] c(Object message) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        write(message, out);
        return out.toByteArray();
    }

    void write(Object message, ByteArrayOutputStream out) {
        // Fields at their unset values are left out; read fills a new instance, so a missing field
        // comes back as that same unset value.
        b0_2 fresh = template();
        for (int i = 0; i < fields.length; i++) {
            Field field = fields[i];
            Object value = get(field, message);
            if (same(value, get(field, fresh))) {
                continue;
            }
            // The field number is the index in the sorted array plus one, so numbers run 1 to
            // fields.length and zero never appears.
            int number = i + 1;
            Class declared = field.getType();
            if (declared == int.class || declared == short.class || declared == byte.class || declared == char.class) {
                tag(out, number, 0);
                // The int is widened to a long before encoding, so a negative value is
                // sign-extended and takes ten bytes: -1 becomes 0xFFFFFFFFFFFFFFFF.
                varint(out, ((Number) (declared == char.class ? Integer.valueOf((Character) value) : value)).intValue());
            } else if (declared == long.class) {
                tag(out, number, 0);
                varint(out, (Long) value);
            } else if (declared == boolean.class) {
                tag(out, number, 0);
                varint(out, ((Boolean) value) ? 1 : 0);
            } else if (declared == float.class) {
                tag(out, number, 5);
                // Raw bits, little-endian: floats take 4 bytes under wire type 5, doubles take 8
                // under wire type 1, and NaN payloads are kept.
                fixed(out, Float.floatToRawIntBits((Float) value), 4);
            } else if (declared == double.class) {
                tag(out, number, 1);
                fixed(out, Double.doubleToRawLongBits((Double) value), 8);
            } else {
                // The value goes into its own buffer first because its length must come before it;
                // if writeAny cannot write it, the field is dropped and no tag is written.
                ByteArrayOutputStream record = new ByteArrayOutputStream();
                if (!writeAny(value, record)) {
                    continue;
                }
                tag(out, number, 2);
                varint(out, record.size());
                out.writeBytes(record.toByteArray());
            }
        }
    }

    /** Writes one value with its kind; false when the value is of no kind that can be written. */
    private static boolean writeAny(Object value, ByteArrayOutputStream out) {
        // Each record opens with a one-byte kind letter that readAny switches on; strings, byte
        // values and enum constant names run to the record's end with no length of their own,
        // because the enclosing length bounds them.
        if (value == null) {
            out.write('N');
        } else if (value instanceof String) {
            out.write('S');
            out.writeBytes(((String) value).getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof b0_2) {
            // A nested message names its own class, so reading can build that exact type even when
            // the field is declared more broadly; its fields then follow in the same record,
            // written by its own schema.
            out.write('M');
            name(out, value.getClass().getName());
            a(value.getClass()).write(value, out);
        } else if (value instanceof com.google.android.libraries.navigation.internal.akp.v2_2) {
            out.write('B');
            out.writeBytes(((com.google.android.libraries.navigation.internal.akp.v2_2) value).w());
        } else if (value instanceof byte[]) {
            out.write('b');
            out.writeBytes((byte[]) value);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            // Boxed kinds are reached for list and map elements, extension values and fields
            // declared with a non-primitive type; Short and Byte share kind I.
            out.write('I');
            varint(out, ((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write('J');
            varint(out, (Long) value);
        } else if (value instanceof Boolean) {
            out.write('Z');
            varint(out, ((Boolean) value) ? 1 : 0);
        } else if (value instanceof Float) {
            out.write('F');
            fixed(out, Float.floatToRawIntBits((Float) value), 4);
        } else if (value instanceof Double) {
            out.write('D');
            fixed(out, Double.doubleToRawLongBits((Double) value), 8);
        } else if (value instanceof Enum) {
            out.write('E');
            // An enum is kept as class name plus constant name rather than its ordinal, so
            // reordering the constants does not change how it reads back.
            name(out, ((Enum) value).getDeclaringClass().getName());
            out.writeBytes(((Enum) value).name().getBytes(StandardCharsets.UTF_8));
        } else if (value instanceof List) {
            out.write('L');
            // Each element is a length-prefixed record of its own; one element of no writable kind
            // makes the whole list unwritable, and false travels up until write drops the field.
            for (Object element : (List) value) {
                ByteArrayOutputStream item = new ByteArrayOutputStream();
                if (!writeAny(element, item)) {
                    return false;
                }
                varint(out, item.size());
                out.writeBytes(item.toByteArray());
            }
        } else if (value instanceof Map) {
            out.write('P');
            for (Iterator it = ((Map) value).entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                // Key and value are written as two records per entry, in the map's iteration
                // order.
                for (Object part : new Object[] {entry.getKey(), entry.getValue()}) {
                    ByteArrayOutputStream item = new ByteArrayOutputStream();
                    if (!writeAny(part, item)) {
                        return false;
                    }
                    varint(out, item.size());
                    out.writeBytes(item.toByteArray());
                }
            }
        } else if (value instanceof com.google.android.libraries.navigation.internal.akp.q) {
            out.write('X');
            // Each extension is written as the varint from its key's b and then its value's
            // record; readAny rebuilds the key from that number alone.
            for (Iterator it = ((com.google.android.libraries.navigation.internal.akp.q) value).a.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                ByteArrayOutputStream item = new ByteArrayOutputStream();
                if (!writeAny(entry.getValue(), item)) {
                    return false;
                }
                varint(out, ((com.google.android.libraries.navigation.internal.akp.z) entry.getKey()).b);
                varint(out, item.size());
                out.writeBytes(item.toByteArray());
            }
        } else {
            // Returns false instead of throwing, so an unwritable field is skipped while the rest
            // of the message is still written.
            return false;
        }
        return true;
    }

    private static void name(ByteArrayOutputStream out, String name) {
        // Length-prefixed UTF-8, used for class names because further data follows them in the
        // same record.
        byte[] bytes = name.getBytes(StandardCharsets.UTF_8);
        varint(out, bytes.length);
        out.writeBytes(bytes);
    }

    static void tag(ByteArrayOutputStream out, int number, int wireType) {
        // The key is the number shifted left three bits with the wire type in the low three bits;
        // the long cast keeps large numbers from overflowing. Example: field 2 with wire type 2
        // gives 18, the single byte 0x12.
        varint(out, ((long) number << 3) | wireType);
    }

    static void varint(ByteArrayOutputStream out, long value) {
        // Seven bits per byte, lowest group first, with the high bit set on every byte but the
        // last; the unsigned shift lets a negative value end after ten bytes. Example: 300 writes
        // 0xAC and then 0x02.
        while ((value & ~0x7FL) != 0) {
            out.write((int) ((value & 0x7F) | 0x80));
            value >>>= 7;
        }
        out.write((int) value);
    }

    static void fixed(ByteArrayOutputStream out, long value, int size) {
        for (int i = 0; i < size; i++) {
            // Little-endian: byte i holds bits 8i to 8i+7 of the value.
            out.write((int) (value >>> (8 * i)) & 0xFF);
        }
    }

    // ---- reading ----

    /** A position in a byte array, read forward. */
    static final class Input {
        /**
         * The array is shared by every sub-reader; pos only moves forward, and end bounds this
         * reader so a record cannot read past its own length.
         */
        final byte[] data;
        int pos;
        final int end;

        Input(byte[] data, int pos, int end) {
            this.data = data;
            this.pos = pos;
            this.end = end;
        }

        long varint() throws w0 {
            long result = 0;
            // Reads at most ten bytes, with shifts 0 to 63; in the tenth byte only the lowest bit
            // survives the shift, and a run of ten bytes that all have the high bit set is
            // rejected.
            for (int shift = 0; shift < 64; shift += 7) {
                if (pos >= end) {
                    throw new w0("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
                }
                byte b = data[pos++];
                result |= (long) (b & 0x7F) << shift;
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new w0("CodedInputStream encountered a malformed varint.");
        }

        long fixed(int size) throws w0 {
            need(size);
            long result = 0;
            for (int i = 0; i < size; i++) {
                result |= (long) (data[pos++] & 0xFF) << (8 * i);
            }
            return result;
        }

        void need(int size) throws w0 {
            // size < 0 catches lengths that turned negative when their varint was cast to int;
            // comparing end - pos with size, instead of adding to pos, avoids overflow.
            if (size < 0 || end - pos < size) {
                throw new w0("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
        }

        String name() throws w0 {
            int length = (int) varint();
            need(length);
            String text = new String(data, pos, length, StandardCharsets.UTF_8);
            pos += length;
            return text;
        }
    }

    /** Reads the message's fields from the rest of the reader's stream into {@code message}. */
    public void e(Object message, androidx.datastore.preferences.protobuf.n_2 reader, o_2 registry) throws java.io.IOException {
        // Everything readAll returns is parsed as one message.
        byte[] bytes = reader.readAll();
        d(message, bytes, 0, bytes.length);
    }

    /** Reads the message's fields from bytes[offset, offset+length) into {@code message}. */
    public void d(Object message, byte[] bytes, int offset, int length) throws w0 {
        // A range outside the array is reported as a w0, the same failure as malformed bytes.
        if (offset < 0 || length < 0 || offset + length > bytes.length) {
            throw new w0("Offset and length are out of the array's range.");
        }
        read(message, new Input(bytes, offset, offset + length));
    }

    void read(Object message, Input in) throws w0 {
        // Reads keys until the range ends; fields absent from the bytes keep what the message
        // already holds, and readAny always passes a new instance, so they stay unset.
        while (in.pos < in.end) {
            long key = in.varint();
            int number = (int) (key >>> 3);
            int wireType = (int) (key & 7);
            if (number == 0) {
                throw new w0("Protocol message contained an invalid tag (zero).");
            }
            // A number beyond the field count gets null: its value is still read to move past it,
            // and then dropped, so bytes that carry extra fields still parse.
            Field field = number <= fields.length ? fields[number - 1] : null;
            Object value;
            switch (wireType) {
                case 0:
                    value = in.varint();
                    break;
                case 1:
                    value = in.fixed(8);
                    break;
                case 5:
                    value = in.fixed(4);
                    break;
                case 2: {
                    int length = (int) in.varint();
                    in.need(length);
                    // A sub-reader bounded by the record's length shares the array; pos moves past
                    // the record before it is decoded, so the loop resumes at the next key however
                    // much readAny reads.
                    Input record = new Input(in.data, in.pos, in.pos + length);
                    in.pos += length;
                    value = field == null ? null : readAny(record);
                    break;
                }
                default:
                    throw new w0("Protocol message tag had invalid wire type.");
            }
            if (field == null) {
                continue;
            }
            store(field, message, wireType, value);
        }
    }

    private static void store(Field field, Object message, int wireType, Object value) throws w0 {
        Class declared = field.getType();
        // Every value for a primitive field arrives as the Long from varint or fixed, and the
        // declared type decides how its bits are turned back; for example, a float's 4 fixed bytes
        // give a long whose low 32 bits go to intBitsToFloat.
        if (declared.isPrimitive()) {
            long bits = (Long) value;
            Object converted;
            if (declared == int.class) {
                // Narrowing keeps the low bits, so a sign-extended int comes back unchanged:
                // 0xFFFFFFFFFFFFFFFF cast to int is -1.
                converted = (int) bits;
            } else if (declared == long.class) {
                converted = bits;
            } else if (declared == boolean.class) {
                converted = bits != 0;
            } else if (declared == float.class) {
                converted = Float.intBitsToFloat((int) bits);
            } else if (declared == double.class) {
                converted = Double.longBitsToDouble(bits);
            } else if (declared == short.class) {
                converted = (short) bits;
            } else if (declared == byte.class) {
                converted = (byte) bits;
            } else {
                converted = (char) bits;
            }
            set(field, message, converted);
            return;
        }
        // Non-primitive fields are only ever written as records, so any other wire type is a parse
        // failure.
        if (wireType != 2) {
            throw new w0("Protocol message field " + field.getName() + " had an unexpected wire type.");
        }
        Object current = get(field, message);
        // readAny returns a plain ArrayList or LinkedHashMap; when the field holds the runtime's
        // own list, map or extension type, the values are moved into a new object of that type, so
        // the isInstance check below passes.
        if (value instanceof List && !(value instanceof com.google.android.libraries.navigation.internal.akp.s0) && current instanceof com.google.android.libraries.navigation.internal.akp.s0) {
            com.google.android.libraries.navigation.internal.akp.s0 list = ((com.google.android.libraries.navigation.internal.akp.s0) current).f(((List) value).size());
            // clear drops any elements the copy brings over from current, so the field ends up
            // holding exactly the elements that were read.
            list.clear();
            list.addAll((List) value);
            value = list;
        } else if (value instanceof Map && current instanceof com.google.android.libraries.navigation.internal.akp.e1_2) {
            com.google.android.libraries.navigation.internal.akp.e1_2 map = ((com.google.android.libraries.navigation.internal.akp.e1_2) current).c();
            map.clear();
            map.putAll((Map) value);
            value = map;
        } else if (value instanceof Map && current instanceof com.google.android.libraries.navigation.internal.akp.q) {
            // Extension values go into a new q's a map, keyed by the z objects that readAny built.
            q set = new q();
            set.a.putAll((Map) value);
            value = set;
        }
        // A v2_2 that does not fit a field declared as ByteString or one of its supertypes is
        // rewrapped as a ByteString of the same bytes.
        if (value instanceof com.google.android.libraries.navigation.internal.akp.v2_2 && !declared.isInstance(value)
                && declared.isAssignableFrom(ByteString.class)) {
            value = new ByteString(((com.google.android.libraries.navigation.internal.akp.v2_2) value).w());
        }
        // null passes this check, so a field read as kind N is set to null.
        if (value != null && !declared.isInstance(value)) {
            throw new w0("Protocol message field " + field.getName() + " had a value of the wrong type.");
        }
        set(field, message, value);
    }

    private static Object readAny(Input in) throws w0 {
        if (in.pos >= in.end) {
            throw new w0("Protocol message had an empty value.");
        }
        int kind = in.data[in.pos++];
        switch (kind) {
            case 'N':
                return null;
            case 'S':
                // The string's end is the record's end, so pos does not need to move.
                return new String(in.data, in.pos, in.end - in.pos, StandardCharsets.UTF_8);
            case 'M': {
                String className = in.name();
                Class type;
                try {
                    // The class is looked up without running its static initializer, and it must
                    // extend b0_2 before an instance is made.
                    type = Class.forName(className, false, u1_2.class.getClassLoader());
                } catch (ClassNotFoundException e) {
                    throw new w0("Protocol message names an unknown type " + className);
                }
                if (!b0_2.class.isAssignableFrom(type)) {
                    throw new w0("Protocol message names a type that is no message: " + className);
                }
                b0_2 nested = b0_2.E(type).r();
                u1_2 schema = a(type);
                // The nested fields fill the rest of this record, and the result is frozen with i,
                // as merged messages are.
                schema.read(nested, new Input(in.data, in.pos, in.end));
                schema.i(nested);
                return nested;
            }
            case 'B':
                // The bytes run to the record's end.
                return v2_2.K0(in.data, in.pos, in.end - in.pos);
            case 'b':
                // The bytes are copied out, so the result does not share the input array.
                return Arrays.copyOfRange(in.data, in.pos, in.end);
            case 'I':
                // The int cast keeps the low 32 bits, so a sign-extended Integer comes back
                // unchanged; values written as Short or Byte also come back as Integer.
                return (int) in.varint();
            case 'J':
                return in.varint();
            case 'Z':
                return in.varint() != 0;
            case 'F':
                return Float.intBitsToFloat((int) in.fixed(4));
            case 'D':
                return Double.longBitsToDouble(in.fixed(8));
            case 'E': {
                String className = in.name();
                String constant = new String(in.data, in.pos, in.end - in.pos, StandardCharsets.UTF_8);
                try {
                    // valueOf throws IllegalArgumentException for an unknown constant name, and
                    // that is reported like a missing class.
                    return Enum.valueOf((Class) Class.forName(className, false, u1_2.class.getClassLoader()), constant);
                } catch (ClassNotFoundException | IllegalArgumentException e) {
                    throw new w0("Protocol message names an unknown enum value " + className + "." + constant);
                }
            }
            case 'L': {
                List list = new ArrayList();
                // Elements are read one length-prefixed record at a time until the record ends.
                while (in.pos < in.end) {
                    list.add(readAny(sub(in)));
                }
                return list;
            }
            case 'P': {
                Map map = new LinkedHashMap();
                while (in.pos < in.end) {
                    // The key's record is read before the value's, matching the write order; a
                    // repeated key keeps its last value.
                    Object key = readAny(sub(in));
                    map.put(key, readAny(sub(in)));
                }
                return map;
            }
            case 'X': {
                Map map = new LinkedHashMap();
                while (in.pos < in.end) {
                    int number = (int) in.varint();
                    // Each key is a new z built from the number alone.
                    map.put(new z(null, number, null, false), readAny(sub(in)));
                }
                return map;
            }
            default:
                throw new w0("Protocol message had a value of unknown kind.");
        }
    }

    private static Input sub(Input in) throws w0 {
        // Splits off the next length-prefixed record and moves the parent past it, so one item
        // cannot run over into the next.
        int length = (int) in.varint();
        in.need(length);
        Input item = new Input(in.data, in.pos, in.pos + length);
        in.pos += length;
        return item;
    }
}
