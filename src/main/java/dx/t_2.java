package dx;

/** A size in pixels: A() the width, B() the height. */
public final class t_2 {
    private final int width;
    private final int height;

    public t_2(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int A() {
        return width;
    }

    public int B() {
        return height;
    }
}
