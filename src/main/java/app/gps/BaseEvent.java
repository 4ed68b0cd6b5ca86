/*
 * Abstract base for event types in this package, adding nothing to Event.
 */
package app.gps;

import events.Event;

public abstract class BaseEvent extends Event {}
