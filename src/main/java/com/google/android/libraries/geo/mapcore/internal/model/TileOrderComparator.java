/*
 * Provides three comparator instances chosen by kind. Kind 0 orders coordinate messages by x, then
 * y; kind 1 orders integer map entries by value descending, with ties broken by key descending;
 * any other kind, 2 here, orders them by value ascending, then by key ascending.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import java.util.Comparator;
import java.util.Map;

import app.messages4.CoordinateMessage;

import y9.n0_2;

final class TileOrderComparator implements Comparator {
    static final TileOrderComparator BY_VALUE_DESC = new TileOrderComparator(1);
    static final TileOrderComparator BY_VALUE_ASC = new TileOrderComparator(2);
    static final TileOrderComparator BY_POSITION = new TileOrderComparator(0);
    /**
     * Chooses the comparison branch; it is not checked, so any value other than 0 or 1 gets the
     * ascending entry order.
     */
    public final int kind;

    public TileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                CoordinateMessage coordinateMessage = (CoordinateMessage) obj2;
                CoordinateMessage coordinateMessage2 = (CoordinateMessage) obj;
                return n0_2.a.c(coordinateMessage2.x, coordinateMessage.x).c(coordinateMessage2.y, coordinateMessage.y).g();
            case 1:
                Map.Entry entry = (Map.Entry) obj2;
                Map.Entry entry2 = (Map.Entry) obj;
                Integer num = (Integer) entry2.getValue();
                Integer num2 = (Integer) entry.getValue();
                // For example, with values 5 and 3, comparing the 5-entry with the 3-entry returns
                // 3 - 5 = -2, so the larger value sorts first; equal values compare obj2's key
                // minus obj's key.
                return !num.equals(num2) ? num2.intValue() - num.intValue() : ((Integer) entry.getKey()).intValue() - ((Integer) entry2.getKey()).intValue();
            default:
                Map.Entry entry3 = (Map.Entry) obj2;
                Map.Entry entry4 = (Map.Entry) obj;
                Integer num3 = (Integer) entry4.getValue();
                Integer num4 = (Integer) entry3.getValue();
                // The value difference is taken as obj minus obj2; equal values fall through to
                // obj's key minus obj2's key.
                return !num3.equals(num4) ? num3.intValue() - num4.intValue() : ((Integer) entry4.getKey()).intValue() - ((Integer) entry3.getKey()).intValue();
        }
    }
}
