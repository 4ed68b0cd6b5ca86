/*
 * Tagged union holding one style list whose meaning depends on kind: 0 holds multi-zoom styles, 1
 * holds named segmented-and-consumed styles, and any other value holds named styles. getStyleType
 * maps kind to a separate type code. Each typed getter returns the list only for its own variant
 * and throws UnsupportedOperationException otherwise. equals checks the other object's type code
 * first, so it only calls the getter that cannot throw.
 */
package linestyle;

import app.phenotype2.EnumMappings;

import collections.CollectionUtils;
import collect.DefaultState;

public final class SegmentedLineStyles {
    /**
     * Only 0 and 1 are special, and every other value, negative ones included, behaves as the
     * named-styles variant.
     */
    public final int kind;
    public final DefaultState styles;

    public SegmentedLineStyles(int kind, DefaultState styles) {
        this.kind = kind;
        this.styles = styles;
    }

    public DefaultState getMultiZoomStyles() {
        switch (kind) {
            case 0:
                return this.styles;
            default:
                int styleType = getStyleType();
                // The message names the variant actually held. For example, kind 1 gives type 3,
                // and the message is NAMED_SEGMENTED_AND_CONSUMED_STYLES.
                throw new UnsupportedOperationException(styleType != 1 ?
                        styleType != 2 ? "NAMED_SEGMENTED_AND_CONSUMED_STYLES" : "MULTIZOOM_STYLES" : "NAMED_STYLES");
        }
    }

    /**
     * Type codes differ from kind values: kind 0 gives 2, kind 1 gives 3 and any other kind gives
     * 1. equals compares these codes, not the kinds.
     */
    public final int getStyleType() {
        switch (kind) {
            case 0:
                return 2;
            case 1:
                return 3;
            default:
                return 1;
        }
    }

    public DefaultState getNamedSegmentedAndConsumedStyles() {
        switch (kind) {
            case 1:
                return this.styles;
            default:
                int styleType = getStyleType();
                throw new UnsupportedOperationException(styleType != 1 ?
                        styleType != 2 ? "NAMED_SEGMENTED_AND_CONSUMED_STYLES" : "MULTIZOOM_STYLES" : "NAMED_STYLES");
        }
    }

    public DefaultState getNamedStyles() {
        switch (kind) {
            case 2:
                return this.styles;
            default:
                int styleType = getStyleType();
                throw new UnsupportedOperationException(styleType != 1 ?
                        styleType != 2 ? "NAMED_SEGMENTED_AND_CONSUMED_STYLES" : "MULTIZOOM_STYLES" : "NAMED_STYLES");
        }
    }

    /**
     * Instances are equal when they hold the same variant and CollectionUtils.listsEqual accepts
     * their lists. Because both map to type 1, a kind 5 instance can equal a kind 2 one.
     */
    public final boolean equals(Object object) {
        switch (kind) {
            case 0:
                if (object instanceof SegmentedLineStyles) {
                    SegmentedLineStyles other = (SegmentedLineStyles) object;
                    // Checking the type first avoids the exception that getMultiZoomStyles throws
                    // for other variants.
                    if (other.getStyleType() == 2) {
                        return CollectionUtils.listsEqual(this.styles, other.getMultiZoomStyles());
                    }
                }
                return false;
            case 1:
                if (object instanceof SegmentedLineStyles) {
                    SegmentedLineStyles other = (SegmentedLineStyles) object;
                    if (other.getStyleType() == 3) {
                        return CollectionUtils.listsEqual(this.styles, other.getNamedSegmentedAndConsumedStyles());
                    }
                }
                return false;
            default:
                if (object instanceof SegmentedLineStyles) {
                    SegmentedLineStyles other = (SegmentedLineStyles) object;
                    if (other.getStyleType() == 1) {
                        return CollectionUtils.listsEqual(this.styles, other.getNamedStyles());
                    }
                }
                return false;
        }
    }

    /**
     * The hash ignores the variant, so equal lists held by different variants share a hash while
     * staying unequal.
     */
    public final int hashCode() {
        switch (kind) {
            case 0:
                return this.styles.hashCode();
            case 1:
                return this.styles.hashCode();
            default:
                return this.styles.hashCode();
        }
    }

    public final String toString() {
        switch (kind) {
            case 0:
                String styles = String.valueOf(this.styles);
                // The capacity 37 is the 36-character prefix plus the closing brace; 53 and 33
                // below are worked out the same way.
                return EnumMappings.joinThree("SegmentedLineStyles{multiZoomStyles=", styles, "}", new StringBuilder(styles.length() + 37));
            case 1:
                String namedSegmented = String.valueOf(this.styles);
                return EnumMappings.joinThree("SegmentedLineStyles{namedSegmentedAndConsumedStyles=", namedSegmented, "}", new StringBuilder(namedSegmented.length() + 53));
            default:
                String named = String.valueOf(this.styles);
                return EnumMappings.joinThree("SegmentedLineStyles{namedStyles=", named, "}", new StringBuilder(named.length() + 33));
        }
    }
}
