/*
 * Serializable RandomSource that never writes its own state: writeReplace emits
 * SerializedSingleton instead, and readObject rejects any stream holding this class directly.
 */
package app.random;

import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.Serializable;

public final class SerializationProxy extends RandomSource implements Serializable {
    private final void readObject(ObjectInputStream objectInputStream) throws InvalidObjectException {
        throw new InvalidObjectException("Deserialization is supported via proxy only");
    }

    private final Object writeReplace() {
        return SerializedSingleton.INSTANCE;
    }

    public SerializationProxy() {
        super(0);
    }
}
