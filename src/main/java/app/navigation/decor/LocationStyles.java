/*
 * Builds a fixed set of style requests once, in the constructor, and styleFor hands them out by
 * menu part. Each style is a list holding one NavigationSession whose segment is a
 * NavRouteRequest. Colour, outline and fill styles nest SessionSettings as the request's origin,
 * while outlined styles nest a RouteConfig that carries the four corner anchors. The constructor
 * also wraps the location-off drawable's bitmap in a BitmapMarker, and that marker and every
 * RequestHandler hold this LocationStyles.
 */
package app.navigation.decor;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;

import beyondHal2000.hanyan.R;

import app.messages4.Anchor;
import app.messages4.IntListBuilder2;
import app.messages4.ItemListBuilder;
import app.messages4.ListBuilder2;
import app.messages4.MessageBuilderA;
import app.messages4.NavRouteRequest;
import app.messages4.NavigationSession;
import app.messages4.RouteConfig;
import app.messages4.RouteSettingsBuilder;
import app.messages4.SessionSettings;
import app.messages4.TimestampMessage;

import app.render.Group;

import app.dispatch7.RequestHandler;

import app.reporting.BitmapMarker;

import map.adapter.ClientImageFactory;

import map.render.RenderContext;

import theme.ThemeColor;

import com.google.android.libraries.navigation.internal.proto.b0_2;

import collect.ActivityDefaults;
import collect.DefaultState;

/**
 * Holds the prebuilt style requests and the location-off marker bitmap.
 */
public final class LocationStyles {
    /**
     * Corner anchors, in the order they are added to the outlined styles.
     */
    public static final ActivityDefaults ANCHOR_CORNERS = DefaultState.of(Anchor.BOTTOM_RIGHT, Anchor.BOTTOM_LEFT, Anchor.TOP_RIGHT, Anchor.TOP_LEFT);

    /**
     * Returns BOTTOM_RIGHT while ANCHOR_CORNERS is listed as it is. Reordering that list changes
     * this result and the corner order in createOutlinedStyle.
     */
    public static Anchor getFirstCorner() {
        return (Anchor) ANCHOR_CORNERS.get(0);
    }

    public final RenderContext provider;
    public final ClientImageFactory overlayHelper;
    public final BitmapMarker locationOffMarker;
    /**
     * Colour style from qu_black_alpha_87. styleFor returns it for a non-primary label and for
     * every spacer.
     */
    public final RequestHandler blackStyle;
    /**
     * Colour style from quantum_greywhite1000, returned for a primary label.
     */
    public final RequestHandler whiteStyle;
    /**
     * Built inline with the theme LABEL colour. Every part that styleFor does not list gets this
     * style.
     */
    public final RequestHandler outlineStyle;
    /**
     * Outlined style built with the day value -1.
     */
    public final RequestHandler noFillStyle;
    /**
     * Outlined style with the callout_nightmode_background colour, returned for a primary list.
     */
    public final RequestHandler nightFillStyle;
    /**
     * Inline filled style with a literal value, returned for a non-primary list.
     */
    public final RequestHandler fillStyle;

    /**
     * Every style is built eagerly here. The Context must therefore resolve the location-off
     * drawable, the colour resources and the theme LABEL colour at construction time.
     */
    @SuppressWarnings("deprecation")
    public LocationStyles(Context context, Group provider) {
        this.provider = provider;
        this.overlayHelper = new ClientImageFactory(provider);
        // The cast needs that drawable to load as a BitmapDrawable; any other drawable type throws
        // ClassCastException.
        this.locationOffMarker = new BitmapMarker(this, ((BitmapDrawable) context.getResources().getDrawable(R.drawable.quantum_ic_location_off_black_24)).getBitmap());
        this.blackStyle = createColorStyle(context, false);
        this.whiteStyle = createColorStyle(context, true);
        // The default instances stay in locals and are used again for the fill style below.
        b0_2 stylesDefault = TimestampMessage.DEFAULT_INSTANCE;
        ListBuilder2 outlineStyles = (ListBuilder2) stylesDefault.u();
        b0_2 sessionDefault = NavigationSession.defaultInstance;
        RouteSettingsBuilder outlineBuilder = (RouteSettingsBuilder) sessionDefault.u();
        // Every field write on a builder's message is preceded by this o()/r() check on the same
        // builder, and the message is then re-read from b. New writes should follow the same
        // pattern.
        if (!outlineBuilder.b.o()) {
            outlineBuilder.r();
        }
        NavigationSession session = (NavigationSession) outlineBuilder.b;
        // Each value is paired with its own bit in flags: bit 1 goes with sessionId here, and bit
        // 4 is set when segment is assigned.
        session.flags |= 1;
        session.sessionId = 0;
        b0_2 requestDefault = NavRouteRequest.defaultInstance;
        ItemListBuilder outlineData = (ItemListBuilder) requestDefault.u();
        // This colour comes from the theme through ThemeColor.LABEL, not from a fixed colour
        // resource as in createColorStyle.
        int labelColor = ThemeColor.LABEL.resolve(context);
        if (!outlineData.b.o()) {
            outlineData.r();
        }
        NavRouteRequest navRouteRequest = (NavRouteRequest) outlineData.b;
        navRouteRequest.flags |= 1;
        navRouteRequest.distanceMeters = labelColor;
        if (!outlineData.b.o()) {
            outlineData.r();
        }
        navRouteRequest = (NavRouteRequest) outlineData.b;
        navRouteRequest.flags |= 2;
        navRouteRequest.durationSeconds = 0;
        b0_2 settingsDefault = SessionSettings.defaultInstance;
        MessageBuilderA outlineSettings = (MessageBuilderA) settingsDefault.u();
        if (!outlineSettings.b.o()) {
            outlineSettings.r();
        }
        SessionSettings sessionSettings = (SessionSettings) outlineSettings.b;
        sessionSettings.flags |= 4;
        sessionSettings.mode = 100;
        if (!outlineSettings.b.o()) {
            outlineSettings.r();
        }
        sessionSettings = (SessionSettings) outlineSettings.b;
        sessionSettings.flags |= 1;
        // Only endIndex 14 and stepCount 8 differ from createColorStyle, which uses 16 and 1 with
        // the same mode 100 and limit 5.
        sessionSettings.endIndex = 14;
        if (!outlineSettings.b.o()) {
            outlineSettings.r();
        }
        sessionSettings = (SessionSettings) outlineSettings.b;
        sessionSettings.flags |= 2;
        sessionSettings.stepCount = 8;
        if (!outlineSettings.b.o()) {
            outlineSettings.r();
        }
        sessionSettings = (SessionSettings) outlineSettings.b;
        sessionSettings.flags |= 0x40;
        sessionSettings.limit = 5;
        if (!outlineData.b.o()) {
            outlineData.r();
        }
        navRouteRequest = (NavRouteRequest) outlineData.b;
        // Inner messages are filled completely before their u() result is stored. The settings
        // become the request's origin (bit 0x10), then the request becomes the session's segment
        // (bit 4).
        navRouteRequest.origin = (SessionSettings) outlineSettings.u();
        navRouteRequest.flags |= 0x10;
        if (!outlineBuilder.b.o()) {
            outlineBuilder.r();
        }
        session = (NavigationSession) outlineBuilder.b;
        session.segment = (NavRouteRequest) outlineData.u();
        session.flags |= 4;
        // The single session builder goes into the list, and the list's u() result is wrapped in a
        // RequestHandler together with this.
        outlineStyles.addItem(outlineBuilder);
        this.outlineStyle = new RequestHandler(this, (TimestampMessage) outlineStyles.u());
        // createOutlinedStyle reads only its arguments and the static ANCHOR_CORNERS, so it does
        // not depend on fillStyle, which is assigned later.
        this.noFillStyle = createOutlinedStyle(context, false);
        this.nightFillStyle = createOutlinedStyle(context, true);
        // The fill style repeats the outline build with new builders taken from the same defaults.
        ListBuilder2 fillStyles = (ListBuilder2) stylesDefault.u();
        RouteSettingsBuilder fillBuilder = (RouteSettingsBuilder) sessionDefault.u();
        if (!fillBuilder.b.o()) {
            fillBuilder.r();
        }
        session = (NavigationSession) fillBuilder.b;
        session.flags |= 1;
        session.sessionId = 0;
        ItemListBuilder fillData = (ItemListBuilder) requestDefault.u();
        if (!fillData.b.o()) {
            fillData.r();
        }
        navRouteRequest = (NavRouteRequest) fillData.b;
        navRouteRequest.flags |= 1;
        // A literal value fills the slot that holds a resolved colour in the other styles. The
        // fill sets no durationSeconds, so its bit 2 stays clear.
        navRouteRequest.distanceMeters = -16777216;
        MessageBuilderA fillSettings = (MessageBuilderA) settingsDefault.u();
        if (!fillSettings.b.o()) {
            fillSettings.r();
        }
        sessionSettings = (SessionSettings) fillSettings.b;
        sessionSettings.flags |= 4;
        sessionSettings.mode = 100;
        if (!fillSettings.b.o()) {
            fillSettings.r();
        }
        sessionSettings = (SessionSettings) fillSettings.b;
        sessionSettings.flags |= 1;
        // The fill settings set only mode and endIndex 11, so bits 2 and 0x40 stay clear, unlike
        // the outline's stepCount and limit.
        sessionSettings.endIndex = 11;
        if (!fillData.b.o()) {
            fillData.r();
        }
        navRouteRequest = (NavRouteRequest) fillData.b;
        navRouteRequest.origin = (SessionSettings) fillSettings.u();
        navRouteRequest.flags |= 0x10;
        if (!fillBuilder.b.o()) {
            fillBuilder.r();
        }
        session = (NavigationSession) fillBuilder.b;
        session.segment = (NavRouteRequest) fillData.u();
        session.flags |= 4;
        fillStyles.addItem(fillBuilder);
        this.fillStyle = new RequestHandler(this, (TimestampMessage) fillStyles.u());
    }

    /**
     * Builds a one-session style whose request holds quantum_greywhite1000 when isNight and
     * qu_black_alpha_87 otherwise. It also sets durationSeconds 0 and the settings mode 100,
     * endIndex 16, stepCount 1 and limit 5.
     */
    @SuppressWarnings("deprecation")
    public final RequestHandler createColorStyle(Context context, boolean isNight) {
        int color = isNight ? R.color.quantum_greywhite1000 : R.color.qu_black_alpha_87;
        ListBuilder2 styles = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        RouteSettingsBuilder styleBuilder = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
        if (!styleBuilder.b.o()) {
            styleBuilder.r();
        }
        NavigationSession session = (NavigationSession)styleBuilder.b;
        session.flags |= 1;
        session.sessionId = 0;
        ItemListBuilder selectorData = (ItemListBuilder) NavRouteRequest.defaultInstance.u();
        // The deprecated Resources.getColor(int) resolves the colour without applying any theme.
        int px = context.getResources().getColor(color);
        if (!selectorData.b.o()) {
            selectorData.r();
        }
        NavRouteRequest navRouteRequest = (NavRouteRequest)selectorData.b;
        navRouteRequest.flags |= 1;
        navRouteRequest.distanceMeters = px;
        if (!selectorData.b.o()) {
            selectorData.r();
        }
        navRouteRequest = (NavRouteRequest)selectorData.b;
        navRouteRequest.flags |= 2;
        navRouteRequest.durationSeconds = 0;
        MessageBuilderA selectionStack = (MessageBuilderA) SessionSettings.defaultInstance.u();
        if (!selectionStack.b.o()) {
            selectionStack.r();
        }
        SessionSettings sessionSettings = (SessionSettings)selectionStack.b;
        sessionSettings.flags |= 4;
        sessionSettings.mode = 100;
        if (!selectionStack.b.o()) {
            selectionStack.r();
        }
        sessionSettings = (SessionSettings)selectionStack.b;
        sessionSettings.flags |= 1;
        sessionSettings.endIndex = 16;
        if (!selectionStack.b.o()) {
            selectionStack.r();
        }
        sessionSettings = (SessionSettings)selectionStack.b;
        sessionSettings.flags |= 2;
        sessionSettings.stepCount = 1;
        if (!selectionStack.b.o()) {
            selectionStack.r();
        }
        sessionSettings = (SessionSettings)selectionStack.b;
        sessionSettings.flags |= 0x40;
        sessionSettings.limit = 5;
        if (!selectorData.b.o()) {
            selectorData.r();
        }
        navRouteRequest = (NavRouteRequest)selectorData.b;
        navRouteRequest.origin = (SessionSettings)selectionStack.u();
        navRouteRequest.flags |= 0x10;
        if (!styleBuilder.b.o()) {
            styleBuilder.r();
        }
        session = (NavigationSession)styleBuilder.b;
        session.segment = (NavRouteRequest)selectorData.u();
        session.flags |= 4;
        styles.addItem(styleBuilder);
        return new RequestHandler(this, (TimestampMessage)styles.u());
    }

    /**
     * Builds a one-session style whose request holds a RouteConfig rather than settings. The
     * colour is callout_nightmode_background at night and the literal -1 by day, joined by the
     * fixed values below and all four corner anchors.
     */
    @SuppressWarnings("deprecation")
    public final RequestHandler createOutlinedStyle(Context context, boolean isNight) {
        int color = isNight ? context.getResources().getColor(R.color.callout_nightmode_background) : -1;
        ListBuilder2 styles = (ListBuilder2) TimestampMessage.DEFAULT_INSTANCE.u();
        RouteSettingsBuilder styleBuilder = (RouteSettingsBuilder) NavigationSession.defaultInstance.u();
        if (!styleBuilder.b.o()) {
            styleBuilder.r();
        }
        NavigationSession session = (NavigationSession)styleBuilder.b;
        session.flags |= 1;
        session.sessionId = 0;
        ItemListBuilder selectorData = (ItemListBuilder) NavRouteRequest.defaultInstance.u();
        IntListBuilder2 pointsBuilder = (IntListBuilder2) RouteConfig.defaultInstance.u();
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        RouteConfig routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 4;
        // The chosen colour is stored as travelMode under bit 4.
        routeConfig.travelMode = color;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.minPoints = 2;
        routeConfig.flags |= 0x10000;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 0x80;
        routeConfig.routeType = 0;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        ((RouteConfig)pointsBuilder.b).setAvoidFlags();
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        ((RouteConfig)pointsBuilder.b).setDetourLimit();
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        ((RouteConfig)pointsBuilder.b).setMaxSpeed();
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 0x40000;
        routeConfig.bearing = 8.0f;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 0x80000;
        routeConfig.tilt = 4.0f;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 0x20;
        routeConfig.trafficModel = 14;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        routeConfig = (RouteConfig)pointsBuilder.b;
        routeConfig.flags |= 0x10;
        routeConfig.arrivalTime = 6;
        if (!pointsBuilder.b.o()) {
            pointsBuilder.r();
        }
        ((RouteConfig)pointsBuilder.b).setBufferSize();
        // Appends the four anchors in ANCHOR_CORNERS order, BOTTOM_RIGHT first.
        pointsBuilder.addAllTypes(ANCHOR_CORNERS);
        if (!selectorData.b.o()) {
            selectorData.r();
        }
        NavRouteRequest navRouteRequest = (NavRouteRequest)selectorData.b;
        navRouteRequest.routeConfig = (RouteConfig)pointsBuilder.u();
        // The request gets routeConfig under bit 0x20 and never an origin, so outlined styles
        // carry no SessionSettings.
        navRouteRequest.flags |= 0x20;
        if (!styleBuilder.b.o()) {
            styleBuilder.r();
        }
        session = (NavigationSession)styleBuilder.b;
        session.segment = (NavRouteRequest)selectorData.u();
        session.flags |= 4;
        styles.addItem(styleBuilder);
        return new RequestHandler(this, (TimestampMessage)styles.u());
    }

    /**
     * The style of a menu part (decor.StyleSource, by its method's name): the list is filled, at night when primary; the
     * leading entry and the button are outlined in the theme's label colour; the spacer takes the day colour, the label
     * the night colour when primary (on the night fill) and the day colour otherwise.
     */
    public final RequestHandler styleFor(String part, boolean primary) {
        // A null part makes the string switch throw NullPointerException. Every name other than
        // list, label and spacer, including a misspelling, gets outlineStyle.
        switch (part) {
            case "list":
                return primary ? nightFillStyle : fillStyle;
            case "label":
                return primary ? whiteStyle : blackStyle;
            case "spacer":
                return blackStyle;
            default:
                return outlineStyle;
        }
    }
}
