/*
 * Adds the map data source's experiment ids to a scope builder, passing an empty array when
 * experiments is null, and returns the same builder it was given.
 */
package app.map3;

import app.identity.scope.ScopeBuilder;
import app.identity.scope.ScopeTransformer;

import primitives.IntLists;

public final class MapParamsAppender implements ScopeTransformer {

    public final MapDataSource owner;

    public MapParamsAppender(MapDataSource map) {
        this.owner = map;
    }

    @Override
    public ScopeBuilder apply(ScopeBuilder builder) {
        MapDataSource map = this.owner;
        builder.addIds(map.experiments == null ? new int[0] : IntLists.toIntArray(map.experiments.ids));
        return builder;
    }

}
