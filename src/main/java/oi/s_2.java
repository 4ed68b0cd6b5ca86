package oi;

import java.util.Iterator;

/** Joins the string forms of parts with a separator. */
public class s_2 {
    public final String separator;

    public s_2(String separator) {
        this.separator = separator;
    }

    /** Appends each part's string form to {@code out}, the separator between two. */
    public StringBuilder appendTo(StringBuilder out, Iterator<?> parts) {
        if (parts.hasNext()) {
            out.append(parts.next());
            while (parts.hasNext()) {
                out.append(separator).append(parts.next());
            }
        }
        return out;
    }
}
