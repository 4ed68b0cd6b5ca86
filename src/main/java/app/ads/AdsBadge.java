/*
 * Value object that pairs a session model with a badge, plus a color code and a text. The
 * constructor fixes the color to 1 and the text to empty, so two instances differ only by model
 * and badge. equals, hashCode and toString all read the same four fields, which keeps equal
 * instances hashing alike.
 */
package app.ads;

import app.proto11.Session;

import com.google.android.libraries.navigation.internal.pk.h0_2;

import java.util.Objects;

import solver.core.BitMask;

public final class AdsBadge {
    public final Session model;
    public final h0_2 badge;
    public final int color;
    public final String text;

    /**
     * The badge is checked with requireNonNull, which throws NullPointerException for null. The
     * session is not checked, so a null session later makes equals and hashCode throw.
     */
    public AdsBadge(Session session, h0_2 badge) {
        this.model = session;
        this.badge = Objects.requireNonNull(badge);
        this.color = 1;
        this.text = "";
    }

    @Override
    public final boolean equals(Object obj) {
        // Casts only after the instanceof check and stops at the first field that differs; color
        // is compared through BitMask.equal, not with ==.
        return obj == this || ((obj instanceof AdsBadge) && this.model.equals(((AdsBadge) obj).model) && this.badge.equals(((AdsBadge) obj).badge) && BitMask.equal(this.color, ((AdsBadge) obj).color) && this.text.equals(((AdsBadge) obj).text));
    }

    @Override
    public final int hashCode() {
        // A mutable model is hashed afresh; otherwise its hash is memoized on first use.
        Session session = this.model;
        int modelHash;
        // s() computes the hash code and az memoizes it (the message runtime's own hash members).
        if (session.isMutable()) {
            modelHash = session.s();
        } else {
            modelHash = session.az;
            if (modelHash == 0) {
                modelHash = session.s();
                session.az = modelHash;
            }
        }
        // Folds each field in turn with XOR and a multiply, in int arithmetic that wraps on
        // overflow. A model hash of 0 already gives 1000003 * 1000003 after the first step, which
        // exceeds the int range and wraps.
        return ((((modelHash ^ 1000003) * 1000003 ^ this.badge.hashCode()) * 583896283 ^ BitMask.hash(this.color)) * 1000003 ^ this.text.hashCode()) * 1000003;
    }

    @Override
    public final String toString() {
        String str;
        String valueOf = String.valueOf(this.model);
        String valueOf2 = String.valueOf(this.badge);
        int i = this.color;
        // Code 1 prints as UNKNOWN_ADS_BADGE_COLOR and codes 2 to 4 print as YELLOW, PURPLE and
        // GREEN; any other code prints as "null".
        switch (i) {
            case 1:
                str = "UNKNOWN_ADS_BADGE_COLOR";
                break;
            case 2:
                str = "YELLOW";
                break;
            case 3:
                str = "PURPLE";
                break;
            case 4:
                str = "GREEN";
                break;
            default:
                str = "null";
                break;
        }
        // The 22 counts the brace, separator and "null" literals that are not otherwise summed, so
        // the capacity matches the finished length.
        StringBuilder sb = new StringBuilder(valueOf.length() + 22 + valueOf2.length() + "null".length() + str.length() + this.text.length());
        sb.append("{");
        sb.append(valueOf);
        sb.append(", ");
        sb.append(valueOf2);
        sb.append(", ");
        sb.append("null");
        sb.append(", ");
        sb.append("null");
        sb.append(", ");
        sb.append(str);
        sb.append(", ");
        sb.append(this.text);
        sb.append(", null");
        sb.append("}");
        return sb.toString();
    }
}
