/*
 * Four long parts with value equality: equals compares every part and hashCode is built from the
 * same parts, so equal keys hash alike and work as keys of hash-based collections.
 */
package com.google.android.libraries.geo.mapcore.renderer;

/**
 * A four-part key entities compare by, part by part.
 */
public final class EntityKey {
    /** The key of entities that have none of their own. */
    public static final EntityKey DEFAULT = new EntityKey(0L, 0L, 0L, 0L);
    /**
     * The same instance as DEFAULT, so the two names are identical as well as equal.
     */
    public static final EntityKey EMPTY = DEFAULT;

    public final long first;
    public final long second;
    public final long third;
    public final long fourth;

    public EntityKey(long first, long second, long third, long fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null too, so equals(null) returns false.
        if (!(o instanceof EntityKey)) {
            return false;
        }
        EntityKey other = (EntityKey) o;
        return first == other.first && second == other.second && third == other.third
                && fourth == other.fourth;
    }

    @Override
    public int hashCode() {
        // Hashes the four parts in order, so the hash stays consistent with equals.
        return java.util.Arrays.hashCode(new long[] {first, second, third, fourth});
    }

    @Override
    public String toString() {
        return "EntityKey[" + first + ", " + second + ", " + third + ", " + fourth + "]";
    }
}
