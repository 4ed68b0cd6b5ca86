/*
 * Builds and tracks the style messages behind route callouts. createBaseStyle, createLabelStyle
 * and createStyle each assemble a TimestampMessage holding one NavigationSession through the
 * message builders. The label and size styles are wrapped in a LazyRouteHolder tied to this
 * factory, and getOrCreate caches label holders by alpha, dash and label. release walks
 * pendingRoutes and the cache, removes every layer a holder has resolved from host, and clears the
 * collections; released then turns later release calls into no-ops.
 */
package app.callout;

import android.content.Context;

import beyondHal2000.hanyan.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import logging.NativeLoader;
import app.messages4.Anchor;
import app.messages4.ItemListBuilder;
import app.messages4.ListBuilder2;
import app.messages4.MessageBuilderA;
import app.messages4.NavRouteRequest;
import app.messages4.NavigationSession;
import app.messages4.RouteResultBuilder;
import app.messages4.RouteSettingsBuilder;
import app.messages4.SessionSettings;
import app.messages4.StrokeStyle;
import app.messages4.TimestampMessage;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import map.adapter.ClientImageFactory;
import map.render.CameraController;
import map.render.RenderContext;
import unnamed.RuntimeUtils;
import app.core3.a0_2;
import app.core3.k_2;
import y9.k2_2;
import y9.o7_2;

public final class StyleFactory {
   public static final NativeLoader logger = NativeLoader.forClassName("com.google.android.libraries.navigation.internal.dn.ck");
   /**
    * Built once when the class loads, before the static block sets anchorOrder.
    */
   public static final TimestampMessage baseStyleProto = createBaseStyle();
   public static final o7_2 anchorOrder;
   public final ArrayList pendingRoutes;
   public final ArrayList releasedRoutes;
   /**
    * Maps each TextRange made in getOrCreate to its holder; release removes the resolved layers of
    * these holders and then empties the map.
    */
   public final HashMap cache;
   /**
    * Set at the end of release; once it is true, release returns at once.
    */
   public boolean released;
   public final a0_2 lazyDefaultStyle;
   public final a0_2 lazyTextStyle;
   public final a0_2 lazyIconStyle;
   public final a0_2 lazyOutlineStyle;
   public final a0_2 lazyFillStyle;
   public final a0_2 lazyBorderStyle;
   public final a0_2 lazyShadowStyle;
   public final a0_2 lazyPaletteStyle;
   public final RenderContext host;
   public final ClientImageFactory converter;
   public final Context context;
   public final boolean nightMode;

   public StyleFactory(Context context, RenderContext host, boolean nightMode) {
      this.pendingRoutes = new ArrayList();
      this.releasedRoutes = new ArrayList();
      this.cache = new HashMap();
      this.released = false;
      // CalloutSupplier codes 8 and 0 to 6 each get a field. Code 7 is passed to k_2.d too, but
      // its result is not kept.
      this.lazyDefaultStyle = k_2.d(new CalloutSupplier(this, 8));
      this.lazyTextStyle = k_2.d(new CalloutSupplier(this, 0));
      this.lazyIconStyle = k_2.d(new CalloutSupplier(this, 1));
      this.lazyOutlineStyle = k_2.d(new CalloutSupplier(this, 2));
      this.lazyFillStyle = k_2.d(new CalloutSupplier(this, 3));
      this.lazyBorderStyle = k_2.d(new CalloutSupplier(this, 4));
      this.lazyShadowStyle = k_2.d(new CalloutSupplier(this, 5));
      this.lazyPaletteStyle = k_2.d(new CalloutSupplier(this, 6));
      k_2.d(new CalloutSupplier(this, 7));
      this.host = host;
      this.converter = new ClientImageFactory(host);
      this.context = context;
      this.nightMode = nightMode;
   }

   private static TimestampMessage createBaseStyle() {
      ListBuilder2 styleBuilder = (ListBuilder2)TimestampMessage.DEFAULT_INSTANCE.u();
      RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder)NavigationSession.defaultInstance.u();
      // Before each write, the builder's b is checked with o(), and r() is called when that check
      // fails. The message is then read back from b, so every write lands on the builder's current
      // b rather than on an earlier reference.
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession session = (NavigationSession)sessionBuilder.b;
      // Each field write is paired with a bit ORed into flags: here 1 for sessionId, and below 4
      // for segment.
      session.flags |= 1;
      session.sessionId = 0;
      ItemListBuilder requestBuilder = (ItemListBuilder)NavRouteRequest.defaultInstance.u();
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }

      NavRouteRequest request = (NavRouteRequest)requestBuilder.b;
      request.flags |= 1;
      // This is the same value that createStyle uses as its day default color.
      request.distanceMeters = -16777216;
      MessageBuilderA settingsBuilder = (MessageBuilderA)SessionSettings.defaultInstance.u();
      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      b0_2 settingsMessage = settingsBuilder.b;
      SessionSettings settings = (SessionSettings)settingsMessage;
      // flags is the presence bit set here: 4 goes with mode, 1 with endIndex.
      settings.flags |= 4;
      settings.mode = 100;
      if (!settingsMessage.o()) {
         settingsBuilder.r();
      }

      SessionSettings updatedSettings = (SessionSettings)settingsBuilder.b;
      updatedSettings.flags |= 1;
      updatedSettings.endIndex = 11;
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }

      NavRouteRequest updatedRequest = (NavRouteRequest)requestBuilder.b;
      // settingsBuilder.u() runs only after both settings fields are written, so origin carries
      // mode 100 and endIndex 11; the request takes bit 16 for origin.
      updatedRequest.origin = (SessionSettings)settingsBuilder.u();
      updatedRequest.flags |= 16;
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession updatedSession = (NavigationSession)sessionBuilder.b;
      updatedSession.segment = (NavRouteRequest)requestBuilder.u();
      updatedSession.flags |= 4;
      // The finished style holds one session whose segment is the request built above.
      styleBuilder.addItem(sessionBuilder);
      return (TimestampMessage)styleBuilder.u();
   }

   public static TimestampMessage createLabelStyle(int alpha, int dash, String label) {
      ListBuilder2 styleBuilder = (ListBuilder2)TimestampMessage.DEFAULT_INSTANCE.u();
      RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder)NavigationSession.defaultInstance.u();
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession session = (NavigationSession)sessionBuilder.b;
      session.flags |= 1;
      session.sessionId = 0;
      ItemListBuilder requestBuilder = (ItemListBuilder)NavRouteRequest.defaultInstance.u();
      RouteResultBuilder strokeBuilder = (RouteResultBuilder)StrokeStyle.DEFAULT_INSTANCE.u();
      if (!strokeBuilder.b.o()) {
         strokeBuilder.r();
      }

      StrokeStyle labelStroke = (StrokeStyle)strokeBuilder.b;
      // label.getClass() throws NullPointerException for a null label before any stroke field is
      // written.
      label.getClass();
      // Bits ORed into strokeWidth: 1 for label, 32 for alpha, 64 for minZoom and 8 for dash.
      // alpha is written both to alpha and to minZoom.
      labelStroke.strokeWidth |= 1;
      labelStroke.label = label;
      if (!strokeBuilder.b.o()) {
         strokeBuilder.r();
      }

      StrokeStyle alphaStroke = (StrokeStyle)strokeBuilder.b;
      alphaStroke.strokeWidth |= 32;
      alphaStroke.alpha = alpha;
      if (!strokeBuilder.b.o()) {
         strokeBuilder.r();
      }

      StrokeStyle zoomStroke = (StrokeStyle)strokeBuilder.b;
      zoomStroke.strokeWidth |= 64;
      zoomStroke.minZoom = alpha;
      if (!strokeBuilder.b.o()) {
         strokeBuilder.r();
      }

      StrokeStyle dashStroke = (StrokeStyle)strokeBuilder.b;
      dashStroke.strokeWidth |= 8;
      dashStroke.dash = dash;
      // Unlike createBaseStyle, the request here carries the stroke as a list item and sets
      // neither distanceMeters nor origin.
      requestBuilder.addItem(strokeBuilder);
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession updatedSession = (NavigationSession)sessionBuilder.b;
      updatedSession.segment = (NavRouteRequest)requestBuilder.u();
      updatedSession.flags |= 4;
      styleBuilder.addItem(sessionBuilder);
      return (TimestampMessage)styleBuilder.u();
   }

   public final LazyRouteHolder getOrCreate(int alpha, int dash, String label) {
      // A key equal under TextRange equality returns the cached holder. A miss builds the style
      // once and stores its holder, so later calls with the same three values share it and the
      // layer it resolves.
      TextRange key = new TextRange(alpha, dash, label);
      HashMap cache = this.cache;
      if (cache.containsKey(key)) {
         return (LazyRouteHolder)cache.get(key);
      } else {
         TimestampMessage style = createLabelStyle(alpha, dash, label);
         LazyRouteHolder holder = new LazyRouteHolder(this, style);
         cache.put(key, holder);
         return holder;
      }
   }

   public final void release() {
      // Repeated calls do nothing once released has been set below.
      if (this.released) {
         return;
      }

      ArrayList pending = this.pendingRoutes;
      for (LazyRouteHolder holder : (ArrayList<LazyRouteHolder>)pending) {
         // getAndSet(null) detaches the endpoint. A holder that never resolved yields null and is
         // skipped, and one holder cannot have its layer removed twice.
         a0_2 endpoint = holder.pending.getAndSet(null);
         if (endpoint != null) {
            StyleFactory owner = holder.factory;
            CameraController layer = (CameraController)endpoint.bg();
            owner.host.removeLayer(layer);
         }
      }

      pending.clear();
      ArrayList releasedList = this.releasedRoutes;
      Iterator iterator = releasedList.iterator();
      if (iterator.hasNext()) {
         throw RuntimeUtils.newClassCastException(iterator);
      }

      releasedList.clear();
      HashMap cache = this.cache;
      // A holder that is both here and in pendingRoutes was already detached above, so getAndSet
      // returns null and its layer is not removed again.
      for (LazyRouteHolder holder : (Collection<LazyRouteHolder>)cache.values()) {
         a0_2 endpoint = holder.pending.getAndSet(null);
         if (endpoint != null) {
            StyleFactory owner = holder.factory;
            CameraController layer = (CameraController)endpoint.bg();
            owner.host.removeLayer(layer);
         }
      }

      cache.clear();
      this.released = true;
   }

   public final LazyRouteHolder createStyle(int sizeType, boolean useDefaultColor) {
      // sizeType is shifted to start at 0: 1 picks endIndex 13 and 2 picks 20. Any other value
      // reaches throw null, a NullPointerException, but only after the color has been resolved.
      sizeType -= 1;
      boolean night = this.nightMode;
      int color;
      // With useDefaultColor the color is -1 at night and -16777216 by day; otherwise it is read
      // from the night or day red-traffic text color resource.
      if (useDefaultColor) {
         if (night) {
            color = -1;
         } else {
            color = -16777216;
         }
      } else {
         int colorRes;
         if (night) {
            colorRes = R.color.directions_redtraffic_nightmode_text;
         } else {
            colorRes = R.color.directions_redtraffic_text;
         }

         color = this.context.getResources().getColor(colorRes);
      }

      ListBuilder2 styleBuilder = (ListBuilder2)TimestampMessage.DEFAULT_INSTANCE.u();
      RouteSettingsBuilder sessionBuilder = (RouteSettingsBuilder)NavigationSession.defaultInstance.u();
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession session = (NavigationSession)sessionBuilder.b;
      session.flags |= 1;
      session.sessionId = 0;
      ItemListBuilder requestBuilder = (ItemListBuilder)NavRouteRequest.defaultInstance.u();
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }

      NavRouteRequest request = (NavRouteRequest)requestBuilder.b;
      request.flags |= 1;
      // The chosen color goes into distanceMeters with bit 1, and durationSeconds 0 follows with
      // bit 2.
      request.distanceMeters = color;
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }

      request = (NavRouteRequest)requestBuilder.b;
      request.flags |= 2;
      request.durationSeconds = 0;
      MessageBuilderA settingsBuilder = (MessageBuilderA)SessionSettings.defaultInstance.u();
      byte endIndex;
      if (sizeType != 0) {
         if (sizeType != 1) {
            throw null;
         }

         endIndex = 20;
      } else {
         endIndex = 13;
      }

      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      b0_2 settingsMessage = settingsBuilder.b;
      SessionSettings settings = (SessionSettings)settingsMessage;
      // Settings written here, each with its flags bit: endIndex at 1, limit 22 at 64, stepCount 1
      // at 2, mode 100 at 4 and letterSpacing 0 at 8. For example, createStyle(2, true) in night
      // mode gives color -1 and endIndex 20.
      settings.flags = settings.flags | 1;
      settings.endIndex = endIndex;
      if (!settingsMessage.o()) {
         settingsBuilder.r();
      }

      settings = (SessionSettings)settingsBuilder.b;
      settings.flags |= 64;
      settings.limit = 22;
      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      settings = (SessionSettings)settingsBuilder.b;
      settings.flags |= 2;
      settings.stepCount = 1;
      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      settings = (SessionSettings)settingsBuilder.b;
      settings.flags |= 4;
      settings.mode = 100;
      if (!settingsBuilder.b.o()) {
         settingsBuilder.r();
      }

      settings = (SessionSettings)settingsBuilder.b;
      settings.flags |= 8;
      settings.letterSpacing = 0;
      if (!requestBuilder.b.o()) {
         requestBuilder.r();
      }

      request = (NavRouteRequest)requestBuilder.b;
      request.origin = (SessionSettings)settingsBuilder.u();
      request.flags |= 16;
      if (!sessionBuilder.b.o()) {
         sessionBuilder.r();
      }

      NavigationSession updatedSession = (NavigationSession)sessionBuilder.b;
      updatedSession.segment = (NavRouteRequest)requestBuilder.u();
      updatedSession.flags |= 4;
      styleBuilder.addItem(sessionBuilder);
      TimestampMessage style = (TimestampMessage)styleBuilder.u();
      // The holder is not put in the cache, so each call returns a new one with its own style.
      return new LazyRouteHolder(this, style);
   }

   static {
      // Holds the four diagonal anchors in the order bottom-right, bottom-left, top-right,
      // top-left.
      anchorOrder = k2_2.W(Anchor.BOTTOM_RIGHT, Anchor.BOTTOM_LEFT, Anchor.TOP_RIGHT, Anchor.TOP_LEFT);
   }
}
