package app.events;

/** The user's answer to the navigation terms dialog: whether the terms were accepted. */
public final class TermsResult {
    public final Boolean accepted;

    public TermsResult(Boolean accepted) {
        this.accepted = accepted;
    }

    @Override
    public String toString() {
        return "TermsResult{accepted=" + accepted + "}";
    }
}
