/*
 * Pairs a string tag with an object payload; attachment stays null until it is assigned.
 */
package app.navigation.bridge;

public final class KeyedValue {
    public final Object payload;

    public final String tag;

    public DetailsMessage attachment;

    public KeyedValue(String str, Object obj) {
        this.payload = obj;
        this.tag = str;
    }
}
