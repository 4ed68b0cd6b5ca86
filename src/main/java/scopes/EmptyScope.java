package scopes;

/** The scope with no declarations. */
public enum EmptyScope implements MemberScope {
    INSTANCE;

    @Override
    public boolean isEmpty() {
        return true;
    }
}
