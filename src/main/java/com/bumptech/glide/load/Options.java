package com.bumptech.glide.load;

import java.util.HashMap;
import java.util.Map;

/** The options of one load: a value per option, or the option's default where none is set (nothing in the tree sets one yet). */
public final class Options {
    private final Map<Option, Object> values = new HashMap<>();

    public Object get(Option option) {
        return values.containsKey(option) ? values.get(option) : option.defaultValue;
    }
}
