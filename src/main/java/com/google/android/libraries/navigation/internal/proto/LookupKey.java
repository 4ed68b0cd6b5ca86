package com.google.android.libraries.navigation.internal.proto;

/** Key of the extension registry: a containing message type and a field number. */
public final class LookupKey {
    private final int number;
    private final Kind kind;

    public LookupKey(int number, Kind kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof LookupKey)) {
            return false;
        }
        LookupKey key = (LookupKey) other;
        return key.number == number && key.kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(kind) * 65535 + number;
    }
}
