/*
 * Holds two required MercatorPoint values and a list, and derives equality, hashing and text form
 * from those three fields.
 */
package com.google.android.libraries.navigation.internal.dispatch;

import app.maps.util.MapsUtils;
import java.util.ArrayList;
import java.util.Objects;
import text.Appender;

public final class FeatureEntry {
    public final ArrayList entries;
    public final MercatorPoint key;
    public final MercatorPoint value;

    /**
     * Key and value are null-checked before they are stored; the list is stored as passed, with no
     * check.
     */
    public FeatureEntry(MercatorPoint major, MercatorPoint minor, ArrayList entries) {
        Objects.requireNonNull(major);
        this.key = major;
        Objects.requireNonNull(minor);
        this.value = minor;
        this.entries = entries;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof FeatureEntry) {
            FeatureEntry entry = (FeatureEntry) obj;
            if (this.key.equals(entry.key) && this.value.equals(entry.value) && this.entries.equals(entry.entries)) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        // Folds the three hashes in field order with the multiplier 1000003, so entries that are
        // equal under equals give equal hashes.
        return ((((this.key.hashCode() ^ 1000003) * 1000003) ^ this.value.hashCode()) * 1000003) ^ this.entries.hashCode();
    }

    public final String toString() {
        String obj = this.key.toString();
        int length = obj.length();
        String obj2 = this.value.toString();
        int length2 = obj2.length();
        String obj3 = this.entries.toString();
        // Sizes the builder from the three string lengths plus fixed extra room; the strings go to
        // formatPairBraces in the order entries, value, key.
        int capacity = Appender.capacity(length, 3, length2, 2, obj3.length());
        return MapsUtils.formatPairBraces(obj3, obj2, obj, new StringBuilder(capacity + 1));
    }
}
