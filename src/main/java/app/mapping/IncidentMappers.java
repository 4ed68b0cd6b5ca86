package app.mapping;

import java.util.function.Function;

/**
 * TO_MESSAGE_TYPE: the stored type of a remote incident type (IncidentCardPresenter records the offered
 * types); which stored type each is, is not given by the tree.
 */
public final class IncidentMappers {
    public static final Function<Object, Object> TO_MESSAGE_TYPE = incident -> {
        throw new AssertionError("the stored type of a remote incident type is not given by the tree");
    };

    private IncidentMappers() {
    }
}
