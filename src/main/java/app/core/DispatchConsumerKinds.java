package app.core;

import app.messages4.BlobSpec;
import app.messages4.BlobSpecBuilder;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import java.util.function.Consumer;
import route.RouteWatcher;

/**
 * DispatchConsumer's codes 14 and 16, moved here (same lines) under the kind-switched rule: out of the
 * build until BlobSpecBuilder, DescriptorRegistry.descriptorW and RouteWatcher.restart() exist; each
 * then moves back to DispatchConsumer. Nothing in the tree makes a consumer of these codes by name.
 */
public final class DispatchConsumerKinds implements Consumer {

  public final int bcmConst;

  public DispatchConsumerKinds(int bcmconst) {
    this.bcmConst = bcmconst;
  }

  @Override
  public final void accept(Object obj) {
    switch (bcmConst) {
      case 14: {
        // For code 14, the builder is filled in place: priority and style are 0, offset and
        // widthCode are 1, and typeCode is 0, each with its presence bit. A ping holding one default RecordMessage
        // under descriptorW is attached last with bit 0x4000.
        BlobSpecBuilder reqBuilder = (BlobSpecBuilder) obj;
        // This same check precedes every write to reqBuilder.b below.
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec = (BlobSpec) reqBuilder.b;
        spec.flags |= 0x800;
        spec.priority = 0;
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec2 = (BlobSpec) reqBuilder.b;
        spec2.flags |= 0x1000;
        spec2.style = 0;
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec3 = (BlobSpec) reqBuilder.b;
        spec3.offset = 1;
        spec3.flags |= 8;
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec4 = (BlobSpec) reqBuilder.b;
        spec4.widthCode = 1;
        spec4.flags |= 0x10;
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec5 = (BlobSpec) reqBuilder.b;
        spec5.typeCode = 0;
        spec5.flags |= 0x20;
        // The ping is built separately from the default PingRequest before it is attached.
        ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
        extraBuilder.put(DescriptorRegistry.descriptorW, RecordMessage.defaultInstance);
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec6 = (BlobSpec) reqBuilder.b;
        spec6.ping = (PingRequest) extraBuilder.u();
        spec6.flags |= 0x4000;
        return;
      }
      case 16: {
        RouteWatcher routeWatcher = (RouteWatcher) obj;
        routeWatcher.restart();
        return;
      }
      default:
        throw new AssertionError("DispatchConsumer code " + bcmConst);
    }
  }
}
