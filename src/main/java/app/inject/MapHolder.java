package app.inject;

import java.util.Map;

/** A map handed to a component as one dependency (ModeComponentProvider's per-package token providers). */
public final class MapHolder {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }
}
