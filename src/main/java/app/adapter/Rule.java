/*
 * Immutable pair of an integer rule type and an optional ElementKey token, with factories for
 * types 2 and 3 that carry a token, a token-less form, and value equality over both fields.
 */
package app.adapter;

public final class Rule {
    public final int type;
    public final ElementKey token;

    public Rule(int i, ElementKey elementKey) {
        this.type = i;
        this.token = elementKey;
    }

    public static Rule withType3Token(ElementKey elementKey) {
        return new Rule(3, elementKey);
    }

    public static Rule withType2Token(ElementKey elementKey) {
        return new Rule(2, elementKey);
    }

    /**
     * The token is null here; equals treats a null token as matching only another null token, and
     * hashCode counts it as 0.
     */
    public static Rule ofType(int i) {
        return new Rule(i, null);
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Rule) {
            Rule rule = (Rule) obj;
            ElementKey elementKey = rule.token;
            return this.type == rule.type && (this.token == null ? elementKey == null : this.token.equals(elementKey));
        }
        return false;
    }

    public final int hashCode() {
        return (this.token == null ? 0 : this.token.hashCode()) ^ ((this.type ^ 1000003) * 1000003);
    }

    public final String toString() {
        return "Rule{verb=" + this.type + ", token=" + this.token + "}";
    }
}
