package sinks;

/** Receives a rectangle as its four edges (left, top, right, bottom). */
public interface Sink {
    void accept(float left, float top, float right, float bottom);
}
