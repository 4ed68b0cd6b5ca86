/*
 * Combines VerbContexts with logical OR. Each check asks the predicates in list order and returns
 * true at the first match. It returns false when none matches or the list is empty.
 */
package app.adapter;

import java.util.ArrayList;

public final class ChainPredicate implements VerbContext {

    public final VerbContext[] predicates;

    public ChainPredicate(ArrayList verbContexts) {
        // Copies the list into an array once, so later changes to the list do not affect this
        // chain.
        predicates = (VerbContext[]) verbContexts.toArray(new VerbContext[verbContexts.size()]);
    }

    @Override
    public final boolean matches(Attribute key, ViewTag holder) {
        for (VerbContext predicate : predicates) {
            if (predicate.matches(key, holder)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean matchesValue(Attribute key, Object value, ViewTag holder) {
        for (VerbContext predicate : predicates) {
            if (predicate.matchesValue(key, value, holder)) {
                return true;
            }
        }
        return false;
    }
}
