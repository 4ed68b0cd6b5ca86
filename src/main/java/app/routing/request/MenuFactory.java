package app.routing.request;

import app.ui.resources.CharSequenceProvider;
import com.google.android.libraries.navigation.internal.pk.b_2;
import repository.RouteRepository;

/**
 * Makes a prompt menu's entries (MenuItem): create(…) the report card's "more" entry from its style, text,
 * action and key; a(…) a report kind's entry from its action, icon, request context and visual
 * (the report-kind menu, ServiceHolder kind 2, whose PromptItemFactory this is). An entry's label is its
 * icon's text when the icon is a text (the report kind's prompt), else the given text.
 */
public class MenuFactory {
    public final android.content.Context context;

    public MenuFactory(android.content.Context context) {
        this.context = context;
    }

    public MenuItem create(Object action, Object style, CharSequenceProvider text, Object clickAction, RouteRepository key) {
        return new MenuItem(clickAction, style, text == null ? null : text.text(context), null, null, key);
    }

    public MenuItem a(Object action, Object unused, Object icon, b_2 request, Object visual) {
        CharSequence label = icon instanceof Integer ? context.getText((Integer) icon) : null;
        return new MenuItem(action, icon, label, request, visual, null);
    }
}
