package scopes;

/** Scopes searched one after another, in the order given. */
public final class ChainedScope implements MemberScope {
    public final MemberScope[] scopes;

    public ChainedScope(MemberScope[] scopes) {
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
