package com.google.android.libraries.navigation.internal.proto;

/** A map whose entries are handed out as {@link EntryView}s that write through to it. */
public interface Owner {
    /** Stores value under key. */
    Object put(Object key, Object value);
}
