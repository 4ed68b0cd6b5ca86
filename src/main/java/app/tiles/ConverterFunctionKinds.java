/*
 * Converts one input value in the way chosen by an integer kind fixed at construction. The
 * conversions pull a value out of a timestamped item, a traffic update or a pelvator result; look
 * up and cache a token per context; index readiness entries by name; turn a stored record into a
 * Settings2 message; recover from one error code with a default timestamped request; and copy a
 * route request with a fixed distance. Kinds listed near the end of apply are passed to
 * ConverterFunction.apply, and any kind with no case at all goes to the set transform in the
 * default branch. Kinds 6 and 13 share static caches with ClearcutNameCache and FlagRegistry, so
 * the first context given fills the cache and later contexts get the same name.
 */
package app.tiles;

import android.content.Context;
import android.content.SharedPreferences;

import app.map.ClientInfo;


import app.render.PickableLayer;
import app.render.RenderEvent;

import app.core3.Holder;
import app.core3.TraceFunction;

import app.navigation.proto2.SessionStats;

import app.readiness.LowPrioritySender;
import app.readiness.ReadinessCache;

import app.messages4.ItemListBuilder;
import app.messages4.NavRouteRequest;

import app.nav.services.NavServices;

import app.phenotype.PhenotypeConfig;

import app.phenotype2.PhenotypeDefaults;
import app.phenotype2.PhenotypeFlag;
import app.phenotype2.SettingsBuilder2;
import app.phenotype2.SettingsBuilderLite;
import app.phenotype2.SettingsMessage;
import app.phenotype2.Settings2;

import app.consent.ConsentVerifierConfig;

import app.proto13.DistanceUnit;

import app.mapcore.ExceptionFactory;

import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v2_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import dn.TrafficManager;
import trafficstate.TrafficUpdate;

import navresults.PelvatorResult;
import navresults.ReadinessEntry;
import net.eldatra.error.ResponseSource;

import tokens.TokenProvider;

import clearcut.ClearcutNameCache;

import mapsflags.FlagRegistry;

import config.suppliers.ClientParameters;

import proto.Envelope;
import proto.ErrorCodeException;
import proto.Record;

import requestproto.OuterRequest;
import requestproto.OuterRequestBuilder;
import requestproto.TimestampInfo;
import requestproto.TimestampInfoBuilder;

import app.util.ProtoLists;

import collect.ActivityDefaults;
import collect.DefaultState;
import collect.EmptySetMarker;
import collect.FluentCollection;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeoutException;

/**
 * The kinds of ConverterFunction whose classes are not in the build (ConverterFunction keeps the others
 * and the constants of its users in the build). Out of the build until these kinds' classes are; users of
 * a constant or kind here keep naming the hub; each kind's lines go back into it when its classes exist.
 * Any kind without a case took the original's default branch (kind 29's body, in ConverterFunction): here
 * the unknown kinds still do; ConverterFunction's own kinds, kind 1 (RemoveWaypointCallable's response
 * pairing) among them, are handed back to it.
 */
public class ConverterFunctionKinds extends ConverterFunction {
   /**
    * Each constant fixes the kind once, so every call on it runs the same branch of apply; callers
    * share these instances instead of building their own.
    */
   public static final ConverterFunctionKinds ITEM_TO_ID = new ConverterFunctionKinds(0);
   public static final ConverterFunctionKinds TRAFFIC_UPDATE_VALUE = new ConverterFunctionKinds(3);
   public static final ConverterFunctionKinds PELVATOR_CONFIG = new ConverterFunctionKinds(4);
   public static final ConverterFunctionKinds SECONDARY_TRAFFIC_UPDATE_VALUE = new ConverterFunctionKinds(5);
   public static final ConverterFunctionKinds CONTEXT_TO_CLEARCUT_NAME = new ConverterFunctionKinds(6);
   public static final ConverterFunctionKinds LIST_TO_MAP = new ConverterFunctionKinds(8);
   public static final ConverterFunctionKinds CONTEXT_TO_MAPS_NAME = new ConverterFunctionKinds(13);
   public static final ConverterFunctionKinds CONTEXT_TO_PROVIDER = new ConverterFunctionKinds(19);
   public static final ConverterFunctionKinds RECORD_TO_SETTINGS = new ConverterFunctionKinds(20);
   public static final ConverterFunctionKinds ERROR_TO_DEFAULT_REQUEST = new ConverterFunctionKinds(21);
   public static final ConverterFunctionKinds PRIMARY_DISTANCE_OVERRIDE = new ConverterFunctionKinds(24);
   public static final ConverterFunctionKinds SECONDARY_DISTANCE_OVERRIDE = new ConverterFunctionKinds(25);

   /**
    * The kind goes to ConverterFunction, which keeps it; apply switches on it as this.kind.
    */
   public ConverterFunctionKinds(int kind) {
      super(kind);
   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
      // Answers only the item field of the TimestampedItem; the EntityCache read beside it does
      // not affect the result.
      case 0: {
         TimestampedItem item = (TimestampedItem)input;
         EmptySetMarker marker = EntityCache.EMPTY_SET_VALUE;
         return item.item;
      }
      case 3:
         return ((TrafficUpdate)input).value;
      // Both a null result and a result with a null value end in the IllegalStateException below;
      // a non-null value of a type other than ClientInfo fails the cast with ClassCastException.
      case 4: {
         PelvatorResult result = (PelvatorResult)input;
         ActivityDefaults defaults = TrafficManager.DEFAULT_ACTIVE_ALERTS;
         if (result != null) {
            Object config = result.value;
            if (config != null) {
               return (ClientInfo)config;
            }
         }

         throw new IllegalStateException("Failed to get pelvator config");
      }
      case 5:
         return ((TrafficUpdate)input).value;
      case 6: {
         Context context = (Context)input;
         // Checks the cache without the lock first, then again inside it, so that two racing
         // callers make only one getToken call. If getToken answers null the cache stays empty and
         // the next call asks again.
         String name = ClearcutNameCache.cachedName;
         if (name == null) {
            synchronized(ClearcutNameCache.class) {
               name = ClearcutNameCache.cachedName;
               if (name == null) {
                  ClearcutNameCache.cachedName = name = TokenProvider.getToken(context, "com.google.android.gms.clearcut_client");
               }
            }
         }

         return name;
      }
      // Builds a new cache on each call and skips null entries; an empty list gives an empty
      // cache.
      case 8: {
         List entries = (List)input;
         ReadinessCache cache = new ReadinessCache();

         for (ReadinessEntry entry : (List<ReadinessEntry>) entries) {
            if (entry != null) {
               // Keys are entry names, so a later entry with the same name replaces an earlier
               // one.
               cache.entries.put(entry.name, entry);
            }
         }

         return cache;
      }
      // Same double-checked pattern as kind 6, but with its own cache in FlagRegistry and a
      // different token key.
      case 13: {
         Context context = (Context)input;
         String name = FlagRegistry.cachedName;
         if (name == null) {
            synchronized(FlagRegistry.class) {
               name = FlagRegistry.cachedName;
               if (name == null) {
                  FlagRegistry.cachedName = name = TokenProvider.getToken(context, "com.google.android.gms.maps");
               }
            }
         }

         return name;
      }
      // Throws whatever exception ExceptionFactory makes for the input; this kind never returns.
      case 17:
         throw ExceptionFactory.unexpectedValue(input);
      // Returns an empty string for every input; the context and the default flag are read but not
      // used in the result.
      case 19: {
         Context context = (Context)input;
         PhenotypeFlag defaultFlag = PhenotypeDefaults.DEFAULT_FLAG;
         return "";
      }
      // A null record gives an empty Settings2. Otherwise each primary envelope becomes one
      // SettingsMessage appended in order, and then the title, key, timestamp and, optionally, the
      // data are set.
      case 20: {
         Record record = (Record)input;
         v_2 settingsBuilder = (SettingsBuilder2)Settings2.DEFAULT_INSTANCE.u();
         Settings2 settings;
         if (record == null) {
            settings = (Settings2)settingsBuilder.u();
         } else {
            for (Envelope envelope : (Iterable<Envelope>) record.primaryItems) {
               v_2 messageBuilder = (SettingsBuilderLite)SettingsMessage.DEFAULT_INSTANCE.u();
               String label = envelope.label;
               if (!messageBuilder.b.o()) {
                  messageBuilder.r();
               }

               SettingsMessage message = (SettingsMessage)messageBuilder.b;
               // getClass on a null label throws NullPointerException before any field is written.
               label.getClass();
               message.flags |= 1;
               message.label = label;
               int valueKind = envelope.kind;
               // Maps the stored value kind to a flag type; 0 means none is known.
               int flagType;
               // Value kinds 1 to 5 map to the same flag type and value kind 0 maps to 6. Example:
               // value kind 3 gives flag type 3 and type index 2, the double branch, which stores
               // SettingsMessage kind 4.
               if (valueKind != 0) {
                  if (valueKind != 1) {
                     if (valueKind != 2) {
                        if (valueKind != 3) {
                           if (valueKind != 4) {
                              if (valueKind != 5) {
                                 flagType = 0;
                              } else {
                                 flagType = 5;
                              }
                           } else {
                              flagType = 4;
                           }
                        } else {
                           flagType = 3;
                        }
                     } else {
                        flagType = 2;
                     }
                  } else {
                     flagType = 1;
                  }
               } else {
                  flagType = 6;
               }

               int typeIndex = flagType - 1;
               // A value kind outside 0..5 gives flag type 0, and throw null raises a
               // NullPointerException here.
               if (flagType == 0) {
                  throw null;
               }

               // Type indexes 0 to 4 store a long, boolean, double, string or bytes value. Value
               // kind 0 gives flag type 6 and index 5, which reaches the default branch and throws
               // IllegalStateException.
               switch(typeIndex) {
               case 0: {
                  long longValue = valueKind == 1 ? ((Long)envelope.value).longValue() : 0L;

                  if (!messageBuilder.b.o()) {
                     messageBuilder.r();
                  }

                  ((SettingsMessage)messageBuilder.b).kind = 2;
                  ((SettingsMessage)messageBuilder.b).value = longValue;
                  break;
               }
               case 1: {
                  boolean booleanValue = false;
                  if (valueKind == 2) {
                     booleanValue = (Boolean)envelope.value;
                  }

                  if (!messageBuilder.b.o()) {
                     messageBuilder.r();
                  }

                  ((SettingsMessage)messageBuilder.b).kind = 3;
                  ((SettingsMessage)messageBuilder.b).value = booleanValue;
                  break;
               }
               case 2: {
                  double doubleValue = valueKind == 3 ? ((Double)envelope.value).doubleValue() : 0.0D;

                  if (!messageBuilder.b.o()) {
                     messageBuilder.r();
                  }

                  ((SettingsMessage)messageBuilder.b).kind = 4;
                  ((SettingsMessage)messageBuilder.b).value = doubleValue;
                  break;
               }
               case 3: {
                  String stringValue;
                  if (valueKind == 4) {
                     stringValue = (String)envelope.value;
                  } else {
                     stringValue = "";
                  }

                  if (!messageBuilder.b.o()) {
                     messageBuilder.r();
                  }

                  SettingsMessage stringMessage = (SettingsMessage)messageBuilder.b;
                  // A null string payload throws NullPointerException here instead of being
                  // stored.
                  stringValue.getClass();
                  stringMessage.kind = 5;
                  stringMessage.value = stringValue;
                  break;
               }
               case 4: {
                  v2_2 bytesValue;
                  if (valueKind == 5) {
                     bytesValue = (v2_2)envelope.value;
                  } else {
                     bytesValue = v2_2.b;
                  }

                  if (!messageBuilder.b.o()) {
                     messageBuilder.r();
                  }

                  SettingsMessage bytesMessage = (SettingsMessage)messageBuilder.b;
                  bytesValue.getClass();
                  bytesMessage.kind = 6;
                  bytesMessage.value = bytesValue;
                  break;
               }
               default:
                  throw new IllegalStateException("No known flag type");
               }

               // The finished message is appended to the settings' items below, so envelope order
               // is kept.
               SettingsMessage built = (SettingsMessage)messageBuilder.u();
               if (!settingsBuilder.b.o()) {
                  settingsBuilder.r();
               }

               Settings2 target = (Settings2)settingsBuilder.b;
               s0 items = target.items;
               if (!((a2_2)items).a) {
                  target.items = ProtoLists.mutableCopy(items);
               }

               target.items.add(built);
            }

            // The title, key and data (when flag bit 2 is set) must be non-null; the getClass
            // calls below throw NullPointerException otherwise.
            String title = record.title;
            if (!settingsBuilder.b.o()) {
               settingsBuilder.r();
            }

            Settings2 withTitle = (Settings2)settingsBuilder.b;
            title.getClass();
            // Presence bits in bitField0 are 4 for the title, 1 for the key, 8 for the timestamp
            // and 2 for the state.
            withTitle.bitField0 |= 4;
            withTitle.text = title;
            String key = record.key;
            if (!settingsBuilder.b.o()) {
               settingsBuilder.r();
            }

            Settings2 withKey = (Settings2)settingsBuilder.b;
            key.getClass();
            withKey.bitField0 = 1 | withKey.bitField0;
            withKey.label = key;
            long timestamp = record.timestamp;
            if (!settingsBuilder.b.o()) {
               settingsBuilder.r();
            }

            b0_2 instance = settingsBuilder.b;
            Settings2 withTimestamp = (Settings2)instance;
            withTimestamp.bitField0 |= 8;
            withTimestamp.timestamp = timestamp;
            // The state is copied only when the record's flag bit 2 is set; otherwise bit 2 stays
            // clear.
            if ((record.flags & 2) != 0) {
               v2_2 data = record.data;
               if (!instance.o()) {
                  settingsBuilder.r();
               }

               Settings2 withState = (Settings2)settingsBuilder.b;
               data.getClass();
               withState.bitField0 |= 2;
               withState.state = data;
            }

            settings = (Settings2)settingsBuilder.u();
         }

         return settings;
      }
      case 21: {
         // Any other error code is rethrown unchanged, so only code 29514 is turned into a result.
         ErrorCodeException error = (ErrorCodeException)input;
         if (error.code != 29514) {
            throw error;
         }

         v_2 requestBuilder = (OuterRequestBuilder)OuterRequest.DEFAULT_INSTANCE.u();
         v_2 infoBuilder = (TimestampInfoBuilder)TimestampInfo.DEFAULT_INSTANCE.u();
         // The fallback request is stamped with the wall-clock time of this conversion, with bit 8
         // marking the timestamp present.
         long currentTimeMillis = System.currentTimeMillis();
         if (!infoBuilder.b.o()) {
            infoBuilder.r();
         }

         TimestampInfo info = (TimestampInfo)infoBuilder.b;
         info.bitField0 |= 8;
         info.timestamp = currentTimeMillis;
         if (!requestBuilder.b.o()) {
            requestBuilder.r();
         }

         OuterRequest request = (OuterRequest)requestBuilder.b;
         // The request carries only this info message, and bit 1 marks it as set.
         request.info = (TimestampInfo)infoBuilder.u();
         request.bitField0 |= 1;
         return (OuterRequest)requestBuilder.u();
      }
      // Builds a copy of the request through its own builder, then sets flag bit 1 and a fixed
      // distanceMeters before building.
      case 24: {
         NavRouteRequest request = (NavRouteRequest)input;
         n0_2 defaults = RenderEvent.DEFAULT_INSTANCE;
         v_2 builder = (v_2)request.bo(5, (Object)null);
         builder.y(request);
         v_2 listBuilder = (ItemListBuilder)builder;
         if (!listBuilder.b.o()) {
            listBuilder.r();
         }

         NavRouteRequest target = (NavRouteRequest)listBuilder.b;
         target.flags = 1 | target.flags;
         target.distanceMeters = -4251373;
         return (NavRouteRequest)listBuilder.u();
      }
      // Same as kind 24 but with a different fixed distance.
      case 25: {
         NavRouteRequest request = (NavRouteRequest)input;
         n0_2 defaults = RenderEvent.DEFAULT_INSTANCE;
         v_2 builder = (v_2)request.bo(5, (Object)null);
         builder.y(request);
         v_2 listBuilder = (ItemListBuilder)builder;
         if (!listBuilder.b.o()) {
            listBuilder.r();
         }

         NavRouteRequest target = (NavRouteRequest)listBuilder.b;
         target.flags = 1 | target.flags;
         target.distanceMeters = -1945278;
         return (NavRouteRequest)listBuilder.u();
      }
      // These kinds' conversions belong to ConverterFunction, so they are handed to its apply
      // unchanged.
      case 1:
      case 2:
      case 7:
      case 9:
      case 10:
      case 11:
      case 12:
      case 14:
      case 15:
      case 16:
      case 18:
      case 22:
      case 23:
      case 27:
      case 28:
         return super.apply(input);
      // Every kind without a case lands here (kind 29's body, now in ConverterFunction).
      default:
         // The input must be a Set, or the cast throws ClassCastException; each element passes
         // through CLIENT_MAPPER and the results are gathered into a set.
         return FluentCollection.from((Set)input).transform(CLIENT_MAPPER).toSet();
      }
   }
}
