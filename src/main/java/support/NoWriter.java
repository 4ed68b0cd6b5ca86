package support;

import functions.TypeWriter;

/** A type writer that records nothing. */
public enum NoWriter implements TypeWriter {
    INSTANCE;

    @Override
    public void write(kd0.v_2 kotlinType, Object jvmType, app.core2.FlagSet flags) {
        // Nothing is recorded for types mapped through an alias expansion.
    }
}
