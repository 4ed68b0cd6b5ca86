/*
 * Turns an input into a result chosen by kind, with the captured object as the second operand.
 * Kind 4 renders a layer with a render context. Kind 5 fills a timestamp message from time info
 * and request parameters, setting bits 1, 2, 4 and 8 as it writes the timestamp, enabled, flagged
 * and status fields. Other kinds above 7 combine a message record through a combiner. Kinds 0 to
 * 3, 6 and 7 return the parent's result.
 */
package app.navigation3;

import app.config7.NavTuningConfigBuilder;
import app.config7.SessionConfig;
import app.config7.TimeInfo;
import app.config7.TimestampMessage;
import app.core3.Endpoint;
import app.di2.TripState;
import app.di2.TripStateBuilder;
import app.dispatch8.Combiner;
import app.dispatch8.DispatchCommand;
import app.dispatch8.FixedResolver;
import app.dispatch8.Resolver;
import app.dispatch9.MultiDispatcher;
import app.layers.Layer;
import app.location.LocationProvider;
import map.render.RenderContext;
import media.util.ConstantMaps;
import app.messages4.MessageRecord;
import app.phenotype2.EnumMappings;
import media.PlaybackHelper;
import net.eldatra.error.FetchError;
import app.requests.RequestParams;
import app.util6.Utils;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.v_2;
import java.util.Random;
import java.util.function.Function;

/**
 * Condition2's kinds whose classes are not in the build: kinds 4 (layer render), 5 (timestamp message) and
 * the default (record combiner); Condition2 keeps 0, 1, 2, 3 (the trip source), 6 and 7. Out of the build:
 * its errors are the original's (TimeInfo, Combiner, MessageRecord ...). Users building a kind here keep
 * naming the hub; each kind's lines go back into it when its classes exist.
 */
public final class Condition2Kinds extends Condition2 {
   public Condition2Kinds(int kind, Object captured) {
      super(kind, captured);
   }

   @Override
   public final Object apply(Object input) {
      boolean flagged = false;
      switch(this.kind) {
      case 0: case 1: case 2: case 3: case 6: case 7:
         return super.apply(input);
      case 4:
         // The captured object must be the RenderContext here; a wrong type fails the cast with a
         // ClassCastException.
         return ((Layer)input).render((RenderContext)this.captured);
      case 5:
         TimeInfo timeInfo = (TimeInfo)input;
         Endpoint endpoint = LocationProvider.defaultEndpoint;
         v_2 builder = (NavTuningConfigBuilder)TimestampMessage.DEFAULT_INSTANCE.u();
         // Before each field write, r() runs whenever builder.b.o() is false, and the message is
         // then read again from builder.b, so each write goes to the builder's message as it
         // stands after that call.
         if (!builder.b.o()) {
            builder.r();
         }

         RequestParams params = (RequestParams)this.captured;
         b0_2 current = builder.b;
         TimestampMessage message = (TimestampMessage)current;
         message.timestamp = timeInfo.timestamp;
         message.bitField0 |= 1;
         boolean enabled = params.flagged;
         if (!current.o()) {
            builder.r();
         }

         message = (TimestampMessage)builder.b;
         message.bitField0 |= 2;
         message.enabled = enabled;
         int modeValue = EnumMappings.remapEnumValue(params.mode);
         // A remapped mode of 0 counts as 1, and only 3 sets flagged. For example, a mode remapped
         // to 3 gives true, while 0 or 1 gives false.
         if ((modeValue == 0 ? 1 : modeValue) == 3) {
            flagged = true;
         }

         if (!builder.b.o()) {
            builder.r();
         }

         message = (TimestampMessage)builder.b;
         message.bitField0 |= 4;
         message.flagged = flagged;
         int typeValue = Utils.mapIndexMixedRange(params.type);
         // A mapped type of 0 is raised to 1, so typeIndex is never below 0 and the switch gets
         // the default case.
         if (typeValue == 0) {
            typeValue = 1;
         }

         int typeIndex = typeValue - 1;
         if (typeValue == 0) {
            throw null;
         }

         int status;
         // Indexes 1 to 5 give statuses 2 to 6, 11 gives 7 and 12 gives 8; any other index gives
         // 1. For example, a mapped type of 4 gives index 3 and status 4.
         switch(typeIndex) {
         case 1:
            status = 2;
            break;
         case 2:
            status = 3;
            break;
         case 3:
            status = 4;
            break;
         case 4:
            status = 5;
            break;
         case 5:
            status = 6;
            break;
         case 11:
            status = 7;
            break;
         case 12:
            status = 8;
            break;
         default:
            status = 1;
         }

         if (!builder.b.o()) {
            builder.r();
         }

         message = (TimestampMessage)builder.b;
         // The status number passes through ConstantMaps.mapStatus before it is stored.
         message.status = ConstantMaps.mapStatus(status);
         message.bitField0 |= 8;
         return (TimestampMessage)builder.u();
      default:
         // The record goes into a command with code 0 and into a resolver built with 1, and the
         // combiner's result is returned as a long.
         MessageRecord record = (MessageRecord)input;
         DispatchCommand command = new DispatchCommand(0, record);
         FixedResolver resolver = new FixedResolver(record, 1);
         return (long)((Combiner)this.captured).combine(command, resolver);
      }
   }
}
