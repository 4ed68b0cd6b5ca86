/*
 * Implements ci.c_2 by asking two providers for a holder and a feature gate on each call, then
 * returning the shared EmptyPayload instance.
 */
package com.google.android.libraries.geo.mapcore.renderer;

import navsupport.FeatureGate;

public final class ProviderPair implements ci.c_2 {
   private final ci.g_2 holderProvider;
   private final ci.g_2 gateProvider;

   public ProviderPair(ci.g_2 holderProvider, ci.g_2 gateProvider) {
      this.holderProvider = holderProvider;
      this.gateProvider = gateProvider;
   }

   @Override
   public final Object a() {
      // a() runs resolve and returns the same payload instance.
      this.resolve();
      return app.core3.EmptyPayload.INSTANCE;
   }

   public final app.core3.Holder resolve() {
      // Both providers are asked on every call, the holder provider first.
      app.core3.Holder holder = (app.core3.Holder) this.holderProvider.a();
      FeatureGate gate = (FeatureGate) this.gateProvider.a();
      return app.core3.EmptyPayload.INSTANCE;
   }
}
