/*
 * Value class pairing a boolean flag with a DefaultState, and equality looks only at those two.
 * hashCode and toString also emit fixed false and EmptyPayload values in set positions, so the
 * text reads {flag, false, false, EmptyPayload, false, state}.
 */
package app.map2;

import app.core3.EmptyPayload;

import collect.CollectionUtils;
import collect.DefaultState;

public final class ExtraData {
    public final boolean flag;
    public final DefaultState state;

    public ExtraData(DefaultState state, boolean z) {
        this.flag = z;
        this.state = state;
    }

    /**
     * state is compared through CollectionUtils.equal, and flag with ==.
     */
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ExtraData)) {
            return false;
        }
        ExtraData extraData = (ExtraData) obj;
        return this.flag == extraData.flag && CollectionUtils.equal(this.state, extraData.state);
    }

    // 1237 and 2040732332 are the hashes of the fixed false and EmptyPayload properties
    public final int hashCode() {
        // A true flag seeds with 1231 ^ 1000003, and a false one with 1237 ^ 1000003. Each later
        // step multiplies by 1000003 and XORs in the next value, ending with state's hash.
        return (((((((((((this.flag ? 1231 : 1237) ^ 1000003) * 1000003) ^ 1237) * 1000003) ^ 1237) * 1000003) ^ 2040732332) * 1000003) ^ 1237) * 1000003) ^ this.state.hashCode();
    }

    public final String toString() {
        String valueOf = String.valueOf(EmptyPayload.INSTANCE);
        String valueOf2 = String.valueOf(this.state);
        boolean z = this.flag;
        StringBuilder sb = new StringBuilder(String.valueOf(z).length() + 3 + String.valueOf(false).length() + 2 + String.valueOf(false).length() + 2 + valueOf.length() + 2 + String.valueOf(false).length() + 2 + valueOf2.length() + 1);
        sb.append("{");
        sb.append(z);
        sb.append(", false, false, ");
        sb.append(valueOf);
        sb.append(", false, ");
        sb.append(valueOf2);
        sb.append("}");
        return sb.toString();
    }
}
