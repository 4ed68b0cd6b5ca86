/*
 * Holder for a Verb array; EMPTY reuses the shared zero-length array.
 */
package app.adapter;

public final class Verbs {
    public static final Verbs EMPTY = new Verbs(Verb.EMPTY);
    public final Verb[] verbs;

    public Verbs(Verb[] verbArr) {
        this.verbs = verbArr;
    }
}
