/*
 * Event carrying a tile state string, named tiles, and always reported. Equality and hashing use
 * only tileState. hashCode calls tileState.hashCode directly, so tileState must be non-null
 * whenever the event is hashed.
 */
package app.gps;

import checks.Preconditions;

import events.Event;
import events.EventDescription;

import app.maps.util.MapsUtils;

public final class TileStateEvent extends Event {
  public final String tileState;

  public TileStateEvent(String tileState) {
    this.tileState = tileState;
  }

  @Override
  public final String getEventName() {
    return "tiles";
  }

  @Override
  public final boolean shouldReport() {
    return true;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (!(object instanceof TileStateEvent)) {
      return false;
    }
    TileStateEvent other = (TileStateEvent) object;
    if (!Preconditions.equal(tileState, other.tileState)) {
      return false;
    }
    return true;
  }

  @Override
  public final EventDescription describe() {
    EventDescription convertedEvent = new EventDescription("tiles");
    convertedEvent.putString("state", tileState);
    return convertedEvent;
  }

  @Override
  public final int hashCode() {
    return tileState.hashCode();
  }

  @Override
  public final String toString() {
    // Built by MapsUtils from tileState and the fixed prefix and suffix.
    return MapsUtils.concatStringPair(tileState, "TileStateDebugEvent(tileStateDebug=", (byte) 36, ")");
  }
}
