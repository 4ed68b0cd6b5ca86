package mapsdk;

/** A map that is ready to use, handed to ReadyListener.onReady. */
public interface MapInstance {
}
