package app.navigation3;

import app.callout.CalloutOptions;
import app.config7.SessionConfig;
import app.di2.TripState;
import app.di2.TripStateBuilder;
import app.dispatch8.Resolver;
import app.dispatch9.MultiDispatcher;
import app.trip.TripSource;
import media.PlaybackHelper;
import net.eldatra.error.FetchError;
import java.util.Random;
import java.util.function.Function;

/**
 * One Function whose behaviour is picked by kind. Each kind casts both input and captured to its
 * own types, so a mismatched pair fails with ClassCastException on apply.
 *
 * <p>This hub keeps kinds 0 (the captured Random's draw), 1 and 2 (trip state with details / error), 3
 * (trip state with its source), 6 (callout path match) and 7 (resolve on the bitmap context), whose
 * classes are in the build; kinds 4, 5 and the default (other kinds) are in Condition2Kinds (out of the build until their classes exist). A hub instance of a moved kind fails with AssertionError(kind).
 */
public class Condition2 implements Function {
   public final int kind;
   public final Object captured;

   public Condition2(int kind, Object captured) {
      this.kind = kind;
      this.captured = captured;
   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
      case 0:
         String key = (String)input;
         // The key is not used; the result is drawn uniformly from 0 to 9999999 using the captured
         // Random.
         return ((Random)((MultiDispatcher)this.captured).extra).nextInt(10000000);
      case 1:
         TripStateBuilder detailsBuilder = ((TripState)input).toBuilder();
         detailsBuilder.details = (SessionConfig)this.captured;
         return detailsBuilder.build();
      case 2:
         TripStateBuilder errorBuilder = ((TripState)input).toBuilder();
         errorBuilder.extra = (FetchError)this.captured;
         return errorBuilder.build();
      case 3:
         TripStateBuilder sourceBuilder = ((TripState)input).toBuilder();
         sourceBuilder.stateCode = 2;
         // Sets bits 1 and 2 on top of whatever bits were already set, so bits 0 becomes 3 and
         // bits 4 becomes 7.
         byte bits = (byte)(sourceBuilder.bits | 1);
         sourceBuilder.enabled = true;
         sourceBuilder.bits = (byte)(bits | 2);
         sourceBuilder.source = (TripSource)this.captured;
         return sourceBuilder.build();
      case 6:
         CalloutOptions options = (CalloutOptions)this.captured;
         String path = (String)input;
         boolean matches = false;
         // A path matches when timeoutMillis is set and the path lacks the png name, or whenever
         // hasTimeout is true. A null path with timeoutMillis set throws NullPointerException.
         if (options.timeoutMillis != null) {
            if (!path.contains("sustainability2.png")) {
               matches = true;
            }
         }

         if (options.hasTimeout) {
            matches = true;
         }

         return matches;
      case 7:
         return ((Resolver)input).resolve((PlaybackHelper)this.captured);
      default:
         throw new AssertionError(this.kind);
      }
   }
}
