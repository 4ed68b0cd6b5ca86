/*
 * Event described as location-timeout, whose only field is the knownBackground flag given at
 * construction.
 */
package app.gps;

import events.Event;
import events.EventDescription;

public final class LocationTimeoutEvent extends Event {
  public final boolean knownBackground;

  public LocationTimeoutEvent(boolean knownBackground) {
    this.knownBackground = knownBackground;
  }

  @Override
  public final EventDescription describe() {
    EventDescription convertedEvent = new EventDescription("location-timeout");
    convertedEvent.putBoolean("knownBackground", knownBackground);
    return convertedEvent;
  }
}
