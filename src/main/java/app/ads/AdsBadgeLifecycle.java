/*
 * Callbacks for window attach and detach, and for hide and show.
 */
package app.ads;

public interface AdsBadgeLifecycle {
    void onAttachWindow();

    void onDetachWindow();

    void onHide();

    void onShow();
}
