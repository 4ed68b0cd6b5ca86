/*
 * Holds an immutable width and height pair with value semantics: equals compares both fields
 * through EnumValues.equal, hashCode hashes the same two fields in width-then-height order, and
 * toString lists them by name through the string helper.
 */
package app.navigation.bridge2;

import navigation.callout.AnchorCache;

import enums.EnumValues;

import java.util.Arrays;

public final class Dimensions {

    public final int width;
    public final int height;

    public Dimensions(int i, int i2) {
        this.width = i;
        this.height = i2;
    }

    @Override
    public final synchronized boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dimensions)) {
            return false;
        }
        Dimensions bitmapDimensions = (Dimensions) obj;
        return EnumValues.equal(this.width, bitmapDimensions.width) && EnumValues.equal(this.height, bitmapDimensions.height);
    }

    @Override
    public final int hashCode() {
        // Boxing both ints into an array makes equal pairs such as 3 by 4 hash identically,
        // matching equals.
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.width), Integer.valueOf(this.height)});
    }

    @Override
    public final synchronized String toString() {
        AnchorCache pickListenerOf = text.ObjectStrings.toStringHelper(this);
        pickListenerOf.add(this.width, "width");
        pickListenerOf.add(this.height, "height");
        return pickListenerOf.toString();
    }
}
