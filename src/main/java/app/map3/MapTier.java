/*
 * Map service tiers, with TIER_UNSPECIFIED as the initial, unresolved value.
 */
package app.map3;

public enum MapTier {
    TIER_UNSPECIFIED,
    TIER_BASIC,
    TIER_PREMIUM
}
