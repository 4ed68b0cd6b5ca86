package app.core3;

import collect.LookupMap;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/** A one-to-one map keyed by the constants of one enum; {@link #map} reads it from the value side. */
public final class EnumLookup extends LookupMap {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public EnumLookup(Class keyType) {
        super((Map<Object, Object>) (Map) new EnumMap(keyType), new HashMap<>());
    }
}
