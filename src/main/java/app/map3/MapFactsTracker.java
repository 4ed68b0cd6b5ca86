/*
 * Keeps the fact types and extra facts last seen for one region and reports whether a refresh
 * changed them. updateFacts runs once in the constructor and returns true only when it replaces
 * the stored sets. Until usable data arrives, currentFacts holds just the unknown type.
 */
package app.map3;

import java.util.Collection;
import java.util.HashSet;

import app.core3.Preconditions;
import app.proto3.MapFactsType;
import collect.CollectionUtils2;
import collect.Defaults;
import collect.SingletonSet;
import y9.t7_2;

public final class MapFactsTracker {
    public MapFactsTracker(String str, MapDataSource provider) {
        this.regionId = str;
        this.dataSource = provider;
        updateFacts();
    }

    /**
     * Six address-component names mapped to fact types; its values serve as the full fact set when
     * the data stays unknown.
     */
    public static final t7_2 FACT_TYPES = t7_2.q(6, new Object[]{"ADMINISTRATIVE_AREA_LEVEL_1", MapFactsType.ADMINISTRATIVE_AREA1, "ADMINISTRATIVE_AREA_LEVEL_2", MapFactsType.ADMINISTRATIVE_AREA2, "COUNTRY", MapFactsType.COUNTRY, "LOCALITY", MapFactsType.LOCALITY, "POSTAL_CODE", MapFactsType.POSTAL_CODE, "SCHOOL_DISTRICT", MapFactsType.SCHOOL_DISTRICT_V2});
    public final MapDataSource dataSource;
    public final String regionId;
    public final HashSet seenFacts = new HashSet<>();

    public final boolean updateFacts() {
        CollectionUtils2 facts = this.dataSource.getFactTypes(this.regionId);
        CollectionUtils2 extraFacts;
        if (this.dataSource.extraFacts.containsKey(this.regionId)) {
            extraFacts = CollectionUtils2.copyOf((Collection) this.dataSource.extraFacts.get(this.regionId));
        } else {
            extraFacts = Defaults.EMPTY;
        }
        // When the source reports a set with the unknown type that equals the stored set, the
        // region falls back to all six fact types, or to the empty set when the region id is null
        // or empty.
        if (facts.contains(MapFactsType.UNKNOWN_MAP_FACTS_TYPE) && facts.equals(this.currentFacts)) {
            if (Preconditions.isNullOrEmpty(this.regionId)) {
                facts = Defaults.EMPTY;
            } else {
                HashSet hashSet = new HashSet();
                hashSet.addAll(FACT_TYPES.values());
                facts = CollectionUtils2.copyOf(hashSet);
            }
        }
        // No change when facts equal the stored set or still contain the unknown type, and extras
        // are unchanged; e.g. new unknown facts with the same extras return false and keep the old
        // sets.
        if ((facts.equals(this.currentFacts) || facts.contains(MapFactsType.UNKNOWN_MAP_FACTS_TYPE)) && extraFacts.equals(this.currentExtras)) {
            return false;
        }
        this.currentFacts = facts;
        this.currentExtras = extraFacts;
        return true;
    }

    public CollectionUtils2 currentFacts = new SingletonSet(MapFactsType.UNKNOWN_MAP_FACTS_TYPE);
    public CollectionUtils2 currentExtras = Defaults.EMPTY;
}
