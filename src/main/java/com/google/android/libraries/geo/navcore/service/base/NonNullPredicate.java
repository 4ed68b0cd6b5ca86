/*
 * Maps its input to a Boolean telling whether it is non-null. Kind 1 casts to Event, and every
 * other kind casts to Request. Casting null always succeeds, so null yields false, while a
 * non-null input of the wrong type throws ClassCastException.
 */
package com.google.android.libraries.geo.navcore.service.base;

import app.core3.TraceFunction;

import app.proto4.Event;
import app.proto4.Request;

final class NonNullPredicate implements TraceFunction {
    static final NonNullPredicate NOT_NULL_CHECK_ZERO = new NonNullPredicate(0);
    static final NonNullPredicate NOT_NULL_EVENT_CHECK = new NonNullPredicate(1);
    static final NonNullPredicate NOT_NULL_CHECK_TWO = new NonNullPredicate(2);
    static final NonNullPredicate NOT_NULL_CHECK_THREE = new NonNullPredicate(3);
    public final int kind;

    public NonNullPredicate(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object input) {
        switch(kind) {
            case 0:
                return ((Request) input) != null;
            case 1:
                return ((Event) input) != null;
            case 2:
                return ((Request) input) != null;
            default:
                return ((Request) input) != null;
        }
    }
}
