/*
 * Pairs an Android Intent with an integer capability id; equality and hashing use the Intent's
 * filter fields (action, data, type, component, categories), not its extras.
 */
package capability.intents;

import android.content.Intent;

import app.core3.Preconditions;
import navigation.callout.AnchorCache;

public final class CapabilityIntent {

    public final int capabilityId;

    public final Intent intent;

    public CapabilityIntent(Intent intent, int capabilityId) {
        this.capabilityId = capabilityId;
        this.intent = intent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CapabilityIntent) {
            CapabilityIntent other = (CapabilityIntent) obj;
            // Two instances whose intents differ only in extras count as equal if their ids match.
            return this.capabilityId == other.capabilityId
                    && this.intent.filterEquals(other.intent);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hash = this.intent.filterHashCode();
        // Multiplying by 37 before adding the id mixes both parts; for example, filter hash 10 and
        // id 3 give 373.
        return (hash * 37) + this.capabilityId;
    }

    @Override
    public final String toString() {
        AnchorCache helper = Preconditions.toStringHelper(this);
        helper.add(this.capabilityId, "capabilityId");
        helper.add("intent", this.intent);
        return helper.toString();
    }
}
