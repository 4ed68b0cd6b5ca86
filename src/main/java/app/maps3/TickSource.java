package app.maps3;

/** The current tick of a running clock (NavSessionManager records it in each session's start). */
public interface TickSource {
    int currentTick();
}
