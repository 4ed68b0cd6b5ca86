/*
 * Holds the key a captured element is stored under, its accumulated markup and how many of its
 * elements are still open.
 */
package app.svg;

public final class OpenTag {
    public final String name;
    public final StringBuilder content;
    public int depth;

    public OpenTag(SvgHandler svgHandler, String s) {
        this.name = s;
        this.depth = 0;
        this.content = new StringBuilder();
    }
}
