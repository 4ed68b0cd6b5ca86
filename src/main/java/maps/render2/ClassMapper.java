package maps.render2;

/** The counter types of a route step; forNumber gives the number plus one (0 for a negative number). */
public final class ClassMapper {
    private ClassMapper() {}

    public static int forNumber(int number) {
        return number >= 0 ? number + 1 : 0;
    }
}
