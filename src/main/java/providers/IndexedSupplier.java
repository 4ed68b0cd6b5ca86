package providers;

import app.core3.Endpoint;
import app.mapdata.MapSettings;
import app.util7.Provider;

/**
 * A tile type's switch read from the current map settings: index n is the settings' n-th flag
 * (flagA is 0; 12 and on follow flagM, as the settings list them).
 */
public final class IndexedSupplier implements Endpoint {
    public final Provider provider;
    public final int index;

    public IndexedSupplier(Provider provider, int index) {
        this.provider = provider;
        this.index = index;
    }

    @Override
    public Object get() {
        MapSettings settings = (MapSettings) provider.get();
        switch (index) {
            case 0: return settings.flagA;
            case 1: return settings.flagB;
            case 2: return settings.flagC;
            case 3: return settings.flagD;
            case 4: return settings.flagE;
            case 5: return settings.flagF;
            case 6: return settings.flagG;
            case 7: return settings.flagH;
            case 8: return settings.flagI;
            case 9: return settings.flagJ;
            case 10: return settings.flagK;
            case 11: return settings.flagL;
            case 12: return settings.flagM;
            case 13: return settings.flagN;
            case 14: return settings.flagO;
            case 15: return settings.flagP;
            case 16: return settings.flagQ;
            default: return settings.flagR;
        }
    }
}
