/*
 * A TaskDispatcher with two modes fixed at construction. INSTANCE and the no-argument constructor
 * return a Route's segment count as an Integer, while the Marker constructor gives one that
 * returns RouteStatus.NONE for any argument.
 */
package app.velsaria;

import app.geo.steps.Marker;
import functions.TaskDispatcher;
import metadata.Route;
import resolution.RouteStatus;

public final class ListSizeFunction implements TaskDispatcher {
    public static final ListSizeFunction INSTANCE = new ListSizeFunction();

    public final int kind;

    public ListSizeFunction(){
        kind = 0;
    }

    public ListSizeFunction(Marker m){
        kind = 1;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind){
            case 0:
                Route r = (Route) arg;
                return Integer.valueOf(r.segments.size());
            default:
                return RouteStatus.NONE;
        }
    }
}
