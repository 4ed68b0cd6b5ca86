package mappers;

import app.plugin.ServiceHolder;
import app.routing.request.MenuFactory;
import incidentoptions.IncidentOption;
import java.util.function.Function;

/**
 * Turns a report-menu source into its menu entry (ServiceHolder kind 2): kind 1 an end-of-trip option
 * (its label as the entry's text); kind 0 a remote incident type (a traffic report's disruption, app.route.Account2)
 * and kind 3 a fetched incident (its type as ElementMapper.ENTRY_INCIDENT_TYPE reads it) are the entries of their user
 * incident types, made as the menu makes a banner's: the type's prompt as label, chosen as that type (request kind 22
 * over a banner of the type: MenuItem.choose → PresenterCallback kind 21).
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
        if (kind == 0) {
            app.route.Account2 remote = (app.route.Account2) source;
            app.disruptions.DisruptionType disruption = app.disruptions.DisruptionType.forNumber(remote.priority);
            Object type = app.incident2.IncidentTypeMapper.toDomainMapper.convert(
                    disruption == null ? app.disruptions.DisruptionType.UNKNOWN_DISRUPTION_TYPE : disruption);
            return entry(remote, (Enum) type, remote.name, app.incidents.IncidentHelper.iconForAccount(remote));
        }
        return entry(source, (Enum) app.navigation3.ElementMapper.ENTRY_INCIDENT_TYPE.apply(source), null, null);
    }

    /** The entry of the user incident type named as the given type, with the title and visual given. */
    private Object entry(Object source, Enum type, String title, Object visual) {
        app.proto3.IncidentType userType = app.proto3.IncidentType.UNKNOWN_USER_INCIDENT_TYPE;
        for (app.proto3.IncidentType each : app.proto3.IncidentType.values()) {
            if (each.name().equals(type.name())) {
                userType = each;
            }
        }
        app.proto3.Banner banner = new app.proto3.Banner();
        banner.height = userType.getNumber();
        if (title != null) {
            banner.title_ = title;
        }
        Integer prompt = ((app.incidents.IncidentHelper) holder.tertiary).getPromptResId(mapping.BannerTypes.forNumber(banner.height));
        return ((MenuFactory) holder.primary).a(source, null, prompt,
                new com.google.android.libraries.navigation.internal.pk.b_2(22, holder, banner), visual);
    }
}
