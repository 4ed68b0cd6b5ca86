package app.routing.request;

import app.callbacks.PresenterCallback;
import app.plugin.ServiceHolder;
import app.proto3.Banner;
import com.google.android.libraries.navigation.internal.pk.b_2;
import repository.RouteRepository;

/**
 * One entry of a prompt's menu, as MenuFactory makes it: its action, icon, label, request context,
 * visual and logging key. Choosing a report kind's entry (its request context, kind 22: the report-kind
 * menu, ServiceHolder kind 2, and the banner of the incident type) hands the type to the menu's host, the
 * report card's callback (PresenterCallback kind 21). The "more" entry's action (TaggedHolder kind 19) has no
 * body in the tree.
 */
public final class MenuItem implements navigation.RouteEvents {
    public final Object action;
    public final Object icon;
    public final CharSequence label;
    public final b_2 request;
    public final Object visual;
    public final RouteRepository key;

    public MenuItem(Object action, Object icon, CharSequence label, b_2 request, Object visual, RouteRepository key) {
        this.action = action;
        this.icon = icon;
        this.label = label;
        this.request = request;
        this.visual = visual;
        this.key = key;
    }

    /** The user chose this entry. */
    public void choose() {
        if (request != null && request.a == 22) {
            ((PresenterCallback) ((ServiceHolder) request.b).secondary).onKindChosen((Banner) request.c);
        }
    }
}
