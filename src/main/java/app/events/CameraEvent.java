package app.events;

import app.moves.CameraMove;

import events.Event;

/** Posted when the camera is to follow a move, e.g. to the tracked location. */
public final class CameraEvent extends Event {
    public final CameraMove move;

    public CameraEvent(CameraMove move) {
        this.move = move;
    }
}
