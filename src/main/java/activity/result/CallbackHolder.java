package activity.result;

import contracts.ResultContract;

import androidx.car.app.e_2;

/**
 * Pairs a result callback with the contract that parses its results.
 */
public final class CallbackHolder {
    public final e_2 callback;
    public final ResultContract contract;

    public CallbackHolder(e_2 callback,
                          ResultContract contract) {
        this.callback = callback;
        this.contract = contract;
    }
}
