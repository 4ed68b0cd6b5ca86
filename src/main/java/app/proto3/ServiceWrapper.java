/*
 * Forwards aC to the NavigationOptions2 given at construction and returns its result.
 */
package app.proto3;

import com.google.android.libraries.navigation.internal.proto.h1_2;

public final class ServiceWrapper implements h1_2 {

  public ServiceWrapper(NavigationOptions2 delegate) {
    this.delegate = delegate;
  }

  @Override
  public final boolean aC() {
    return delegate.aC();
  }

  public final NavigationOptions2 delegate;
}
