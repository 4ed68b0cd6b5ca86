package app.navigation.decor;

import linestyle.StyleController;

/** One item the route-decoration session draws (its itemMap's values): the controller that styles it. */
public final class ItemAdapter {
    public final StyleController controller;

    public ItemAdapter(StyleController controller) {
        this.controller = controller;
    }
}
