package app.layout;

/**
 * The turn header's banner dimensions, the data source that app.camera4.NavHeaderController holds. Its
 * creator, app.future.ActionTask's kind in ActionTaskKinds (out of the build), builds it from the
 * object and service holders and the large, thin and padding sizes in pixels. No file in the build calls a member
 * of it yet, so it has none.
 */
public final class BannerDimensions {
}
