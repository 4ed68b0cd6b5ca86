/*
 * Holds the inputs of one route request as an immutable value. Config, route and settings are
 * required, while extras and options may be null. equals and hashCode use all seven fields, and
 * the two message hashes are cached on the messages themselves. toString prints the fields in
 * braces in declaration-independent constructor order.
 */
package route.request;

import com.google.android.libraries.navigation.internal.pk.b0_2;

import java.util.Objects;

import app.messages4.PingRequest;
import app.messages4.RouteRequest2;

import labels.IntKey;

import map.render.LatLngKey;

import strings.ConcatFinish;

import text.FlagConcat;

import unnamed.StringConcat;

/** Immutable value object for request parameters. */
public final class RequestParams {

    public final IntKey extras;
    public final LatLngKey route;
    public final boolean hasTraffic;
    public final boolean hasTolls;
    public final RouteRequest2 config;
    public final b0_2 options;
    public final PingRequest settings;

    public RequestParams(
            RouteRequest2 config, LatLngKey route, PingRequest settings,
            boolean hasTraffic, boolean hasTolls, IntKey extras, b0_2 options) {
        // A null config, route or settings throws NullPointerException here, which is why equals
        // and hashCode dereference them without checks.
        Objects.requireNonNull(config);
        this.config = config;
        Objects.requireNonNull(route);
        this.route = route;
        Objects.requireNonNull(settings);
        this.settings = settings;
        this.hasTraffic = hasTraffic;
        this.hasTolls = hasTolls;
        this.extras = extras;
        this.options = options;
    }

    @Override
    public final boolean equals(Object o) {
        return o == this || o instanceof RequestParams &&
                config.equals(((RequestParams) o).config) &&
                route.equals(((RequestParams) o).route) &&
                settings.equals(((RequestParams) o).settings) &&
                hasTraffic == ((RequestParams) o).hasTraffic &&
                hasTolls == ((RequestParams) o).hasTolls &&
                (extras == null ? ((RequestParams) o).extras == null
                        : extras.equals(((RequestParams) o).extras)) &&
                (options == null ? ((RequestParams) o).options == null
                        : options.equals(((RequestParams) o).options));
    }

    @Override
    public final int hashCode() {
        RouteRequest2 config = this.config;
        // Reuse the memoized message hash where available.
        int configHash;
        // When o() is true, the value from s() is used as is and not stored. Otherwise az is
        // filled on first use, and a stored 0 makes s() run again on each call.
        if (config.o()) {
            configHash = config.s();
        } else {
            configHash = config.az;
            if (configHash == 0) {
                configHash = config.s();
                config.az = configHash;
            }
        }
        // Each further field is folded in as hash * 1000003 ^ fieldHash, starting from configHash
        // ^ 1000003. Booleans give 1231 for true and 1237 for false, as Boolean.hashCode does, and
        // null extras or options give 0.
        int hash = (configHash ^ 1000003) * 1000003 ^ route.hashCode();
        PingRequest settings = this.settings;
        int settingsHash;
        if (settings.o()) {
            settingsHash = settings.s();
        } else {
            settingsHash = settings.az;
            if (settingsHash == 0) {
                settingsHash = settings.s();
                settings.az = settingsHash;
            }
        }
        return ((((hash * 1000003 ^ settingsHash) * 1000003
                ^ (true != hasTraffic ? 1237 : 1231)) * 1000003
                ^ (true != hasTolls ? 1237 : 1231)) * 1000003
                ^ (extras == null ? 0 : extras.hashCode())) * 1000003
                ^ (options == null ? 0 : options.hashCode());
    }

    @Override
    public final String toString() {
        String configString = String.valueOf(config);
        String routeString = String.valueOf(route);
        String settingsString = String.valueOf(settings);
        String extrasString = String.valueOf(extras);
        String optionsString = String.valueOf(options);
        // Sizes the builder for every field string plus six ", " separators and the two braces:
        // the 3 covers "{" and the first separator, and the final + 1 covers "}". For example,
        // five one-character strings with hasTraffic true and hasTolls false give 5 + 4 + 5 + 14 =
        // 28.
        int capacity = configString.length() + 3 + routeString.length() + 2 + settingsString.length() + 2
                + String.valueOf(hasTraffic).length() + 2 + String.valueOf(hasTolls).length() + 2
                + extrasString.length() + 2 + optionsString.length();
        StringBuilder builder = new StringBuilder(capacity + 1);
        StringConcat.appendAll(builder, "{", configString, ", ", routeString);
        StringConcat.appendValueAndFlag(", ", settingsString, ", ", builder, hasTraffic);
        FlagConcat.appendFlagAndValue(", ", ", ", extrasString, builder, hasTolls);
        return ConcatFinish.appendAndFinish(", ", optionsString, "}", builder);
    }
}
