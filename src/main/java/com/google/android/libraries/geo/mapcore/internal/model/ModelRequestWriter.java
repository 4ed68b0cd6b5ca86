/*
 * Reads and writes a NavigationPrefs message whose optional TrafficOptions holds two label lists
 * and a count. getPayload caches that sub-message from request, and writeRequest builds a fresh
 * message from label collections and streams it after an int prefix. On both paths, bit 4 of
 * version marks the sub-message as present.
 */
package com.google.android.libraries.geo.mapcore.internal.model;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;

import app.model5.NavigationPrefs;
import app.model5.RouteOptionsBuilder;
import app.model5.TrafficOptions;
import app.model5.TrafficOptionsBuilder;

import java.io.DataOutputStream;
import java.io.IOException;

import media.util.ConstantMaps;
import collect.CollectionUtils2;

public final class ModelRequestWriter {
    public static final logging.NativeLoader LOGGER = logging.NativeLoader.forClassName("com.google.android.libraries.geo.mapcore.internal.model.bf");
    public static final byte[] EMPTY_BYTES = new byte[0];
    public TrafficOptions payload;
    public NavigationPrefs request;

    /**
     * Returns null without caching while request is null or lacks bit 4. A present but null
     * trafficOptions becomes the default instance, and once payload is cached, later changes to
     * request are not seen.
     */
    public final TrafficOptions getPayload() {
        if (payload == null) {
            NavigationPrefs message = request;
            if ((message != null) && ((message.version & 4) != 0)) {
                TrafficOptions options = message.trafficOptions;
                if (options == null) {
                    options = TrafficOptions.DEFAULT_INSTANCE;
                }
                payload = options;
            }
        }
        return payload;
    }

    public static void writeRequest(CollectionUtils2 primaryLabels, CollectionUtils2 secondaryLabels, int maxLabels, DataOutputStream output) throws IOException {
        v_2 builder =
                (TrafficOptionsBuilder) NavigationPrefs.DEFAULT_INSTANCE.u();
        if ((primaryLabels != null) ||
                (secondaryLabels != null)) {
            v_2 routeBuilder =
                    (RouteOptionsBuilder) TrafficOptions.DEFAULT_INSTANCE.u();
            if (primaryLabels != null) {
                for (String primaryLabel : (Iterable<String>) primaryLabels) {
                    // r() runs whenever routeBuilder.b.o() is false, and the message is re-read
                    // from b afterwards; the same check comes before every write below.
                    if (!routeBuilder.b.o()) {
                        routeBuilder.r();
                    }
                    TrafficOptions route =
                            (TrafficOptions) routeBuilder.b;
                    // Throws a NullPointerException on a null label before anything is added.
                    primaryLabel.getClass();
                    s0 objectArrayList = route.primaryLabels;
                    // When the list's a flag is false, the list is replaced by
                    // ConstantMaps.copyWithDoubledCapacity before the add.
                    if (!((a2_2) objectArrayList).a) {
                        route.primaryLabels = ConstantMaps.copyWithDoubledCapacity(objectArrayList);
                    }
                    route.primaryLabels.add(primaryLabel);
                }
            }
            if (secondaryLabels != null) {
                for (String secondaryLabel : (Iterable<String>) secondaryLabels) {
                    if (!routeBuilder.b.o()) {
                        routeBuilder.r();
                    }
                    TrafficOptions route =
                            (TrafficOptions) routeBuilder.b;
                    secondaryLabel.getClass();
                    s0 objectArrayList = route.secondaryLabels;
                    if (!((a2_2) objectArrayList).a) {
                        route.secondaryLabels = ConstantMaps.copyWithDoubledCapacity(objectArrayList);
                    }
                    route.secondaryLabels.add(secondaryLabel);
                }
            }
            if (!routeBuilder.b.o()) {
                routeBuilder.r();
            }
            TrafficOptions route =
                    (TrafficOptions) routeBuilder.b;
            route.intervalSeconds |= 1;
            // Example: primary labels ["a","b"], no secondary labels and maxLabels 5 give
            // primaryLabels [a, b], refreshCount 5 and bit 1 of intervalSeconds set.
            route.refreshCount = maxLabels;
            if (!builder.b.o()) {
                builder.r();
            }
            NavigationPrefs prefs =
                    (NavigationPrefs) builder.b;
            prefs.trafficOptions = (TrafficOptions) routeBuilder.u();
            // Sets the same bit 4 that getPayload tests; if both collections are null, this block
            // is skipped and the message carries no traffic options.
            prefs.version |= 4;
        }
        output.write(EMPTY_BYTES);
        b0_2 message = builder.u();
        DataOutputStream dataOutputStream = new DataOutputStream(output);
        // The int from message.x() goes out first as four big-endian bytes, then message.m writes
        // the message itself to output.
        dataOutputStream.writeInt(message.x());
        message.m(output);
    }

}
