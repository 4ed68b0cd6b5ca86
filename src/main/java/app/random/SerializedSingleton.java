/*
 * Written in place of SerializationProxy; when read back, readResolve returns the shared
 * RandomSource.DEFAULT.
 */
package app.random;

import java.io.Serializable;

public final class SerializedSingleton implements Serializable {
    private static final long serialVersionUID = 0;
    public static final SerializedSingleton INSTANCE = new SerializedSingleton();

    private final Object readResolve() {
        return RandomSource.DEFAULT;
    }
}
