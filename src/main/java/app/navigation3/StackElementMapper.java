package app.navigation3;

import java.util.function.Function;

/**
 * ElementMapper.TO_ELEMENT as app.core.TrackerHolder.snapshot() names it: maps each entry of the
 * tracker holder's element stack to its element. The mapping is not among ElementMapper's kinds
 * and is not given by the tree; nothing in the tree pushes onto that stack or calls snapshot(),
 * so it throws if ever applied.
 */
public final class StackElementMapper implements Function<Object, Object> {
    public static final StackElementMapper TO_ELEMENT = new StackElementMapper();

    private StackElementMapper() {
    }

    @Override
    public Object apply(Object entry) {
        throw new AssertionError("not given by the tree: ElementMapper.TO_ELEMENT (the element of a tracker stack entry)");
    }
}
