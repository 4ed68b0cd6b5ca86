package prefs.store;

import android.content.SharedPreferences;

import functions.TaskDispatcher;

import checks.Preconditions;

import lane.Lane2;

/**
 * Runs one of a fixed set of actions on the argument, chosen by caseIndex, using key as the stored
 * value or as the name given to each ChildMessage call. Case 0 expects a SharedPreferences; every
 * other index expects a ChildMessage, and a wrong argument type fails on the cast.
 *
 * <p>This hub keeps case 0 (the save of key into the preferences, PrefsStoreImpl.saveValue's action);
 * cases 1 to 28 and the default (the ChildMessage schema calls) are in PrefsSchemaActionKinds (out of the build until messages.ChildMessage /
 * DetailsMessage / HeaderMessage exist). A hub instance of a moved case fails with AssertionError.
 */
public class PrefsSchemaAction implements TaskDispatcher {
    public final int caseIndex;
    public final String key;

    public PrefsSchemaAction(String key, int caseIndex) {
        this.caseIndex = caseIndex;
        this.key = key;
    }

    /**
     * Every branch passes its argument to Preconditions.checkParameter before use and returns
     * Lane2.INSTANCE when it finishes. Only case 0 can return null.
     */
    @Override
    public Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                SharedPreferences sharedPreferences = (SharedPreferences) obj;
                Preconditions.checkParameter("sharedPreferences", sharedPreferences);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // A null editor, or a null result from putString, ends in null without apply()
                // being called, so callers must read null as not saved.
                if (edit != null) {
                    // The value is stored under the fixed preference name "zb", replacing any
                    // earlier value there.
                    SharedPreferences.Editor putString = edit.putString("zb", this.key);
                    if (putString != null) {
                        // apply() updates the in-memory preferences at once and writes to disk in
                        // the background, so no write error reaches this method.
                        putString.apply();
                        return Lane2.INSTANCE;
                    }
                    return null;
                }
                return null;
            default:
                throw new AssertionError(this.caseIndex);
        }
    }
}
