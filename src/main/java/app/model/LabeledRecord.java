/*
 * Immutable record of a label, width, height, optional ItemList shape and StyleSpec style, with
 * value equality, hashing and brace-wrapped text. equals and hashCode treat a null shape as a
 * value of its own, matching only null and hashing as 0. label and style are dereferenced directly
 * in both, so they must be non-null.
 */
package app.model;

import app.model4.ItemList;

import app.phenotype2.EnumMappings;

import app.messages5.StyleSpec;

import media.util.ConstantMaps;

import unnamed.RuntimeUtils;

public final class LabeledRecord {

    public final String label;
    public final int width;
    public final int height;
    public final ItemList shape;
    public final StyleSpec style;

    public LabeledRecord(String str, int i, int height, ItemList itemList, StyleSpec styleSpec) {
        this.label = str;
        this.width = i;
        this.height = height;
        this.shape = itemList;
        this.style = styleSpec;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof LabeledRecord)) {
            return false;
        }

        LabeledRecord labeledRecord = (LabeledRecord) obj;
        ItemList itemList = this.shape;
        return this.label.equals(labeledRecord.label) && this.width == labeledRecord.width && this.height == labeledRecord.height && (itemList != null ? itemList.equals(labeledRecord.shape) : labeledRecord.shape == null) && this.style.equals(labeledRecord.style);
    }

    public final int hashCode() {
        ItemList itemList = this.shape;
        int shapeHash;
        if (itemList == null) {
            shapeHash = 0;
        } else if (itemList.o()) {
            shapeHash = itemList.s();
        } else {
            // Otherwise the hash is computed once and kept in az
            shapeHash = itemList.az;
            // A computed hash of 0 looks the same as "not stored yet", so such shapes call s()
            // again on each hashCode.
            if (shapeHash == 0) {
                shapeHash = itemList.s();
                itemList.az = shapeHash;
            }
        }

        // Fields are folded in declaration order by XORing each hash into the running value and
        // then multiplying by 1000003; reordering the steps changes the result.
        return ((((((((this.label.hashCode() ^ 1000003) * 1000003) ^ this.width) * 1000003) ^ this.height) * 1000003) ^ shapeHash) * 1000003) ^ this.style.hashCode();
    }

    public final String toString() {
        String shapeText = String.valueOf(this.shape);
        String styleText = String.valueOf(this.style);
        String label = this.label;
        int width = this.width;
        int height = this.height;
        // Capacity adds the text lengths of all five fields and the literal separators; the extra
        // 1 below leaves room for the closing brace.
        int capacity = RuntimeUtils.sum9(String.valueOf(label).length(), 3, String.valueOf(width).length(), 2, String.valueOf(height).length(), 2, shapeText.length(), 2, styleText.length());
        StringBuilder builder = new StringBuilder(capacity + 1);
        ConstantMaps.appendStringThenInt(width, "{", label, ", ", builder);
        EnumMappings.appendWithInt(height, ", ", ", ", shapeText, builder);
        return strings.ConcatFinish.appendAndFinish(", ", styleText, "}", builder);
    }
}
