package app.render;

/** The renderer's picking of labels and markers at touched points: its queue of pick requests. */
public final class PickSession {
}
