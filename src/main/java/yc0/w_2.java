package yc0;

/** A string constant given as an annotation argument. */
public final class w_2 {
    public final Object a;

    public w_2(String value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
