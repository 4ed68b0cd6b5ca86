package headings;

/** The sign headings of a route step (numbers 0-9); forNumber gives the number plus one, 0 for an unknown number. */
public final class Heading {
    private Heading() {}

    public static int forNumber(int number) {
        return number >= 0 && number <= 9 ? number + 1 : 0;
    }
}
