package scopes;

/** Scopes searched one after another, in the order given. */
public final class ChainedScope implements MemberScope {
    public final MemberScope[] scopes;

    /** What the chain is for, shown in messages about it. */
    public final String debugName;

    public ChainedScope(MemberScope[] scopes) {
        this("chained scope", scopes);
    }

    public ChainedScope(String debugName, MemberScope[] scopes) {
        this.debugName = debugName;
        this.scopes = scopes;
    }

    @Override
    public boolean isEmpty() {
        for (MemberScope scope : scopes) {
            if (!scope.isEmpty()) {
                return false;
            }
        }
        return true;
    }
}
