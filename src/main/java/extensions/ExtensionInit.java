package extensions;

/** Read before a message's extensions are looked up (GlTilePrepper), so that this package's extensions are registered first. */
public final class ExtensionInit {
    public static final int marker = 0;

    private ExtensionInit() {
    }
}
