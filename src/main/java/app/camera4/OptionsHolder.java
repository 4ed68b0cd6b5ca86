/*
 * Holds one Options reference, set once at construction and never changed.
 */
package app.camera4;

import app.options.Options;

public final class OptionsHolder {
    public final Options options;

    public OptionsHolder(Options options) {
        this.options = options;
    }
}
