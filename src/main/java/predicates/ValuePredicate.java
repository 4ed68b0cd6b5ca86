package predicates;

/** Tests an int value. */
public interface ValuePredicate {
    boolean test(int value);
}
