/*
 * Contract for an operation applied to a VerbContext, plus a reset hook.
 */
package app.adapter;

public interface Verb {
    static final Verb[] EMPTY = new Verb[0];

    void apply(VerbContext verbContext);

    void reset();
}
