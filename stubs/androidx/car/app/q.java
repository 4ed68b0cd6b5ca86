// Stand-in for Android Auto's car app library (androidx.car.app, not served here; the car host is
// not rebuilt): a named call to the host, run through the host dispatcher.
package androidx.car.app;

public final class q {
  public final s_2 dispatcher;
  public final String method;
  public final e_2 call;

  public q(s_2 dispatcher, String method, e_2 call) {
    this.dispatcher = dispatcher;
    this.method = method;
    this.call = call;
  }

  public Object a() {
    return dispatcher.a(method, call);
  }
}
