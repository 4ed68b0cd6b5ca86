/*
 * Runnable that writes terms flags through the settings store of its TermsPreferences owner.
 */
package app.terms;

import app.settings.IntKey;
import app.settings.GmmSettings;
import app.settings.SettingsStore;

public final class TermsWriteTask implements Runnable {

    public final int kind;
    public final TermsPreferences owner;

    public TermsWriteTask(TermsPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Kind 0 stores 2 in termsAcceptedKey; every other kind stores 0 there and also 0 in
        // termsAcceptedKrKey, which changes what getTermsFlags and getTermsVersion read back.
        switch (kind) {
            case 0:
                GmmSettings settings = owner.store;
                IntKey key = TermsPreferences.termsAcceptedKey;
                ((SettingsStore) settings).setInt(key, 2);
                return;

            default:
                GmmSettings settings2 = owner.store;
                IntKey key1 = TermsPreferences.termsAcceptedKey;
                SettingsStore store = (SettingsStore) settings2;
                store.setInt(key1, 0);
                store.setInt(TermsPreferences.termsAcceptedKrKey, 0);
                return;
        }
    }
}
