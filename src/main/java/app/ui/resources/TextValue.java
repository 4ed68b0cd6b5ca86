/*
 * Constant text that ignores the context, with value equality based on the wrapped CharSequence,
 * which must not be null.
 */
package app.ui.resources;

import android.content.Context;

import app.phenotype2.EnumMappings;

public final class TextValue implements CharSequenceProvider{
    public final CharSequence text;

    public TextValue(CharSequence text) {
        this.text = text;
    }

    @Override final public boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (another instanceof TextValue) {
            // Relies on the CharSequence's own equals, so a String and a StringBuilder with the
            // same characters are not equal.
            return this.text.equals(((TextValue) another).text);
        }
        return false;
    }

    @Override final public int hashCode() {
          // Equal texts give equal hashes; the XOR only shifts the value away from the bare text
          // hash.
          return this.text.hashCode() ^ 1000003;
    }

    @Override  public final String toString() {
          // The builder's capacity of 52 plus the text length covers the 51-character prefix, the
          // text and the closing brace.
          return EnumMappings.joinThree("ConstantCharSequenceViewPropertyValue{charSequence=", text.toString(), "}" , (new StringBuilder(52 + text.toString().length())));
    }

    @Override public final CharSequence text(Context ctx) {
        return this.text;
    }
}
