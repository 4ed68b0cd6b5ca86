package com.bumptech.glide.load;

/**
 * A named loading option with the value used when a request does not set it. Memory options (the
 * only kind the tree makes) live with the request in memory and are not written to a cache key.
 */
public final class Option {
    public final String key;
    public final Object defaultValue;

    private Option(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public static Option memory(String key, Object defaultValue) {
        return new Option(key, defaultValue);
    }
}
