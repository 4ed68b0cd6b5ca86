package media;

import java.util.Iterator;
import java.util.Map;
import oi.s_2;

/** Joins the entries of a map as key, separator, value, each entry joined by the entry joiner. */
public final class MapJoiner {
    public final String keyValueSeparator;
    public final s_2 entryJoiner;

    public MapJoiner(String keyValueSeparator, s_2 entryJoiner) {
        this.keyValueSeparator = keyValueSeparator;
        this.entryJoiner = entryJoiner;
    }

    /** Returns "k1=v1,k2=v2..." for {@code map}, in its iteration order. */
    public String o(Map<?, ?> map) {
        Iterator<? extends Map.Entry<?, ?>> entries = map.entrySet().iterator();
        Iterator<String> parts = new Iterator<String>() {
            @Override
            public boolean hasNext() {
                return entries.hasNext();
            }

            @Override
            public String next() {
                Map.Entry<?, ?> entry = entries.next();
                return entry.getKey() + keyValueSeparator + entry.getValue();
            }
        };
        return entryJoiner.appendTo(new StringBuilder(), parts).toString();
    }
}
