/*
 * Exposes one FlagStore, built once at class load over the shared PhenotypeResourceFlagFactory
 * store.
 */
package jalronex;

import flagresources.PhenotypeResourceFlagFactory;
import flagstore.FlagStore;

public final class FlagFactory implements FlagSource {
    public static final FlagStore flagFactory;

    static {
        FlagStore factory = PhenotypeResourceFlagFactory.factory;
        flagFactory = new FlagStore(factory, 6);
    }
}
