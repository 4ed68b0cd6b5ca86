/*
 * Holds one Runnable, set at construction, in a public final field.
 */
package labels;

public final class RunnableHolder {

    public final Runnable callback;

    public RunnableHolder(Runnable callback) {
        this.callback = callback;
    }
}
