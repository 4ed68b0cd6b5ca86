package gestures;

/** The gesture controller that key pan and zoom events are handed to. */
public interface GestureFlags {
}
