package h0;

/** Groups prompt types into kinds (range not given by the tree: the type is its own kind). */
public final class e_2 {
    private e_2() {}

    public static int b(int type) {
        return type;
    }
}
