package app.maps2;

import app.events.TermsResult;

/** Told the user's answer once the navigation terms dialog closes. */
public interface ConsentCallback {
    void invoke(TermsResult result);
}
