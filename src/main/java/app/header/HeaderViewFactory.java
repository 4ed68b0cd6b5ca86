package app.header;

/**
 * The turn header's view factory, the presenter that app.camera4.NavHeaderController holds. Its
 * creator, app.future.ActionTask's kind in ActionTaskKinds (out of the build), builds it from the
 * application, a callback, the display settings and a time span. No file in the build calls a member
 * of it yet, so it has none.
 */
public final class HeaderViewFactory {
}
