/*
 * Makes an edited copy of the repository's navigation state with a fixed set of fields cleared. It
 * logs an error through the class's logger when the copy still fails the k().H0() check. The
 * repository's own state is not written back; the copy is used only for that check.
 */
package app.core;

import repository.RouteRepository;
import app.logging.ErrorReporter;
import logging.NativeLoader;
import app.logtags.LogTags;

import com.google.android.libraries.navigation.internal.proto.p1_2;

import app.proto10.NavigationState2;
import app.proto10.RouteHintsBuilder;

public abstract class ImpressionSanitizer {
  /**
   * Shared logger; each report goes out with the default tag and site id 863.
   */
  public static final NativeLoader logger = NativeLoader.forName(
      "com.google.android.libraries.navigation.internal.lz.d");

  /**
   * Strips the allowlisted fields from a copy of the maps data and logs a warning if anything
   * else remains attached.
   */
  public static void clearImpressionFields(RouteRepository repository) {
    // A null state ends the method with no copy and no log.
    NavigationState2 navState = repository.getState();
    if (navState != null) {
      // bo(5, null) yields a builder, and y(navState) seeds it from the current state before any
      // field is cleared.
      RouteHintsBuilder builder = (RouteHintsBuilder) navState.bo(5, null);
      builder.y(navState);
      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state = (NavigationState2) builder.b;
      state.origin = null;
      // Each cleared field also drops one bit of a presence mask: here bit 24 of stateId, then
      // bits 31 and 29. Further down, stepCount loses bits 0x4, 0x8 and 0x1.
      state.stateId &= 0xfeffffff;
      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state1 = (NavigationState2) builder.b;
      state1.options = null;
      state1.stateId &= 0x7fffffff;
      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state2 = (NavigationState2) builder.b;
      state2.summary = null;
      state2.stepCount &= ~0x4;
      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state3 = (NavigationState2) builder.b;
      state3.destination = null;
      state3.stateId &= 0xdfffffff;
      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state4 = (NavigationState2) builder.b;
      // Unlike the other fields, extraData is reset to p1_2.e rather than null, and no mask bit
      // changes.
      state4.extraData = p1_2.e;

      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state5 = (NavigationState2) builder.b;
      state5.legInfo = null;
      state5.stepCount &= ~0x8;

      if (!builder.b.o()) {
        builder.r();
      }
      NavigationState2 state7 = (NavigationState2) builder.b;
      state7.metadata = null;
      state7.stepCount &= ~0x1;
      if (!((NavigationState2) builder.u()).k().H0()) {
        ErrorReporter errorReporter =
            (ErrorReporter) logger.with(LogTags.DEFAULT_TAG).withSiteId(863);
        // The repository object fills the %s placeholder of the message.
        errorReporter.log(
            "MapsData incorrectly attached to impression - this data will be dropped on the server-side."
                + " Only allowlisted fields are kept - all new data should be logged via either"
                + " links.example/geo-metadata-logging or links.example/geo-impression-metadata-logging. UserEvent3Params: %s.\n"
                + " See also http://links.example/gmm-logging-errors#mapsdata-on-impression.",
            repository);
      }
    }
  }
}
