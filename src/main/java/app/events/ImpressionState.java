package app.events;

import app.cookies.ViewCookie;
import app.core3.Holder;

/**
 * One logged impression as a tracker stores it: the tracker's cookie, its sequence number and the
 * element's index (absent when the params name none). It is the parent state later impressions
 * nested under it point at.
 */
public final class ImpressionState {
    public final ViewCookie cookie;
    public final Sequence sequence;
    public final Holder index;

    public ImpressionState(ViewCookie cookie, Sequence sequence, Holder index) {
        this.cookie = cookie;
        this.sequence = sequence;
        this.index = index;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ImpressionState)) {
            return false;
        }
        ImpressionState that = (ImpressionState) other;
        return java.util.Objects.equals(cookie, that.cookie)
                && java.util.Objects.equals(sequence, that.sequence)
                && java.util.Objects.equals(index, that.index);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(cookie, sequence, index);
    }

    @Override
    public String toString() {
        return "ImpressionState{cookie=" + cookie + ", sequence=" + sequence + ", index=" + index + "}";
    }
}
