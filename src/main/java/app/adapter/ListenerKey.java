package app.adapter;

/**
 * A key compared by identity: one slot in a view's listener set (ViewListeners, e.g. the long-click
 * listener ImpressionUtil.helper names) or in a holder's properties map (ViewBinder.translationKey).
 * No file reads a member of it.
 */
public final class ListenerKey {
}
