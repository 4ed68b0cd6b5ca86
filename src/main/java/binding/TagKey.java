package binding;

/** A key of a value kept on a view through ViewTagger; keys compare by identity. */
public final class TagKey {
    @Override
    public String toString() {
        return "TagKey@" + Integer.toHexString(System.identityHashCode(this));
    }
}
