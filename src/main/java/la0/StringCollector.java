package la0;

/** Gathers the strings a tile reports (its copyright notices and data providers). */
public interface StringCollector {
    void add(String value);
}
