package text;

/** Builder capacities: the text and separator lengths of a string form, added up. */
public final class StringSizes {
    private StringSizes() {
    }

    /** The sum of the seven lengths given (app.render.GlStateKey.toString's four texts and three separators). */
    public static int total(int a, int b, int c, int d, int e, int f, int g) {
        return a + b + c + d + e + f + g;
    }
}
