package templates;

import java.util.ArrayList;
import java.util.List;

/** The headers of a request being built: names and values in the order they were added. */
public final class RequestTemplate {
    public final List<String> namesAndValues;

    /** expectedHeaders sizes the list for that many name/value pairs. */
    public RequestTemplate(int expectedHeaders) {
        this.namesAndValues = new ArrayList<>(expectedHeaders * 2);
    }

    public RequestTemplate add(String name, String value) {
        if (name == null || name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        namesAndValues.add(name);
        namesAndValues.add(value.trim());
        return this;
    }

    /** The last value added under name (names compare case-insensitively), or null. */
    public String get(String name) {
        for (int i = namesAndValues.size() - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(namesAndValues.get(i))) {
                return namesAndValues.get(i + 1);
            }
        }
        return null;
    }
}
