package app.dispatch8;

import android.graphics.Bitmap;

import java.util.ArrayList;

import core.ValuePair;
import app.messages4.ItemListBuilder;
import app.messages4.ListBuilder2;
import app.messages4.NavRouteRequest;
import app.messages4.NavigationSession;
import app.messages4.RouteNotice;
import app.messages4.RouteResultBuilder;
import app.messages4.RouteSettingsBuilder;
import app.messages4.StrokeStyle;
import app.messages4.TimestampMessage;
import media.PlaybackHelper;
import navsupport.CounterRegistry;
import collect.DefaultState;

public final class BitmapResolver implements Resolver
{
    public final DefaultState bitmaps;
    public final RouteNotice options;
    /**
     * Written into every StrokeStyle this resolver builds.
     */
    public final float scale;
    
    public BitmapResolver(final DefaultState bitmaps, final float scale, final RouteNotice options) {
        this.bitmaps = bitmaps;
        this.scale = scale;
        this.options = options;
    }
    
    @Override
    public TimestampMessage resolve(final PlaybackHelper playbackHelper) {
        final ListBuilder2 list2 = (ListBuilder2)TimestampMessage.DEFAULT_INSTANCE.u();
        // Elements must be ValuePairs with a Bitmap first and an Integer session id second, or the
        // casts throw. An empty bitmaps list yields a message with no items.
        for (int size = this.bitmaps.size(), i = 0; i < size; ++i) {
            final ValuePair avoidSpec = (ValuePair)this.bitmaps.get(i);
            final ItemListBuilder itemListBuilder = (ItemListBuilder)NavRouteRequest.defaultInstance.u();
            final RouteResultBuilder routeResultBuilder = (RouteResultBuilder)StrokeStyle.DEFAULT_INSTANCE.u();
            final Bitmap bitmap = (Bitmap)avoidSpec.first;
            final CounterRegistry registry = (CounterRegistry)playbackHelper.first;
            final long id = registry.counter.incrementAndGet();
            final String keyForBitmap = "direct-bitmap://" + id;
            registry.entries.put(keyForBitmap, bitmap);
            ((ArrayList)playbackHelper.second).add(keyForBitmap);
            if (!routeResultBuilder.b.o()) {
                routeResultBuilder.r();
            }
            final StrokeStyle strokeStyle = (StrokeStyle)routeResultBuilder.b;
            // Bit 0x1 in strokeWidth accompanies the label, as 0x10 accompanies scale below.
            strokeStyle.strokeWidth |= 0x1;
            strokeStyle.label = keyForBitmap;
            if (!routeResultBuilder.b.o()) {
                routeResultBuilder.r();
            }
            final StrokeStyle strokeStyle2 = (StrokeStyle)routeResultBuilder.b;
            strokeStyle2.strokeWidth |= 0x10;
            strokeStyle2.scale = this.scale;
            itemListBuilder.addItem(routeResultBuilder);
            if (this.options != null) {
                if (!itemListBuilder.b.o()) {
                    itemListBuilder.r();
                }
                final NavRouteRequest navRouteRequest = (NavRouteRequest)itemListBuilder.b;
                navRouteRequest.options = this.options;
                // options and its flag bit are only set when options is non-null; otherwise the
                // request keeps its default.
                navRouteRequest.flags |= 524288;
            }
            final RouteSettingsBuilder routeSettingsBuilder = (RouteSettingsBuilder)NavigationSession.defaultInstance.u();
            final int intValue = (Integer)avoidSpec.second;
            if (!routeSettingsBuilder.b.o()) {
                routeSettingsBuilder.r();
            }
            final NavigationSession navigationSession = (NavigationSession)routeSettingsBuilder.b;
            navigationSession.flags |= 0x1;
            navigationSession.sessionId = intValue;
            if (!routeSettingsBuilder.b.o()) {
                routeSettingsBuilder.r();
            }
            final NavigationSession navigationSession2 = (NavigationSession)routeSettingsBuilder.b;
            // The built NavRouteRequest becomes the session's segment, flagged with 0x4.
            navigationSession2.segment = (NavRouteRequest)itemListBuilder.u();
            navigationSession2.flags |= 0x4;
            list2.addItem(routeSettingsBuilder);
        }
        return (TimestampMessage)list2.u();
    }
}
