/*
 * Derives names and lifetimes for tile types from the app config, read through
 * configProvider.get() on each call. The method a looks up the summary style rule whose width maps
 * to the tile type and returns its name or a name derived from the enum. The methods d and
 * getBelteTorTtlMillis compute a lifetime from the summary's flagged rules, falling back to the
 * traffic retention policy. The methods b and c return fixed values.
 */
package beltetor;

import com.google.android.libraries.navigation.internal.proto.l0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.p_2;

import app.mapdata.AppComponent;

import core.StringUtil;

import java.time.Instant;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import app.messages5.ConfigBuilder;
import app.messages5.StyleGroup;
import app.messages5.StyleRule;
import app.messages5.TileType;

import config.ConfigProvider;

import app.config7.RouteRequest;
import app.config7.RetentionPolicy;

import context.FetchContext;

public final class BelteTorTtlProvider implements p_2 {
    public final ConfigProvider configProvider;

    public BelteTorTtlProvider(ConfigProvider provider) {
        this.configProvider = provider;
    }

    @Override
    public final String a(TileType tileType) {
        StyleRule rule;
        AppComponent appComponent = (AppComponent) this.configProvider.get();
        StyleGroup styleGroup = appComponent.getSettings().summary;
        // A missing summary is treated as the default instance, so lookups iterate its rule list
        // rather than fail on null.
        if (styleGroup == null) {
            styleGroup = StyleGroup.defaultInstance;
        }
        Iterator it = styleGroup.ids.iterator();
        while (true) {
            if (!it.hasNext()) {
                // No rule for this type: build a default one.
                v_2 v = (ConfigBuilder) StyleRule.defaultInstance.u();
                if (!v.b.o()) {
                    v.r();
                }
                StyleRule styleRule = (StyleRule) v.b;
                styleRule.width = tileType.code;
                styleRule.flags |= 1;
                rule = (StyleRule) v.u();
                break;
            } else {
                rule = (StyleRule) it.next();
                // Unknown codes map to UNKNOWN, so such a rule matches only a lookup for
                // TileType.UNKNOWN.
                TileType value = TileType.forNumber(rule.width);
                if (value == null) {
                    value = TileType.UNKNOWN;
                }
                if (value.equals(tileType)) {
                    break;
                }
            }
        }
        String name = rule.name;
        // A null or empty name falls back to the enum name, lowercased with a leading gmm_
        // removed; for example, GMM_ROAD_GRAPH gives road_graph.
        if (StringUtil.isNullOrEmpty(name)) {
            String lowerName = StringUtil.toLowerCase(tileType.name());
            if (lowerName.startsWith("gmm_")) {
                lowerName = lowerName.replaceFirst("gmm_", "");
            }
            return lowerName;
        }
        return name;
    }

    @Override
    public final boolean b(TileType tileType) {
        return false;
    }

    @Override
    public final long c(TileType tileType, FetchContext context) {
        return -1;
    }

    @Override
    public final long d(TileType tileType, FetchContext context) {
        long belteTorTtlMillis;
        long epochMilli = Instant.ofEpochMilli(context.fetchTimeMillis).toEpochMilli();
        belteTorTtlMillis = getBelteTorTtlMillis(tileType);
        if (belteTorTtlMillis == -1) {
            return -1;
        }
        // The two epoch terms cancel, so the result is the TTL plus baseTimeMillis. For example, a
        // TTL of 3,600,000 ms with a base of 1,000 gives 3,601,000. A TTL of -1 is returned before
        // this sum.
        return (epochMilli + belteTorTtlMillis) - Instant.ofEpochMilli(context.fetchTimeMillis).toEpochMilli() + context.baseTimeMillis;
    }

    public final long getBelteTorTtlMillis(TileType tileType) {
        AppComponent appComponent = (AppComponent) this.configProvider.get();
        StyleGroup styleGroup = appComponent.getSettings().summary;
        if (styleGroup == null) {
            styleGroup = StyleGroup.defaultInstance;
        }
        Iterator it2 = styleGroup.ids.iterator();
        while (it2.hasNext()) {
            StyleRule style = (StyleRule) it2.next();
            // Only rules with presence bit 8 take part, and the first match decides. Its minZoom
            // is read as seconds, so 600 gives 600,000 ms, and -1 stays -1.
            if ((style.flags & 8) != 0) {
                TileType value = TileType.forNumber(style.width);
                if (value == null) {
                    value = TileType.UNKNOWN;
                }
                if (value.equals(tileType)) {
                    return style.minZoom != -1 ? TimeUnit.SECONDS.toMillis(style.minZoom) : -1;
                }
            }
        }
        // Fall back to the retention policy.
        RetentionPolicy retentionPolicy = ((AppComponent) this.configProvider.get()).getTrafficSource().retentionPolicy;
        // A tile type listed in the policy's entries gets -1. Otherwise the first request whose
        // tile types include it supplies the TTL, and the policy-wide ttlSeconds covers every
        // other type.
        if (!new l0_2(retentionPolicy.entries, RetentionPolicy.ttlConverter).contains(tileType)) {
            Iterator it3 = retentionPolicy.payload.iterator();
            while (it3.hasNext()) {
                RouteRequest requestType = (RouteRequest) it3.next();
                if (new l0_2(requestType.tileTypes, RetentionPolicy.ttlConverter).contains(tileType)) {
                    return TimeUnit.SECONDS.toMillis(requestType.ttlSeconds);
                }
            }
            return TimeUnit.SECONDS.toMillis(retentionPolicy.ttlSeconds);
        }
        return -1;
    }
}
