package sprites;

/**
 * The ids of an icon sprite by day and by night (NavigationReporter gives the same id twice when the
 * icon has no night variant).
 */
public final class SpriteKey {
    public final String dayId;
    public final String nightId;

    public SpriteKey(String dayId, String nightId) {
        this.dayId = dayId;
        this.nightId = nightId;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SpriteKey)) {
            return false;
        }
        SpriteKey key = (SpriteKey) other;
        return java.util.Objects.equals(dayId, key.dayId) && java.util.Objects.equals(nightId, key.nightId);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(dayId, nightId);
    }
}
