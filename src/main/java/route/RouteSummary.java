/*
 * Value holder for a boolean flag, two int counts, a text label and an adapter. equals and
 * hashCode dereference the label, so it must be non-null there. The adapter may be null, and then
 * it contributes 0 to the hash.
 */
package route;

import app.navigation.bridge2.TypedAdapter;

import format.FieldAppender;

import unnamed.ToStringHelper;

public final class RouteSummary {

    public final boolean flag;
    public final int firstCount;
    public final int secondCount;
    public final String label;
    public final TypedAdapter adapter;

    public RouteSummary(boolean flag, int firstCount, int secondCount, String label, TypedAdapter adapter) {
        this.flag = flag;
        this.firstCount = firstCount;
        this.secondCount = secondCount;
        this.label = label;
        this.adapter = adapter;
    }

    @Override
    public final boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof RouteSummary)) {
                return false;
            }
            RouteSummary other = (RouteSummary) o;
            // Primitives and the label are checked in one short-circuit expression before the
            // adapter, so a mismatched flag or count never reaches label.equals.
            if (!(this.flag == other.flag && this.firstCount == other.firstCount && this.secondCount == other.secondCount && this.label.equals(other.label))) {
                return false;
            }
            TypedAdapter adapter = this.adapter;
            TypedAdapter adapter2 = other.adapter;
            if (adapter == null ? adapter2 != null : !adapter.equals(adapter2)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int adapterHash;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int flagHash = this.flag ? 1231 : 1237;
        // Each round XORs in one field and multiplies by 1000003; the adapter hash is XORed in
        // last with no further multiply.
        int hash = (((((((1000003 ^ flagHash) * 1000003) ^ this.firstCount) * 1000003) ^ this.secondCount) * 1000003) ^ this.label.hashCode()) * 1000003;
        TypedAdapter adapter = this.adapter;
        if (adapter == null) {
            adapterHash = 0;
        } else {
            adapterHash = adapter.hashCode();
        }
        return hash ^ adapterHash;
    }

    @Override
    public final String toString() {
        String adapterText = String.valueOf(this.adapter);
        boolean flagValue = this.flag;
        int first = this.firstCount;
        int second = this.secondCount;
        String labelValue = this.label;
        // Capacity sums each field's text, with 3 for the opening brace and first comma-space and
        // 2 for each later comma-space; the +1 below is the closing brace.
        int capacity = ToStringHelper.length(String.valueOf(flagValue).length(), 3, String.valueOf(first).length(), 2,
                String.valueOf(second).length(), 2, String.valueOf(labelValue).length(), 2, adapterText.length());
        StringBuilder builder = new StringBuilder(capacity + 1);
        builder.append("{");
        builder.append(flagValue);
        builder.append(", ");
        builder.append(first);
        FieldAppender.appendIntAndString(second, ", ", ", ", labelValue, builder);
        return FieldAppender.finish(", ", adapterText, "}", builder);
    }
}
