/*
 * A Consumer that, for kind 1, fills the blob spec held by an extension builder: priority from
 * value, style from the tile request's level, fixed offset, width and type codes, and a ping
 * request carrying a default record extension. Each field written is paired with its own bit in
 * flags.
 */
package app.speedometer;

import java.util.function.Consumer;

import app.navigation.bridge2.TypedAdapter;

import descriptors.FieldDescriptor;

import app.messages4.BlobSpec;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtensionBuilder;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;

import navigation.route.RouteProgress;

import tiles.TileDescriptors;
import app.polyline.TileRequest;

import route.RouteWatcher;

/**
 * SinkAction's kinds that nothing in the tree builds: kind 1 fills a tile request's blob spec (kind 2, a
 * step update, and any other kind, a leg update for a RouteWatcher, are SinkAction's). Out of the build
 * until their classes exist.
 */
public final class SinkActionKinds implements Consumer {
    public final int kind;
    public final int value;
    public final Object payload;

    /**
     * The kind comes last, after value and payload.
     */
    public SinkActionKinds(int i, Object obj, int i2) {
        this.kind = i2;
        this.value = i;
        this.payload = obj;
    }

    @Override
    public final void accept(Object target) {
        // Only kind 1 is handled here; for any other kind, accept writes nothing.
        switch (kind) {
            case 1:
                ExtensionBuilder extensionBuilder = (ExtensionBuilder) target;
                FieldDescriptor containingType = TileDescriptors.descriptor;
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                // The target must be an ExtensionBuilder whose b is a BlobSpec, and payload must
                // be a TileRequest, or the casts throw ClassCastException.
                TileRequest tileRequest = (TileRequest) payload;
                BlobSpec blobSpec = (BlobSpec) extensionBuilder.b;
                // Bits per field: 2048 priority, 4096 style, 8 offset, 16 widthCode, 32 typeCode,
                // 16384 ping. For example, value 5 and level 14 give priority 5 and style 14, and
                // flags gain 22584 in all.
                blobSpec.flags |= 2048;
                blobSpec.priority = value;
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                int level = tileRequest.level;
                BlobSpec blobSpec2 = (BlobSpec) extensionBuilder.b;
                blobSpec2.flags |= 4096;
                blobSpec2.style = level;
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                BlobSpec blobSpec3 = (BlobSpec) extensionBuilder.b;
                blobSpec3.offset = 1;
                blobSpec3.flags |= 8;
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                BlobSpec blobSpec4 = (BlobSpec) extensionBuilder.b;
                blobSpec4.widthCode = 1;
                blobSpec4.flags |= 16;
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                BlobSpec blobSpec5 = (BlobSpec) extensionBuilder.b;
                blobSpec5.typeCode = 0;
                blobSpec5.flags |= 32;
                // The ping is built separately from PingRequest's default instance, with
                // recordExtension set to RecordMessage's default instance.
                ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
                extraBuilder.g(DescriptorRegistry.recordExtension, RecordMessage.defaultInstance);
                if(!extensionBuilder.b.o()) {
                    extensionBuilder.r();
                }
                BlobSpec blobSpec6 = (BlobSpec) extensionBuilder.b;
                blobSpec6.ping = (PingRequest) extraBuilder.u();
                blobSpec6.flags |= 16384;
                return;
            // Kind 2 and the default (leg update) are SinkAction's: their classes are in the
            // build.
        }
    }
}
