package app.navui;

/**
 * How the navigation terms dialog is shown. ENABLED shows the full legal text and reports consent
 * only on "Got it"; SKIPPED shows the short form and also counts a cancel (tap outside, back) as
 * consent. The tree names only these two statuses.
 */
public enum TermsStatus {
    ENABLED,
    SKIPPED
}
