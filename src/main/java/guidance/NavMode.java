package guidance;

/** How the user navigates: following a guided route, or driving freely without one. */
public enum NavMode {
    GUIDED_NAV,
    FREE_NAV
}
