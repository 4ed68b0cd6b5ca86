package app.alert;

/**
 * The guidance audio session (audio focus, volume, the car's media route), told by each played
 * alert's adapter which item started (AlertController: a FloorAdapter's observer is an
 * AudioSession). Its body is not given by the tree; nothing in the build makes one.
 */
public abstract class AudioSession implements PlaybackObserver {
}
