/*
 * A singleton event with no fields of its own. equals reduces to NavEntityBase.DEFAULT compared
 * with itself, and hashCode is fixed.
 */
package navigation.events;

import common.Appender;

import navigation.route.NavEntityBase;

public final class MagicCarpetChangedEvent {
    public static final MagicCarpetChangedEvent INSTANCE = new MagicCarpetChangedEvent();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (other instanceof MagicCarpetChangedEvent) {
            return NavEntityBase.DEFAULT.equals(NavEntityBase.DEFAULT);
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode(1) is 1, so every instance hashes alike, matching equals.
        return Integer.hashCode(1);
    }

    @Override
    public final String toString() {
        // toString reports NavEntityBase.DEFAULT as the magic carpet map and a constant generation
        // status code of 1.
        String magicCarpetMap = String.valueOf(NavEntityBase.DEFAULT);
        int n = magicCarpetMap.length();
        String generationStatusCode = String.valueOf(1);
        int m = generationStatusCode.length();
        // The builder is presized from the two value lengths plus 62 and 1 through
        // Appender.builderCapacity. This only affects allocation, not the text produced.
        StringBuilder builder = new StringBuilder(Appender.builderCapacity(n, 62, m, 1));
        return builder.append("MagicCarpetChangedEvent(magicCarpetMap=")
                .append(NavEntityBase.DEFAULT)
                .append(", generationStatusCode=")
                .append(1)
                .append(')')
                .toString();
    }
}
