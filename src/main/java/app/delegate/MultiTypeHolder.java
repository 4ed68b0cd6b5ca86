package app.delegate;

import android.content.Context;

import app.channel.Messenger;
import app.context.ContextHolder;
import app.trace.Span;
import app.location.PlaceClick;
import app.maps2.FloorAdapter;
import app.maps2.ViewEventApi;
import app.maps2.ViewHandle;
import app.maps2.PoiPayload;
import bridge.LatLngData;
import bridge.ReplyCallback;
import bridge.ResultCallback;
import channels.MessageChannel;
import lazy.LazyValue;
import messaging.MessageCodec;
import text.Strings;

/**
 * A single holder serving many roles. Each interface method casts target to the one type it needs,
 * so a holder must only be used through the methods matching what it was built with. Otherwise the
 * cast throws ClassCastException. kind selects branches only in run and toString.
 * The roles whose types are not in the build yet (the interface methods, run, the other
 * constructors) are in MultiTypeHolderKinds (out of the build).
 */
public class MultiTypeHolder {
   public final int kind;
   public Object target;

   public MultiTypeHolder(int kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public String toString() {
      switch (this.kind) {
         case 9: {
            Span span = (Span)this.target;
            return span == null ? "null ref" : span.toString();
         }
         default:
            return super.toString();
      }
   }

   /**
    * Kind 25 binds "flutter/scribe" and 26 binds "flutter/spellcheck". Any other kind binds
    * "flutter/mousecursor". target stays null here.
    */
   public MultiTypeHolder(messaging.Messenger executor, int kind) {
      this.kind = kind;
      switch (kind) {
         case 25: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(2, this);
            new app.channel.MethodChannel(executor, "flutter/scribe", app.channel.TextMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
         case 26: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(3, this);
            new app.channel.MethodChannel(executor, "flutter/spellcheck", app.channel.BinaryMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
         default: {
            app.channel.TaggedDispatcher handler = new app.channel.TaggedDispatcher(0, this);
            new app.channel.MethodChannel(executor, "flutter/mousecursor", app.channel.BinaryMethodCodec.INSTANCE).setHandler(handler);
            return;
         }
      }
   }

   public MultiTypeHolder(Context context) {
      this.kind = 15;
      ContextHolder holder = new ContextHolder(context);
      this.target = holder;
   }

   public MultiTypeHolder(messaging.Messenger messenger) {
      this.kind = 22;
      this.target = new channels.MessageChannel(messenger, "flutter/keyevent", codecs.JsonCodec.INSTANCE, null, 23);
   }

   /**
    * Does nothing when the source has no channel. placeId and name must be non-null. The message
    * is the list of the value from source.currentTime() and the payload.
    */
   public void sendPoiClick(PlaceClick click) {
      ViewHandle source = ((FloorAdapter)this.target).view;
      ViewEventApi channel = source.eventApi;
      if (channel != null) {
         long viewId = source.viewId();
         String placeId = click.placeId;
         util.Preconditions.checkNotNull("placeId", placeId);
         String name = click.name;
         util.Preconditions.checkNotNull("name", name);
         model.LatLng position = click.position;
         double latitude = position.latitude;
         double longitude = position.longitude;
         LatLngData latLng = new LatLngData(latitude, longitude);
         PoiPayload payload = new PoiPayload(placeId, name, latLng);
         ResultCallback reply = new ResultCallback(0);
         String suffix = channel.suffix;
         // A non-empty suffix is appended after a dot. For example, suffix "3" ends the name in
         // "onPoiClick.3", while an empty suffix adds nothing.
         String channelName = Strings.concat("dev.flutter.pigeon.google_navigation_flutter.ViewEventApi.onPoiClick",
                 suffix.length() > 0 ? ".".concat(suffix) : "");
         messaging.Messenger messenger = channel.messenger;
         LazyValue codec = ViewEventApi.codec;
         MessageCodec taskQueue = (MessageCodec) codec.getValue();
         new MessageChannel(messenger, channelName, taskQueue, null, 23).send(app.core3.CollectionUtils.listOf(viewId, payload), new ReplyCallback(reply, channelName, 23));
      }
   }
}
