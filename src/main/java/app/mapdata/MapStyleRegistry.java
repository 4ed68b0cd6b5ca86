/*
 * Keeps, for each string key, the name and label of each allowed map style, plus sets of StyleRule
 * values grouped by text. merge folds an OptionMessage into both stores and reports whether
 * anything changed. getName and hasEntry read the per-key caches. getTypes joins the two stores: a
 * key's ROADMAP label picks which StyleRule set gets reported.
 */
package app.mapdata;

import app.core3.Preconditions;
import app.messages5.StyleRule;
import app.messages5.TileType;
import app.messages5.ValueSupplier;
import app.navigation3.HeaderMessage;
import app.proto3.ByteStringMessage;
import app.proto3.LocationUpdate;
import app.proto3.MapVariant;
import app.proto3.MessageThree;
import app.proto3.OptionMessage;
import app.proto3.TextMessage;

import collect.ListBuilder;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.ItemIterator;
import collect.ItemWrapper;

import encoding.TextEncoding;

import app.flagging.FlagFactory;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class MapStyleRegistry {
    /**
     * merge records only the styles in this set; it reads the others and drops them.
     */
    public final CollectionUtils2 allowedStyles;
    /**
     * Maps each key to its StyleLabelCache. An entry is created on the first merge of its key and
     * is never removed here, only emptied.
     */
    public final ConcurrentHashMap entries = new ConcurrentHashMap();
    public final CollectionUtils2 fallbackStyles;
    /**
     * Maps text to a HashSet of StyleRule. merge only adds to these sets, so rules build up across
     * calls.
     */
    public final ConcurrentHashMap typeSets = new ConcurrentHashMap();

    /**
     * Reads both sets from the factory once; a value that is not a CollectionUtils2 throws
     * ClassCastException here.
     */
    public MapStyleRegistry(FlagFactory flagFactory) {
        // The holder is app.flagging.FlagFactory (the map-style sets), not flags.FlagFactory.
        this.allowedStyles = (CollectionUtils2) flagFactory.allowedStyles;
        this.fallbackStyles = (CollectionUtils2) flagFactory.fallbackStyles;
    }

    /**
     * Returns true when a name or label was added or changed, when a style was dropped from a key,
     * or, if trackChanges is set, when a key was new. For example, merging the same message again
     * with trackChanges false returns false, since every name and label already matches and
     * nothing goes stale.
     */
    public final boolean merge(OptionMessage optionMessage, boolean trackChanges) {
        MapFunctionTable createCache = MapFunctionTable.CREATE_CACHE;
        // A null message changes nothing and reports no change.
        if (optionMessage == null) {
            return false;
        }
        // Bit 1 marks the payload as present; without it the type sets are left alone.
        if ((optionMessage.bitField & 1) != 0) {
            ByteStringMessage byteStringMessage = optionMessage.payload;
            if (byteStringMessage == null) {
                // An absent payload is read as the default instance, and its data is iterated like
                // any other.
                byteStringMessage = ByteStringMessage.DEFAULT_INSTANCE;
            }
            for (TextMessage textMessage : (Iterable<TextMessage>) byteStringMessage.data) {
                String text = textMessage.text;
                if (!this.typeSets.containsKey(text)) {
                    this.typeSets.put(text, new HashSet());
                }
                Set<StyleRule> set = (Set) this.typeSets.get(text);
                // A missing source is stored as StyleRule.defaultInstance, so no set ever holds
                // null.
                StyleRule styleRule = textMessage.source;
                if (styleRule == null) {
                    styleRule = StyleRule.defaultInstance;
                }
                set.add(styleRule);
            }
        }
        boolean changed = false;
        for (Map.Entry entry : Collections.unmodifiableMap((Map<?, ?>) optionMessage.value).entrySet()) {
            String str = (String) entry.getKey();
            MessageThree messageThree = (MessageThree) entry.getValue();
            if (trackChanges) {
                // Only a key that was absent before this merge counts here, so this check has to
                // run before computeIfAbsent creates the key.
                changed |= !this.entries.containsKey(str);
            }
            StyleLabelCache styleLabelCache = (StyleLabelCache) this.entries.computeIfAbsent(str, createCache);
            ListBuilder styleBuilder = new ListBuilder(4);
            for (LocationUpdate locationUpdate : (Iterable<LocationUpdate>) messageThree.items) {
                // An unrecognised flags number becomes UNKNOWN_SDK_MAP_VARIANT.
                MapVariant variant = MapVariant.forNumber(locationUpdate.flags);
                if (variant == null) {
                    variant = MapVariant.UNKNOWN_SDK_MAP_VARIANT;
                }
                ValueSupplier valueSupplier = ValueSupplier.UNKNOWN;
                // Switches on the ordinal, not the number. Ordinals with no case (0, 5, 6, 8, 9
                // and any above 13) leave ValueSupplier.UNKNOWN, which is recorded only if
                // allowedStyles contains it.
                switch (variant.ordinal()) {
                    case 1:
                        valueSupplier = ValueSupplier.ROADMAP;
                        break;
                    case 2:
                        valueSupplier = ValueSupplier.ROADMAP_DARK;
                        break;
                    case 3:
                        valueSupplier = ValueSupplier.NAVIGATION;
                        break;
                    case 4:
                        valueSupplier = ValueSupplier.NAVIGATION_LOW_LIGHT;
                        break;
                    case 7:
                        valueSupplier = ValueSupplier.ROADMAP_SATELLITE;
                        break;
                    case 10:
                        valueSupplier = ValueSupplier.TERRAIN_VECTOR_CLIENT;
                        break;
                    case 11:
                        valueSupplier = ValueSupplier.TERRAIN_VECTOR_CLIENT_DARK;
                        break;
                    case 12:
                        valueSupplier = ValueSupplier.TRANSIT_FOCUSED;
                        break;
                    case 13:
                        valueSupplier = ValueSupplier.TRANSIT_FOCUSED_DARK;
                        break;
                }
                // A style outside allowedStyles is also left out of listedStyles, so any name it
                // got from an earlier merge is swept below.
                if (this.allowedStyles.contains(valueSupplier)) {
                    styleBuilder.add(valueSupplier);
                    String name = locationUpdate.name;
                    // A null or empty name keeps the stored one instead of clearing it; only a
                    // different non-empty name counts as a change.
                    if (!Preconditions.isNullOrEmpty(name)) {
                        Object currentName = styleLabelCache.names.get(valueSupplier);
                        if (!name.equals(currentName)) {
                            styleLabelCache.names.put(valueSupplier, name);
                            changed |= true;
                        }
                    }
                    String label = locationUpdate.label;
                    if (!Preconditions.isNullOrEmpty(label)) {
                        // Labels follow the same rule, stored in alternateNames.
                        String currentLabel = (String) styleLabelCache.alternateNames.get(valueSupplier);
                        if (!label.equals(currentLabel)) {
                            styleLabelCache.alternateNames.put(valueSupplier, label);
                            changed |= true;
                        }
                    }
                }
            }
            CollectionUtils2 listedStyles = styleBuilder.build();
            // computeIfAbsent returns the cache that already exists for this key, which is the one
            // filled above.
            StyleLabelCache styleLabelCache2 = (StyleLabelCache) this.entries.computeIfAbsent(str, createCache);
            ConcurrentHashMap names = styleLabelCache2.names;
            // Drop styles that are no longer listed for this key.
            ItemWrapper it = CollectionUtils.difference(CollectionUtils2.copyOf(((AbstractMap) names).keySet()), listedStyles).iterator();
            ItemIterator iterator = (ItemIterator) it;
            boolean removed = false;
            while (iterator.hasNext()) {
                ValueSupplier staleStyle = (ValueSupplier) iterator.next();
                styleLabelCache2.alternateNames.remove(staleStyle);
                names.remove(staleStyle);
                removed = true;
            }
            changed |= removed;
        }
        return changed;
    }

    /**
     * Builds a fresh EnumMap keyed by TileType. An unknown key, a missing ROADMAP label or no rule
     * set for that label each yield an empty map.
     */
    public final EnumMap getTypes(String str) {
        EnumMap enumMap = new EnumMap(TileType.class);
        StyleLabelCache styleLabelCache = (StyleLabelCache) this.entries.get(str);
        if (styleLabelCache != null) {
            String roadmapLabel = (String) styleLabelCache.alternateNames.get(ValueSupplier.ROADMAP);
            if (roadmapLabel != null) {
                Set typeSet = (Set) this.typeSets.get(roadmapLabel);
                if (typeSet != null) {
                    // Works on a copy, so the callback walks a snapshot instead of the shared set
                    // that merge adds to. Each StyleRule goes to a HeaderMessage that holds the
                    // result map and the label.
                    Set hashSet = new HashSet(typeSet);
                    hashSet.forEach(new HeaderMessage(3, enumMap, roadmapLabel));
                }
            }
        }
        return enumMap;
    }

    /**
     * Returns null when the key is unknown or no non-empty name is stored for the style. Otherwise
     * it passes the name's UTF-8 bytes through TextEncoding.DEFAULT and returns the string form of
     * the result.
     */
    public final String getName(String str, ValueSupplier supplier) {
        String result = null;
        if (this.entries.containsKey(str)) {
            String storedName = (String) ((StyleLabelCache) this.entries.get(str)).names.get(supplier);
            if (!Preconditions.isNullOrEmpty(storedName)) {
                TextEncoding textEncoding = TextEncoding.DEFAULT;
                Charset charset = StandardCharsets.UTF_8;
                result = textEncoding.encode(storedName.getBytes(charset)).toString();
            }
        }
        return result;
    }

    /**
     * True only for a key whose cache still holds a name or a label. A key whose styles were all
     * swept by merge stays in entries but returns false.
     */
    public final boolean hasEntry(String str) {
        return this.entries.containsKey(str) && (!((StyleLabelCache) this.entries.get(str)).names.isEmpty() || !((StyleLabelCache) this.entries.get(str)).alternateNames.isEmpty());
    }
}
