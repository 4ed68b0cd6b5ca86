package app.terms;

import settings.ExtraData;
import app.settings.GmmSettings;
import settings.SettingsStore;

public final class TermsWriteTask implements Runnable {

    public final int kind;
    public final TermsPreferences owner;

    public TermsWriteTask(TermsPreferences owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                GmmSettings settings = owner.store;
                ExtraData key = TermsPreferences.termsAcceptedKey;
                ((SettingsStore) settings).setInt(key, 2);
                return;

            default:
                GmmSettings settings2 = owner.store;
                ExtraData key1 = TermsPreferences.termsAcceptedKey;
                SettingsStore store = (SettingsStore) settings2;
                store.setInt(key1, 0);
                store.setInt(TermsPreferences.termsAcceptedKrKey, 0);
                return;
        }
    }
}
