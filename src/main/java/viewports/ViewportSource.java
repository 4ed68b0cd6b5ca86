package viewports;

/** The viewport source handed to DecorationController (its request queue's buffers). */
public interface ViewportSource {
}
