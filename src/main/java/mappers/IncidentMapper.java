package mappers;

import app.plugin.ServiceHolder;
import app.routing.request.MenuFactory;
import incidentoptions.IncidentOption;
import java.util.function.Function;

/**
 * Turns a report-menu source into its menu entry (ServiceHolder kind 2): kind 1 an end-of-trip option
 * (its label as the entry's text); kinds 0 (a remote incident type) and 3 (a fetched incident) are
 * entries whose fields the tree does not give.
 */
public final class IncidentMapper implements Function<Object, Object> {
    public final ServiceHolder holder;
    public final int kind;

    public IncidentMapper(ServiceHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object apply(Object source) {
        if (kind == 1) {
            IncidentOption option = (IncidentOption) source;
            return ((MenuFactory) holder.primary).create(option, option.icon,
                    app.ui.resources.Resource.textOf(option.label), option, null);
        }
        throw new AssertionError("IncidentMapper kind " + kind + ": the entry of this report-menu source is not given by the tree");
    }
}
