package app.memory2;

/**
 * Four pool kinds, with no fields or behavior of their own.
 */
public enum PoolKind {
    ALL_LONG_LRU,
    GL_LABEL,
    LABEL_PRIMARY_BOUNDARY,
    OTHER;

    PoolKind() {
    }
}
