package app.messages;

/** Listener of a transition's start, end, cancel, pause and resume. */
public interface ChildMessage {
    void onStart(Lane2 lane);

    void onEnd(Lane2 lane);

    void onCancel(Lane2 lane);

    void onPause();

    void onResume();
}
