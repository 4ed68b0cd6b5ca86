package app.map7;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes event records to a stream: a message record as its wire bytes, any other record as its
 * text in UTF-8.
 */
public class PickListener {
    /**
     * The role-specific values of a (first, second, third, kind) PickListener: for kind 9,
     * IncidentHelper.createMarker's marker decorator, the marker's request, background and foreground.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public PickListener() {
        this(null, null, null, 0);
    }

    public PickListener(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /**
     * The pick targets' slots (MapTouchHandler): the holder of the map engine whose frame clock hears scrolls,
     * scales and finger events, the tap's click state and the holder of the map's picker.
     */
    public Object mapHolder;
    public Object viewState;
    public Object holder;
    /** A picked layer's request being rebuilt (PickDispatcher's overlay picks): null until an extension is copied. */
    public com.google.android.libraries.navigation.internal.proto.x_2 builder;

    /** A picked layer's proto (first) and its request (second), whose extensions {@link #mapExtension} copies. */
    public PickListener(com.google.android.libraries.navigation.internal.proto.y_2 layerProto,
            app.messages4.PingRequest request) {
        this(layerProto, request, null, 13);
    }

    /** Copies the layer proto's extension {@code from}, when it is set, into the request under {@code to}. */
    public void mapExtension(com.google.android.libraries.navigation.internal.proto.a0_2 from,
            com.google.android.libraries.navigation.internal.proto.a0_2 to) {
        com.google.android.libraries.navigation.internal.proto.y_2 proto =
                (com.google.android.libraries.navigation.internal.proto.y_2) first;
        proto.e(from);
        Object value = proto.z.a.get(from.d);
        if (value == null) {
            return;
        }
        if (builder == null) {
            builder = (com.google.android.libraries.navigation.internal.proto.x_2) ((b0_2) second).t();
        }
        builder.setExtension(to, from.a(value));
    }

    /** A drawn line's request: its own request with the line's extensions copied in under the request's. */
    public static app.messages4.PingRequest toRequest(app.messages4.BlobSpec spec) {
        app.messages4.PingRequest request = spec.ping == null ? app.messages4.PingRequest.defaultInstance : spec.ping;
        PickListener copier = new PickListener(spec, request);
        copier.mapExtension(app.messages4.MessageExtensions.blobSpecOptions, app.messages4.DescriptorRegistry.options);
        copier.mapExtension(app.messages4.MessageExtensions.blobSpecUpdate, app.messages4.DescriptorRegistry.update);
        copier.mapExtension(app.messages4.MessageExtensions.blobSpecRecord, app.messages4.DescriptorRegistry.recordMessage);
        copier.mapExtension(app.messages4.MessageExtensions.blobSpecFeatureType, app.messages4.DescriptorRegistry.featureType);
        copier.mapExtension(app.messages4.MessageExtensions.blobSpecItemList, app.messages4.DescriptorRegistry.itemList);
        return copier.builder == null ? request : (app.messages4.PingRequest) copier.builder.u();
    }

    public void encode(Object record, OutputStream out) throws IOException {
        if (record instanceof b0_2) {
            out.write(((b0_2) record).toByteArray());
        } else {
            out.write(String.valueOf(record).getBytes(StandardCharsets.UTF_8));
        }
        out.flush();
    }
}
