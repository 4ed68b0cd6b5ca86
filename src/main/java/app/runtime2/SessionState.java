/*
 * Mutable per-session holder: a SymbolTable that ValueComparator uses for ordering, three listener
 * lists, and the last location, distance and route camera state.
 */
package app.runtime2;

import android.location.Location;

import positioning.CameraState;

import app.core2.SymbolTable;

import app.listeners.ListenerList;

public final class SessionState {
    public final SymbolTable stateMachine = new SymbolTable();
    public final ListenerList stepListeners = new ListenerList();
    public final ListenerList timeListeners = new ListenerList();
    public final ListenerList errorListeners = new ListenerList();
    public Location lastLocation;
    public double distance;
    public CameraState routeState;
}
