package extras;

import app.core3.Endpoint;
import app.mapdata.AppComponent;
import app.util7.Provider;

/**
 * Resolves one of SettingsBundle's remaining settings (indices 23 to 29), chosen by index, from the
 * AppComponent the provider supplies, as app/mapview2's other settings providers do. Index 27
 * (SettingsBundle.headerFlag, isThirdEnabled) is the incident source's flagUpperI: the value
 * app.async.TaskRunnerKinds reads in its place when there is no bundle. The tree names no source
 * for the other indices, so they are off.
 */
public final class ExtraSettingsProvider implements Endpoint {
    public final Provider source;
    public final int index;

    public ExtraSettingsProvider(Provider source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public Object get() {
        if (index == 27) {
            return ((AppComponent) source.get()).getIncidentSource().flagUpperI;
        }
        return false;
    }
}
