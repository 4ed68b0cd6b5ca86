/*
 * Pairs a result callback with the contract that parses its raw result; the registry keeps one per
 * key in launchers.
 */
package activity.result;

import contracts.ResultContract;


public final class CallbackHolder {
    public final ActivityResultCallback callback;
    public final ResultContract contract;

    public CallbackHolder(ActivityResultCallback callback,
                          ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
