/*
 * Contract for reading a value as a future and saving a string.
 */
package prefs.store;

import app.future.BaseFuture;

public interface PrefsStore {
    BaseFuture fetchValue();

    void saveValue(String str);
}
