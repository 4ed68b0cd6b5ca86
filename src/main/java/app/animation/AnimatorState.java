package app.animation;

/** Type only: the ads badge's animator (AdsBadgeListener.getAnimator); no file calls a member of it. */
public interface AnimatorState {
}
