package lane;

/** The one value of an action that returns nothing but "done". */
public final class Lane2 {
    public static final Lane2 INSTANCE = new Lane2();

    private Lane2() {
    }

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
