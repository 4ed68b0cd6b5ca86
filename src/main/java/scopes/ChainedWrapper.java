package scopes;

/** A chained scope wrapped once more, so that callers see one scope over the chain. */
public final class ChainedWrapper implements MemberScope {
    public final MemberScope wrapped;

    public ChainedWrapper(MemberScope wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean isEmpty() {
        return wrapped.isEmpty();
    }
}
