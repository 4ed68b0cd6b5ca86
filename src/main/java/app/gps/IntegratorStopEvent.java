/*
 * Event with no fields that reports the fixed name integrator-stop both as its event name and as
 * its description name. toString adds no fields to the helper.
 */
package app.gps;

import events.Event;
import events.EventDescription;

import text.ObjectStrings;

public final class IntegratorStopEvent extends Event {

  @Override
  public final String getEventName() {
    return "integrator-stop";
  }

  @Override
  public final EventDescription describe() {
    return new EventDescription("integrator-stop");
  }

  @Override
  public final String toString() {
    return ObjectStrings.toStringHelper(this).toString();
  }
}
