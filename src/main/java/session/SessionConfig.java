package session;

import app.phenotype2.PhenotypeFlag;

/** The pick settings MapTouchHandler2's session provider gives: whether picked segments get their own callback. */
public final class SessionConfig {
    public final PhenotypeFlag primaryFlag;

    public SessionConfig(PhenotypeFlag primaryFlag) {
        this.primaryFlag = primaryFlag;
    }
}
