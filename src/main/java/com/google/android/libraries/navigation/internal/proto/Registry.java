/*
 * Stores extensions keyed by field number and containing kind through LookupKey: register builds
 * the key from the extension's own fields, and lookup rebuilds the same key. getInstance creates
 * one shared registry on first use, using double-checked locking on the volatile instance field.
 * Registry(int) backs the table with Collections.emptyMap, so lookup returns null and register
 * throws UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.proto;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Registry {

    public final Map map;

    public static volatile Registry instance = null;

    public static final Registry EMPTY = new Registry(0);

    public static Registry getInstance() {
        final Registry local = instance;
        if (local != null) {
            return local;
        }
        return bootstrap();
    }

    private static Registry bootstrap() {
        // Re-checks instance under the lock, so that threads racing past getInstance load the
        // registry only once.
        synchronized (Registry.class) {
            final Registry local = instance;
            if (local != null) {
                return local;
            }
            // Reading this field first makes sure its class is initialized.
            int marker = RegistryInit.marker;
            return instance = Bootstrap.load(Registry.class);
        }
    }

    public GeneratedExtension lookup(int fieldNumber, Kind kind) {
        final LookupKey key = new LookupKey(fieldNumber, kind);
        return (GeneratedExtension) map.get(key);
    }

    public final void register(GeneratedExtension extension) {
        final Kind kind = extension.containingDefault;
        final int fieldNumber = extension.fieldInfo.number;
        LookupKey key = new LookupKey(fieldNumber, kind);
        map.put(key, extension);
    }

    // Creates a registry that holds no extensions.
    public Registry(int ignored) {
        this.map = Collections.emptyMap();
    }

    public Registry() {
        map = new HashMap();
    }
}
