package yc0;

/** An int constant given as an annotation argument. */
public final class k_2 {
    public final Object a;

    public k_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
