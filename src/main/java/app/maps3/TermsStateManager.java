package app.maps3;

import app.settings.SettingsStore;
import app.terms.TermsPreferences;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Whether the user has accepted the navigation terms: read from the stored preference when made
 * (2 = accepted, the value the accept write stores), then set by the terms dialog. acceptanceResult
 * completes once the terms are accepted, so work waiting on consent can resume.
 */
public final class TermsStateManager {
    public final TermsPreferences preferences;
    public final AtomicBoolean accepted;
    public final CompletableFuture acceptanceResult = new CompletableFuture();

    public TermsStateManager(TermsPreferences preferences) {
        this.preferences = preferences;
        boolean stored = ((SettingsStore) preferences.store).getInt(TermsPreferences.termsAcceptedKey) == 2;
        this.accepted = new AtomicBoolean(stored);
        if (stored) {
            this.acceptanceResult.complete(null);
        }
    }

    /**
     * Called by the terms dialog when the terms are accepted, before it sets accepted and completes
     * acceptanceResult. What onAccepted does is not given.
     */
    public static void onAccepted() {
    }
}
