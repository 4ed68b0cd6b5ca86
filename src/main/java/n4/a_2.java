package n4;

/**
 * A converter set (b: its converters, c: the lookup table of entries by type) or one entry of
 * such a table (b: the type, c: its converter).
 */
public final class a_2 {
    /** 0 for a converter set; otherwise the kind of entry. */
    public final int a;
    public Object b;
    public Object c;

    public a_2(ne0.b_2[] converters) {
        this.a = 0;
        this.b = converters;
        this.c = new a_2[16];
    }

    public a_2(int kind, Object key, Object value) {
        this.a = kind;
        this.b = key;
        this.c = value;
    }

    /** A converter set without the converter at index. */
    public a_2 A(int index) {
        ne0.b_2[] converters = (ne0.b_2[]) b;
        ne0.b_2[] rest = new ne0.b_2[converters.length - 1];
        System.arraycopy(converters, 0, rest, 0, index);
        System.arraycopy(converters, index + 1, rest, index, rest.length - index);
        return new a_2(rest);
    }
}
