/*
 * Binder interface for the results of usage-reporting requests. Each result carries a ModeState
 * status, and the options result also carries a DetailsMessage.
 */
package app.usage;

import android.os.IInterface;

import app.optin.DetailsMessage;
import app.status.ModeState;

public interface UsageReportingCallbacks extends IInterface {
    void onRegisterResult(ModeState status);

    void onOptInOptionsResult(ModeState status, DetailsMessage options);

    void onUnregisterResult(ModeState status);
}
