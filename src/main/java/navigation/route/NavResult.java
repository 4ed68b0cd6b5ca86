package navigation.route;

/**
 * One result of a place lookup: the key of the query it answers (with an optional variant of that
 * query) and the entity it found. The converters keep results in order and drop repeats by key and
 * variant and by entity id.
 */
public final class NavResult {
    /** The entity a result found, known by its id (null when it has none). */
    public static final class Entity {
        public final String id;

        public Entity(String id) {
            this.id = id;
        }
    }

    private final String key;
    private final String variant;
    public final Entity entity;

    public NavResult(String key, String variant, Entity entity) {
        this.key = key;
        this.variant = variant;
        this.entity = entity;
    }

    /** The key of the query, or null. */
    public String getKey() {
        return key;
    }

    /** The variant of the query, or null when the result answers the plain key. */
    public String getVariant() {
        return variant;
    }
}
