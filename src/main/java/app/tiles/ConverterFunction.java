/*
 * Turns one input object into one output according to its kind: reading a field or getter,
 * substituting a default, passing a collection to DefaultState.copyOf, or fetching a cached token.
 * apply casts the input to the type its branch needs, so each constant is tied to one input type.
 * Kind 29 calls back into this class through CLIENT_MAPPER for each set element. Kinds absent from
 * the switch fail with AssertionError.
 */
package app.tiles;

import android.content.Context;
import android.content.SharedPreferences;

import app.dispatch3.TactileRequestAndFetcherResponse;
import app.dispatch3.TactileRequestAndFetcherResponseAndEvResult;
import app.map.ClientInfo;

import app.core3.Holder;
import app.core3.TraceFunction;

import app.navigation.proto2.SessionStats;

import app.readiness.LowPrioritySender;

import app.nav.services.NavServices;

import app.phenotype.PhenotypeConfig;

import app.consent.ConsentVerifierConfig;

import app.proto13.DistanceUnit;

import net.eldatra.error.ResponseSource;

import tokens.TokenProvider;

import config.suppliers.ClientParameters;

import collect.DefaultState;

import java.util.Collection;
import java.util.concurrent.TimeoutException;

/**
 * One TraceFunction serves many unrelated conversions. kind picks the branch in apply, and each
 * constant fixes one kind. Applying a constant to the wrong input type throws ClassCastException.
 * Kind 1 has no constant; RemoveWaypointCallable makes it with `new ConverterFunction(1)`.
 */
public class ConverterFunction implements TraceFunction {
   public static final ConverterFunction ITEM_TO_DEFINITION = new ConverterFunction(2);
   public static final ConverterFunction REGIONAL_DISTANCE_UNIT = new ConverterFunction(7);
   public static final ConverterFunction TIMEOUT_TO_LOW_PRIORITY = new ConverterFunction(9);
   public static final ConverterFunction CONTEXT_TO_CACHE_NAME = new ConverterFunction(10);
   public static final ConverterFunction REGIONAL_TO_TYPE = new ConverterFunction(11);
   public static final ConverterFunction SERVICES_TO_LOCALE_PROVIDER = new ConverterFunction(14);
   public static final ConverterFunction MAP_TO_NAME = new ConverterFunction(15);
   public static final ConverterFunction ENGINE_TO_FLAG = new ConverterFunction(16);
   public static final ConverterFunction STATS_TO_ATTEMPTS = new ConverterFunction(18);
   /**
    * Set once in the constructor and never changed, so an instance always performs the same
    * conversion; it is the only state an instance holds.
    */
   public final int kind;
   public static final ConverterFunction PROTO_PAIR_A = new ConverterFunction(22);
   public static final ConverterFunction PROTO_PAIR_B = new ConverterFunction(23);
   public static final ConverterFunction COLLECTION_TO_COPY = new ConverterFunction(27);
   public static final ConverterFunction SECOND_COLLECTION_TO_COPY = new ConverterFunction(28);
   public static final ConverterFunction CLIENT_MAPPER = new ConverterFunction(26);
   public static final ConverterFunction SET_TO_TILE_SLOTS = new ConverterFunction(29);

   /**
    * No range check here: an unknown kind is accepted and fails only when apply reaches the
    * default branch.
    */
   public ConverterFunction(int kind) {
      this.kind = kind;
   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
      case 1: {
         TactileRequestAndFetcherResponse response = (TactileRequestAndFetcherResponse)input;
         return new TactileRequestAndFetcherResponseAndEvResult(response.tactileRequest, response.routeFetcherResponse);
      }
      case 2:
         return DefaultState.copyOf(((ClientInfo)input).clientTags);
      case 7:
         // An empty Holder yields DistanceUnit.REGIONAL, so callers always receive a unit.
         return (DistanceUnit)((Holder)input).orElse(DistanceUnit.REGIONAL);
      case 9: {
         // The exception's content is ignored; every timeout maps to the same shared
         // lowPriorityState value.
         TimeoutException timeout = (TimeoutException)input;
         return LowPrioritySender.lowPriorityState;
      }
      case 10: {
         Context context = (Context)input;
         // Double-checked lookup: the unlocked read skips the lock once a name is cached. The
         // second read under the class lock stops two threads that both saw null from each
         // fetching and storing a token. If getToken returns null, nothing is cached and the next
         // call fetches again.
         String name = ConsentVerifierConfig.cachedName;
         if (name == null) {
            synchronized(ConsentVerifierConfig.class) {
               name = ConsentVerifierConfig.cachedName;
               if (name == null) {
                  ConsentVerifierConfig.cachedName = name = TokenProvider.getToken(context, "com.google.android.libraries.consentverifier");
               }
            }
         }

         return name;
      }
      case 11:
         return null;
      case 12: {
         SharedPreferences preferences = (SharedPreferences)input;
         // A missing key gives the empty-string default, and the null check also turns a stored
         // null into an empty string, so the result is never null.
         String stored = preferences.getString("zb", "");
         String value = stored;
         if (stored == null) {
            value = "";
         }

         return value;
      }
      case 14:
         return ((NavServices)input).getLocaleProvider();
      case 15:
         return ((ResponseSource)input).getResponse();
      case 16:
         return PhenotypeConfig.getToken((Context)input);
      case 18:
         // Boxes the int attempts field so it can be returned as Object.
         return new Integer(((SessionStats)input).attempts);
      case 22:
         // Identity apart from the cast, so a wrong input type fails here rather than further
         // downstream.
         return (ClientParameters)input;
      case 23:
         return ((ClientParameters)input).getLogging();
      case 27:
      case 28:
         // Kinds 27 and 28 share this branch and give identical results for the same input.
         return DefaultState.copyOf((Collection)input);
      case 26:
         // Applied to each element by kind 29 below.
         return ((app.render.PickableLayer)input).tileSlot;
      // Each set element is mapped through CLIENT_MAPPER (kind 26) to its tileSlot, and equal slots collapse in the
      // resulting set.
      case 29:
         return y9.f1_2.i((java.util.Set)input).p(CLIENT_MAPPER).r();
      default:
         // The other kinds are ConverterFunctionKinds' (out of the build).
         throw new AssertionError("ConverterFunctionKinds kind " + this.kind);
      }
   }
}
