package gps;

/** Receives the position updates of a started location client. */
public interface UpdateListener {
}
