/*
 * Answers navigation feature questions by reading fields from lazily supplied parameter handles,
 * calling getHandle on each query so answers follow the current parameters. Most checks read one
 * boolean from the pelvaTorParams handle. isFeatureEnabled reads factualUgcParams instead, and
 * isNavigatingOnline also reads the connectivity session.
 */
package app.incidents;

import config.suppliers.LazyHandleProvider;

import app.proto3.NavigationOptions2;
import app.proto3.DisplaySettingsOrBuilder;
import app.proto3.EnabledState;

import app.session.SessionHolder;

import app.connection.ConnectionStatus;

import checks.Preconditions;

public final class NavigationFlags {
    public final SessionHolder connectivity;
    public final LazyHandleProvider pelvaTorParams;
    public final LazyHandleProvider pelvaTorParamsCounterfactual;
    public final LazyHandleProvider factualUgcParams;

    /**
     * The three handle providers must be non-null, but connectivity is not checked.
     */
    public NavigationFlags(
        LazyHandleProvider pelvaTorParams,
        LazyHandleProvider pelvaTorParamsCounterfactual,
        LazyHandleProvider factualUgcParams,
        SessionHolder connectivity) {
      Preconditions.checkNotNull("pelvaTorParameters", pelvaTorParams);
      Preconditions.checkNotNull(
          "pelvaTorParametersWithCounterfactualLogging", pelvaTorParamsCounterfactual);
      Preconditions.checkNotNull("factualUgcParametersOrBuilder", factualUgcParams);
      this.pelvaTorParams = pelvaTorParams;
      this.pelvaTorParamsCounterfactual = pelvaTorParamsCounterfactual;
      this.factualUgcParams = factualUgcParams;
      this.connectivity = connectivity;
    }

    /**
     * connectivity is touched only when showTraffic is set. At that point, getClass throws
     * NullPointerException if connectivity was passed in as null. Because equals is called on the
     * DISCONNECTED constant, a null session value counts as not disconnected.
     */
    public final boolean isNavigatingOnline() {
      if (((NavigationOptions2) pelvaTorParams.getHandle()).showTraffic) {
        connectivity.getClass();
        if (!ConnectionStatus.DISCONNECTED.equals(connectivity.session.getValue())) {
          return true;
        }
      }
      return ((NavigationOptions2) pelvaTorParams.getHandle())
          .showTraffic;
    }

    public final boolean isLocationReporting() {
      return ((NavigationOptions2) pelvaTorParams.getHandle())
          .compact;
    }

    public final boolean isSpeedWarningEnabled() {
      return ((NavigationOptions2) pelvaTorParams.getHandle())
          .muted;
    }

    /**
     * Only the exact ENABLED state counts; any other EnabledState value returns false.
     */
    public final boolean isFeatureEnabled() {
       return ((DisplaySettingsOrBuilder) factualUgcParams.getHandle())
           .getHighMode() == EnabledState.ENABLED;
    }
}
