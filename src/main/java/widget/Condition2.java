package widget;

/** The condition an ads badge is shown or hidden under (AdsBadgeListener.showBadge/hideBadge); rh.he_2.c collects its message. */
public class Condition2 {
    public app.proto11.OneOfMessage condition;
}
