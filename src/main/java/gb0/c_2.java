package gb0;

/** An int range first..last walked by step (the indices of an array or a list). */
public final class c_2 extends a_2 {
    public c_2(int first, int last, int step) {
        super(first, last, step);
    }
}
