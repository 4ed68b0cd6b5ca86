/*
 * Routes a single accept(Object) call to one of many fixed actions, picked by the integer code
 * each instance stores at construction. The shared static instances let callers reuse one consumer
 * per code, and other codes are built with the constructor. The argument is cast to the type the
 * chosen branch expects: a Consumer, RefreshListener, NavigationSink, ExtensionBuilder,
 * RouteWatcher or RouteObserver. A caller must therefore pair each code with the matching object
 * type, or the cast throws ClassCastException. Apart from the code itself, no state is kept
 * between calls.
 */
package app.core;

import app.errors.Failures;
import app.messages4.BlobSpec;
import app.messages4.DescriptorRegistry;
import app.messages4.ExtensionBuilder;
import app.messages4.ExtraBuilder;
import app.messages4.PingRequest;
import app.messages4.RecordMessage;
import app.map7.MapCallbacks;
import app.refresh.RefreshListener;
import app.speedometer.NavigationSink;
import java.util.function.Consumer;
import route.RouteObserver;
import route.RouteWatcher;

/**
 * One Consumer whose accept() behaviour is chosen by bcmConst. The shared instances cover codes 3
 * to 13 and 17 to 21; other codes need the constructor. Codes 10 to 13 are the speedometer sinks'
 * signals (queued on app.speedometer.NavigationSession.pending): 10 marks the route dirty when a
 * route starts; 11 and 12 clear the shown speed; 13 shows speed 0. Code 16, whose member is not in the build,
 * is in DispatchConsumerKinds.
 */
public final class DispatchConsumer implements Consumer {

  /**
   * Selects the branch in accept(). It is fixed for the life of the instance, so one instance
   * always performs the same action.
   */
  public final int bcmConst;

  public DispatchConsumer(int bcmconst) {
    this.bcmConst = bcmconst;
  }

  /**
   * Code 3 always throws the failure built by Failures.unsupported, whatever the argument is.
   */
  public static final DispatchConsumer THROWING_3 = new DispatchConsumer(3);
  /**
   * Codes 4 to 9 all run the same body: the argument must be a RefreshListener, and onRefresh() is
   * called once.
   */
  public static final DispatchConsumer CALL_D_4 = new DispatchConsumer(4);
  public static final DispatchConsumer CALL_D_5 = new DispatchConsumer(5);
  public static final DispatchConsumer CALL_D_6 = new DispatchConsumer(6);
  public static final DispatchConsumer CALL_D_7 = new DispatchConsumer(7);
  public static final DispatchConsumer CALL_D_8 = new DispatchConsumer(8);
  public static final DispatchConsumer CALL_D_9 = new DispatchConsumer(9);

  public static final DispatchConsumer CALL_SL_10 = new DispatchConsumer(10);
  public static final DispatchConsumer CALL_SL_11 = new DispatchConsumer(11);
  public static final DispatchConsumer CALL_SL_12 = new DispatchConsumer(12);
  public static final DispatchConsumer CALL_SL_13 = new DispatchConsumer(13);

  /**
   * Codes 17 to 21 each call one RouteObserver callback: pause, resume, refresh and finish, and
   * clear through the default branch.
   */
  public static final DispatchConsumer CALL_W_17 = new DispatchConsumer(17);
  public static final DispatchConsumer CALL_W_18 = new DispatchConsumer(18);
  public static final DispatchConsumer CALL_W_19 = new DispatchConsumer(19);
  public static final DispatchConsumer CALL_W_20 = new DispatchConsumer(20);
  public static final DispatchConsumer CALL_W_21 = new DispatchConsumer(21);

  @Override
  public final void accept(Object obj) {
    switch (bcmConst) {
      case 0: {
        // Code 0 hands a fresh MapCallbacks to the argument, which must itself be a Consumer. No
        // shared instance uses this code.
        MapCallbacks listener = new MapCallbacks();
        ((Consumer) obj).accept(listener);
        return;
      }
      case 1: {
        // Codes 1 to 3 throw rather than return. The exception comes from Failures.unsupported,
        // with the argument passed in.
        throw Failures.unsupported(obj);
      }
      case 2: {
        throw Failures.unsupported(obj);
      }
      case 3: {
        throw Failures.unsupported(obj);
      }
      case 4: {
        RefreshListener monitor = (RefreshListener) obj;
        monitor.onRefresh();
        return;
      }
      case 5: {
        RefreshListener monitor = (RefreshListener) obj;
        monitor.onRefresh();
        return;
      }
      case 6: {
        RefreshListener monitor = (RefreshListener) obj;
        monitor.onRefresh();
        return;
      }
      case 7: {
        RefreshListener monitor = (RefreshListener) obj;
        monitor.onRefresh();
        return;
      }
      case 8: {
        RefreshListener monitor = (RefreshListener) obj;
        monitor.onRefresh();
        return;
      }
      case 9: {
        RefreshListener inMonitor = (RefreshListener) obj;
        inMonitor.onRefresh();
        return;
      }
      case 10: {
        NavigationSink receiver = (NavigationSink) obj;
        receiver.markRouteDirty();
        return;
      }
      case 11: {
        NavigationSink receiver = (NavigationSink) obj;
        receiver.resetProgress();
        return;
      }
      case 12: {
        NavigationSink controller = (NavigationSink) obj;
        controller.resetProgress();
        return;
      }
      case 13: {
        NavigationSink controller = (NavigationSink) obj;
        controller.setSpeed(0.0f);
        return;
      }
      case 14: {
        // For code 14, the builder is filled in place: priority and style are 0, offset and
        // widthCode are 1, and typeCode is 0, each with its presence bit. A ping holding one default RecordMessage
        // under descriptorW is attached last with bit 0x4000.
        ExtensionBuilder reqBuilder = (ExtensionBuilder) obj;
        // The o()/r() guard is repeated before every field write, so each cast of b is taken after
        // that check. Every write assumes that b holds a BlobSpec.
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
        // The ping is assembled on a separate builder taken from the PingRequest default instance.
        // The RecordMessage default is set under the descriptor before u() builds it.
        ExtraBuilder extraBuilder = (ExtraBuilder) PingRequest.defaultInstance.u();
        extraBuilder.g(DescriptorRegistry.recordMessage, RecordMessage.defaultInstance);
        if (!reqBuilder.b.o()) {
          reqBuilder.r();
        }
        BlobSpec spec6 = (BlobSpec) reqBuilder.b;
        spec6.ping = (PingRequest) extraBuilder.u();
        spec6.flags |= 0x4000;
        return;
      }
      // Code 16 fails at once with an AssertionError naming the code, instead of falling through
      // to the default branch.
      case 16:
        throw new AssertionError("DispatchConsumer code " + bcmConst + " waits in DispatchConsumerKinds");
      case 15: {
        RouteWatcher routeWatcher = (RouteWatcher) obj;
        // Code 15 does nothing beyond the cast and getClass(). It only checks that the argument is
        // a non-null RouteWatcher, and a null argument throws NullPointerException.
        routeWatcher.getClass();
        return;
      }
      case 17: {
        RouteObserver monitor = (RouteObserver) obj;
        monitor.onRoutePause();
        return;
      }
      case 18: {
        RouteObserver monitor = (RouteObserver) obj;
        monitor.onRouteResume();
        return;
      }
      case 19: {
        RouteObserver navigator = (RouteObserver) obj;
        navigator.onRouteRefresh();
        return;
      }
      case 20: {
        RouteObserver monitor = (RouteObserver) obj;
        monitor.onRouteFinish();
        return;
      }
      // Code 21 lands here, as does any code without its own case. For example, new
      // DispatchConsumer(99) or a negative code also calls onRouteClear() on a RouteObserver.
      default: {
        RouteObserver monitor = (RouteObserver) obj;
        monitor.onRouteClear();
        return;
      }
    }
  }
}
