package app.dispatch;

import app.dispatch6.ExtraData;

/**
 * A pick target's map (app.map7.PickListener's mapHolder and holder, MapTouchHandler): the map's handle on its
 * event bus, whose frame clock hears scrolls, scales and finger events, and the map's picker, which taps and long
 * presses reach.
 */
public final class RendererHolder {
    public final ExtraData engine;
    public final Object controller;

    public RendererHolder(ExtraData engine, Object controller) {
        this.engine = engine;
        this.controller = controller;
    }

    public Object getController() {
        return controller;
    }
}
