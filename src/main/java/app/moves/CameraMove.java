package app.moves;

import app.camera5.CameraPosition;

/** A move of the map camera to a position. */
public final class CameraMove {
    public final CameraPosition position;

    public CameraMove(CameraPosition position) {
        this.position = position;
    }

    /** The move that takes the camera to position. */
    public static CameraMove of(CameraPosition position) {
        return new CameraMove(position);
    }
}
