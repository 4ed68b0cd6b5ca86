package prefs.store;

import app.future.FutureValue;

/**
 * fetchValue hands back a future; saveValue returns before the write is known to finish.
 */
public interface PrefsStore {
    FutureValue fetchValue();

    void saveValue(String str);
}
