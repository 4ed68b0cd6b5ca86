/*
 * Value holder for a list of Rule entries whose equality and hashing depend only on that list, so
 * equal rule lists compare and hash alike.
 */
package app.adapter;

import android.widget.RelativeLayout;

import java.util.List;

public final class RelativeLayoutRules {
    /**
     * Number of rule slots RelativeLayout supports, read once at class load from the length of a
     * fresh LayoutParams rules array.
     */
    public static final int RULE_COUNT = new RelativeLayout.LayoutParams(0, 0).getRules().length;
    public final List<Rule> verbRules;

    public RelativeLayoutRules(List<Rule> list) {
        if (list == null) {
            throw new NullPointerException("Null verbRules");
        }
        this.verbRules = list;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof RelativeLayoutRules) {
            return this.verbRules.equals(((RelativeLayoutRules) obj).verbRules);
        }
        return false;
    }

    public final int hashCode() {
        return this.verbRules.hashCode() ^ 1000003;
    }

    public final String toString() {
        return "RelativeLayoutRules{verbRules=" + this.verbRules + "}";
    }
}
