package app.header;

/**
 * The turn header's view factory, the presenter that app.camera4.NavHeaderController holds. In the first commit its
 * creator is app.future.ActionTask's kind in ActionTaskKinds (out of the build), which builds it from the
 * application, a callback, the display settings and a time span. No file in the build calls a member of it yet, so
 * it has none.
 */
public final class HeaderViewFactory {
}
