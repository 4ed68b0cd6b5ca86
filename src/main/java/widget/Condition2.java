package widget;

/** Type only: the condition an ads badge is shown or hidden under (AdsBadgeListener.showBadge/hideBadge); no file calls a member of it. */
public interface Condition2 {
}
