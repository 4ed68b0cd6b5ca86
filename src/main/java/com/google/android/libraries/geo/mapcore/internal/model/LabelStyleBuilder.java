/*
 * Collects label frame properties in package-private fields through setters that each return the
 * same builder, so calls chain in any order; A() then hands the builder itself to the o_2
 * constructor. Until set, text is "", layerCount is 1, stroke is null and the other fields are 0
 * or false.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

/** Builds a label frame style (o_2): each setter sets one property, A() makes the style. */
public final class LabelStyleBuilder {
    /**
     * Starts as "", and t() turns null into "", so text is never null.
     */
    String text = "";
    cc_2 stroke;
    float offsetX;
    float offsetY;
    float rotation;
    float maxScale;
    int primaryCount;
    int secondaryCount;
    float minWidth;
    float opacity;
    boolean visible;
    /**
     * Defaults to 1, unlike the other numeric fields, which start at 0.
     */
    int layerCount = 1;

    public LabelStyleBuilder t(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public LabelStyleBuilder x(cc_2 stroke) {
        this.stroke = stroke;
        return this;
    }

    public LabelStyleBuilder r(float offsetX) {
        this.offsetX = offsetX;
        return this;
    }

    public LabelStyleBuilder s(float offsetY) {
        this.offsetY = offsetY;
        return this;
    }

    public LabelStyleBuilder q(float rotation) {
        this.rotation = rotation;
        return this;
    }

    public LabelStyleBuilder p(float maxScale) {
        this.maxScale = maxScale;
        return this;
    }

    public LabelStyleBuilder m(int primaryCount) {
        this.primaryCount = primaryCount;
        return this;
    }

    public LabelStyleBuilder n(int secondaryCount) {
        this.secondaryCount = secondaryCount;
        return this;
    }

    public LabelStyleBuilder l(float minWidth) {
        this.minWidth = minWidth;
        return this;
    }

    public LabelStyleBuilder o(float opacity) {
        this.opacity = opacity;
        return this;
    }

    public LabelStyleBuilder k(boolean visible) {
        this.visible = visible;
        return this;
    }

    public LabelStyleBuilder y(int layerCount) {
        this.layerCount = layerCount;
        return this;
    }

    /**
     * Passes this builder rather than a snapshot of its fields.
     */
    public o_2 A() {
        return new o_2(this);
    }
}
