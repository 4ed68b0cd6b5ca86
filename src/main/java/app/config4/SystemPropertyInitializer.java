/*
 * Sets a process-wide Java system property as a side effect of get() and returns null; each call
 * sets it again, and INSTANCE is the shared object.
 */
package app.config4;

import app.core3.Endpoint;

public final class SystemPropertyInitializer implements Endpoint {
  public static final SystemPropertyInitializer INSTANCE = new SystemPropertyInitializer();

  @Override
  public final Object get() {
    // Turns off gRPC's experimental xDS dual-stack endpoints.
    System.setProperty(
            "GRPC_EXPERIMENTAL_XDS_DUALSTACK_ENDPOINTS",
            "false"
    );
    return null;
  }
}
