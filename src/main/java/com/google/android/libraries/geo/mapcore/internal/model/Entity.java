package com.google.android.libraries.geo.mapcore.internal.model;

import styledata.CompactStyleData;

import app.messages4.NavRouteRequest;

/** A style entry's label texts and entity (StyleEntryTable). */
public final class Entity {
    /** The request's bytes the entity is made of. */
    public final Object bytes;

    private Entity(Object bytes) {
        this.bytes = bytes;
    }

    public static Entity fromRequest(NavRouteRequest request) {
        return new Entity(request.defaultBytes);
    }

    /** The label's text: the table's text at {@code index} when the label is indexed, else the label itself. */
    public static String resolveText(String label, boolean indexed, int index, CompactStyleData data) {
        if (indexed && index >= 0 && index < data.texts.length) {
            return data.texts[index];
        }
        return label;
    }
}
