package flagresources;

import flagstore.FlagStore;

/** The root store of the flags that the map's data layer reads. */
public final class PhenotypeResourceFlagFactory {
    public static final FlagStore factory = new FlagStore("nav_android_sdk");

    private PhenotypeResourceFlagFactory() {
    }
}
