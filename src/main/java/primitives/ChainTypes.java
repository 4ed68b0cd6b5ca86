package primitives;

/** The chain types (rh.he_2 reads the default). */
public final class ChainTypes {
    private ChainTypes() {
    }

    public static final ChainType DEFAULT = new ChainType();
}
