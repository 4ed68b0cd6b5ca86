package app.map3;

/** A camera update that moves to a target or bounds; the same contract as CameraUpdate. */
public interface HeaderMessage extends CameraUpdate {
}
