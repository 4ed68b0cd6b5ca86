/*
 * Value holder for four boolean flags, a long time, an adapter and a rate value, with equals,
 * hashCode and toString covering all seven fields. Primitives are compared directly and the two
 * object fields null-safely. hashCode mixes the fields in the same order, so equal objects hash
 * equally.
 */
package route;

import app.imaging.RateValue;

import app.navigation.bridge2.TypedAdapter;

import format.FieldAppender;

import text.Appender;

import unnamed.ToStringHelper;

public final class RouteFlags {

    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final long time;
    public final TypedAdapter adapter;
    public final RateValue rateValue;

    public RouteFlags(boolean firstFlag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag, long time, TypedAdapter adapter, RateValue rateValue) {
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.fourthFlag = fourthFlag;
        this.time = time;
        this.adapter = adapter;
        this.rateValue = rateValue;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof RouteFlags)) {
                return false;
            }
            RouteFlags other = (RouteFlags) o;
            // The primitive comparisons run first, so the object fields are compared only when all
            // flags and the time already match.
            if (!(this.firstFlag == other.firstFlag && this.secondFlag == other.secondFlag && this.thirdFlag == other.thirdFlag && this.fourthFlag == other.fourthFlag && this.time == other.time)) {
                return false;
            }
            TypedAdapter adapter = this.adapter;
            TypedAdapter adapter2 = other.adapter;
            if (adapter == null ? adapter2 != null : !adapter.equals(adapter2)) {
                return false;
            }
            RateValue rate = this.rateValue;
            RateValue rate2 = other.rateValue;
            if (rate == null ? rate2 != null : !rate.equals(rate2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int adapterHash;
        int rateHash;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int secondHash = this.secondFlag ? 1231 : 1237;
        int thirdHash = this.thirdFlag ? 1231 : 1237;
        int firstHash = this.firstFlag ? 1231 : 1237;
        int fourthHash = this.fourthFlag ? 1231 : 1237;
        long timeValue = this.time;
        // Each round XORs one field into the running value and multiplies by 1000003. The long
        // time is folded to an int by XORing its high and low halves, as Long.hashCode does; for
        // example, time 2^32 + 5 gives 5 ^ 1 = 4.
        int hash = (((((((((firstHash ^ 1000003) * 1000003) ^ secondHash) * 1000003) ^ thirdHash) * 1000003) ^ fourthHash) * 1000003) ^ ((int) (timeValue ^ (timeValue >>> 32)))) * 1000003;
        TypedAdapter adapter = this.adapter;
        if (adapter == null) {
            adapterHash = 0;
        } else {
            adapterHash = adapter.hashCode();
        }
        // A null adapter or rate value contributes 0 instead of being dereferenced; the rate hash
        // is XORed in last with no further multiply.
        int hash2 = (hash ^ adapterHash) * 1000003;
        RateValue rate = this.rateValue;
        if (rate == null) {
            rateHash = 0;
        } else {
            rateHash = rate.hashCode();
        }
        return hash2 ^ rateHash;
    }

    @Override
    public final String toString() {
        String adapterText = String.valueOf(this.adapter);
        String rateText = String.valueOf(this.rateValue);
        boolean first = this.firstFlag;
        boolean second = this.secondFlag;
        boolean third = this.thirdFlag;
        boolean fourth = this.fourthFlag;
        long timeValue = this.time;
        // Capacity sums every field's text: 3 covers the opening brace and first comma-space, each
        // 2 a later comma-space, and the +1 below the closing brace.
        int capacity = String.valueOf(first).length() + 3 + String.valueOf(second).length() + 2
                + String.valueOf(third).length() + 2 + String.valueOf(fourth).length() + 2
                + String.valueOf(timeValue).length() + 2 + adapterText.length() + 2 + rateText.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        FieldAppender.appendBooleans(builder, "{", first, ", ", second);
        FieldAppender.appendBooleans(builder, ", ", third, ", ", fourth);
        Appender.appendLong(builder, ", ", timeValue, ", ");
        return ToStringHelper.appendAndFinish(builder, adapterText, ", ", rateText, "}");
    }
}
