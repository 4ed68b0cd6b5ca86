/*
 * Fills the experiment-ID field of each InstanceFactory passed through it. When the
 * SearchFlagsOff2 flag reads true and the logging fallbackTarget list from ClientParameters is
 * non-empty, that list becomes an int array; otherwise an empty array is set. MapRenderController
 * puts this interceptor at the front of the PlacesClient's interceptor list.
 */
package app.maps3;

import java.util.List;

import collect.CollectionUtils2;
import app.identity.scope.InstanceFactory;
import app.identity.scope.ThreadLocalHolder;

import config.suppliers.ClientParameters;

import flags2.MapFlagsProvider2;
import flags2.SearchFlagsGroup;
import flags2.SearchFlagsOff2;

import primitives.IntLists;

/**
 * Interceptor that adds the configured experiment IDs to the parameters when the flag is set.
 */
public final class ExtraIdsInterceptor implements ThreadLocalHolder {
    public final ClientParameters config;

    public ExtraIdsInterceptor(ClientParameters clientConfigProvider) {
        this.config = clientConfigProvider;
    }

    @Override
    public InstanceFactory intercept(InstanceFactory params) {
        // Reading the field makes sure MapRenderController is initialized.
        CollectionUtils2 set = MapRenderController.TILE_RENDER_EVENTS;
        ((SearchFlagsOff2) (SearchFlagsGroup) MapFlagsProvider2.INSTANCE.holder.value).getClass();
        List experimentIdList;
        int[] experimentIds;
        // The flag is re-read on every call, and the assignment inside the condition runs only
        // while the flag is on, so the list is never read when it is off.
        if ((Boolean) SearchFlagsOff2.FLAG.get()
                && !(experimentIdList = this.config.getLogging().fallbackTarget).isEmpty()) {
            experimentIds = IntLists.toIntArray(experimentIdList);
        } else {
            // An empty array rather than null, so the field is always overwritten, replacing any
            // value set earlier.
            experimentIds = new int[0];
        }
        // The same params object is changed and returned; no new factory is built.
        params.experimentIds = experimentIds;
        return params;
    }
}
