package scopes;

import java.util.Collection;
import java.util.function.Predicate;

/** A scope whose declarations can be listed by kind and name. */
public interface Lane2 extends MemberScope {
    Collection getContents(KindFilter kindFilter, Predicate nameFilter);
}
