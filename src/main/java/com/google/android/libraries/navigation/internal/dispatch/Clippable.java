/*
 * Contract for objects offering a RectRegion segment and a polygon intersection test.
 */
package com.google.android.libraries.navigation.internal.dispatch;

public abstract interface Clippable {

    public abstract RectRegion getSegment();

    public abstract boolean intersects(Polygon polygon);
}
