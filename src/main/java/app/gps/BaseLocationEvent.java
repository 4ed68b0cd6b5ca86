/*
 * Abstract Event subtype that also implements EventMarker and carries the TaggedMarker annotation.
 */
package app.gps;

import events.Event;
import events.EventMarker;

import annotations.TaggedMarker;

@TaggedMarker
public abstract class BaseLocationEvent extends Event implements EventMarker {}
