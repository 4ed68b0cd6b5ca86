package capability.intents;

import config.suppliers.ClientParametersBlockingReference;

/**
 * The cases of ProtoValueSupplier whose typed getters the tree does not give (client, display, search,
 * network, rendering, UI and directions parameters: no such getter on ClientParametersBlockingReference,
 * and no rule ties them to its groups). Out of the build; no file builds these cases; each case's lines go
 * back into the hub when its getter exists. Case 0 (the capability parameters) is the hub's
 * getPartnerApps.
 */
final class ProtoValueSupplierKinds {
    public final int caseId;
    public final ClientParametersBlockingReference source;

    ProtoValueSupplierKinds(ClientParametersBlockingReference source, int caseId) {
        this.caseId = caseId;
        this.source = source;
    }

    public final Object get() {
        switch (this.caseId) {
            case 1:
                return source.getClientParameters();
            case 4:
                return source.getDisplayParameters();
            case 9:
                return source.getSearchParameters();
            case 10:
                return source.getNetworkParameters();
            case 12:
                return source.getRenderingParameters();
            case 13:
                return source.getUiParameters();
            case 16:
                return source.getDirectionsParameters();
            default:
                throw new AssertionError(this.caseId);
        }
    }
}
