/*
 * Holds eight final values: a CameraState, a DurationCalculator, an Optional, two v2_2 values, an
 * enabled flag, an EnumMap and a LocationUpdate2. The constructor stores each argument reference
 * as given and does no checks. equals and hashCode both leave out the CameraState in location. Two
 * instances that differ only there compare equal and hash alike. toString prints all eight values.
 */
package app.mapping.support;

import positioning.CameraState;

import com.google.android.libraries.navigation.internal.proto.v2_2;

import navigation.route.DurationCalculator;

import java.util.EnumMap;
import java.util.Optional;

import app.config7.LocationUpdate2;

public final class ConfigState {
    public final CameraState location;
    public final DurationCalculator route;
    public final Optional optionalPlace;
    public final v2_2 routeOptions;
    public final v2_2 tokenStore;
    public final boolean enabled;
    /**
     * The map is kept by reference, so any change made to it after construction also changes what
     * equals, hashCode and toString report for this instance.
     */
    public final EnumMap settingsMap;
    public final LocationUpdate2 locationUpdate;

    public ConfigState(final CameraState location, final DurationCalculator route, final Optional optionalPlace, final v2_2 routeOptions, final v2_2 tokenStore, final boolean enabled, final EnumMap settingsMap, final LocationUpdate2 locationUpdate) {
        this.location = location;
        this.route = route;
        this.optionalPlace = optionalPlace;
        this.routeOptions = routeOptions;
        this.tokenStore = tokenStore;
        this.enabled = enabled;
        this.settingsMap = settingsMap;
        this.locationUpdate = locationUpdate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ConfigState) {
            final ConfigState configState = (ConfigState)o;
            // route and optionalPlace are compared with a direct equals call, so a null in either
            // field of this instance throws NullPointerException. The remaining object fields use
            // the null-tolerant form, where two nulls count as equal.
            if (this.route.equals(configState.route) && this.optionalPlace.equals(configState.optionalPlace)) {
                final v2_2 routeOptions = this.routeOptions;
                if (routeOptions == null ? configState.routeOptions == null : routeOptions.equals(configState.routeOptions)) {
                    final v2_2 tokenStore = this.tokenStore;
                    if ((tokenStore == null ? configState.tokenStore == null : tokenStore.equals(configState.tokenStore)) && this.enabled == configState.enabled) {
                        final EnumMap settingsMap = this.settingsMap;
                        if (settingsMap == null ? configState.settingsMap == null : settingsMap.equals(configState.settingsMap)) {
                            final LocationUpdate2 locationUpdate = this.locationUpdate;
                            if (locationUpdate == null ? configState.locationUpdate == null : locationUpdate.equals(configState.locationUpdate)) {
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each field folds in as h = (h * 1000003) ^ fieldHash, starting from the route hash mixed
        // with a fixed constant. Location is left out to stay consistent with equals, and a null
        // field adds 0.
        final int n = (this.route.hashCode() ^ 0xD5009D89) * 1000003 ^ this.optionalPlace.hashCode();
        int s = 0;
        final v2_2 routeOptions = this.routeOptions;
        final int n2 = (n * 1000003 ^ (routeOptions == null ? 0 : routeOptions.hashCode())) * 1000003;
        final v2_2 tokenStore = this.tokenStore;
        // A true flag adds 1231 and a false one adds 1237, the same values Boolean.hashCode uses.
        final int n3 = ((n2 ^ (tokenStore == null ? 0 : tokenStore.hashCode())) * 1000003 ^ (this.enabled ? 1231 : 1237)) * 1000003;
        final EnumMap settingsMap = this.settingsMap;
        final int n4 = (n3 ^ (settingsMap == null ? 0 : settingsMap.hashCode())) * 1000003;
        final LocationUpdate2 locationUpdate = this.locationUpdate;
        // A null locationUpdate leaves s at 0. Otherwise, when o() is false, a zero in az means
        // nothing is stored yet, so s() runs and its result is written back. An s() result of zero
        // is therefore recomputed on every call.
        if (locationUpdate != null) {
            if (locationUpdate.o()) {
                s = locationUpdate.s();
            }
            else {
                // cache the message hash in az
                s = locationUpdate.az;
                if (s == 0) {
                    s = locationUpdate.s();
                    locationUpdate.az = s;
                }
            }
        }
        return n4 ^ s;
    }

    @Override
    public final String toString() {
        final CameraState camera = this.location;
        final String value = String.valueOf(camera);
        final DurationCalculator durationCalculator = this.route;
        final String value2 = String.valueOf(durationCalculator);
        final Optional<Object> optional = this.optionalPlace;
        final String value3 = String.valueOf(optional);
        final v2_2 node = this.routeOptions;
        final String value4 = String.valueOf(node);
        final v2_2 node2 = this.tokenStore;
        final String value5 = String.valueOf(node2);
        final String value6 = String.valueOf(this.enabled);
        final EnumMap enumMap = this.settingsMap;
        final String value7 = String.valueOf(enumMap);
        final String value8 = String.valueOf(this.locationUpdate);
        final int n = value.length();
        final int n2 = value2.length();
        final int n3 = value3.length();
        final int n4 = value4.length();
        final int n5 = value5.length();
        final int n6 = value6.length();
        final int n7 = value7.length();
        final int n8 = value8.length();
        // Capacity is the eight value lengths plus 16 punctuation characters: one opening brace,
        // seven ", " separators and one closing brace. For example, eight values of length 4 give
        // 32 + 16 = 48, exactly the final length.
        final StringBuilder sb = new StringBuilder(n + 3 + n2 + 2 + n3 + 2 + n4 + 2 + n5 + 2 + n6 + 2 + n7 + 2 + n8 + 1);
        // Output has the form {v1, v2, ..., v8} in field declaration order with no field names,
        // and String.valueOf prints a null field as null.
        sb.append("{");
        sb.append(value);
        sb.append(", ");
        sb.append(value2);
        sb.append(", ");
        sb.append(value3);
        sb.append(", ");
        sb.append(value4);
        sb.append(", ");
        sb.append(value5);
        sb.append(", ");
        sb.append(value6);
        sb.append(", ");
        sb.append(value7);
        sb.append(", ");
        sb.append(value8);
        sb.append("}");
        return sb.toString();
    }
}
