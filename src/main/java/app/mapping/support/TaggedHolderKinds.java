/*
 * Holds three slots, primary, index and secondary, whose meaning depends on the type tag each
 * constructor sets, and gives each kind its own methods that cast those slots back. Kind 5 answers
 * a RequestSender's fetch callbacks: it records a per-event-type flag, submits a playback task and
 * reschedules failed attempts. Kind 13 walks a Chain's nodes for a wrapped Visitor, and kind 12
 * reads length-prefixed header pairs through an inflating source. Static helpers turn a complex
 * color XML resource or an HTTP or ICY status line into a TaggedHolder. Each instance method casts
 * the slots, so it only works on an instance built by the constructor that fills them as it
 * expects.
 */
package app.mapping.support;

// TaggedHolder's members whose types are missing from the build (with the interfaces only they implement):
// out of the build until their types exist; each then moves back to TaggedHolder. TaggedHolder keeps the
// type/primary/index/secondary fields, the (int), (Object, int, Serializable, int), (Object, Object, int,
// int) and (ImageView) constructors and hasStatefulColor.

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.util.AttributeSet;
import android.util.Xml;
import android.widget.ImageView;

import app.future.ActionTask;
import app.future.ClockSource;

import app.core4.StyledAttributes;

import cache.LruCache;

import callbacks.CallbackBinder;
import callbacks.CallbackStub;

import chains.Chain;

import client.ClientWrapper;

import media.PlaybackHelper;

import com.google.android.libraries.geo.mapcore.internal.model.am_2;
import com.google.android.libraries.geo.mapcore.internal.model.q;

import common.CommonUtils;

import events.Event;
import events.EventType;
import app.model5.SegmentBuilder;
import app.model5.Vehicle;

import net.eldatra.error.FetchError;
import fetch.FetchListener;
import fetch.Fetcher;

import app.proto7.ExperimentFlags;

import http.Header;
import http.HeaderInflater;
import http.SourceWrapper;

import items.ItemHolder;

import java.io.IOException;
import java.io.Serializable;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import labeling.LabelService;

import labels.LabelEntry;
import labels.LabelInput;

import matching.Matcher2;

import ops.Delegate;
import ops.PlaybackController;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import phenotype.PhenotypeClient;
import phenotype.PhenotypeServiceProxy;

import pool.PoolHolder;

import protocol.HttpVersion;

import records.Record;

import app.camera4.RequestSender;
import app.camera4.ResultCallback;

import res.ColorInflater;
import res.TypedArrays;

import app.messages4.ItemListBuilder;
import app.messages4.MessageBuilderA;
import app.messages4.NavRouteRequest;
import app.messages4.RouteRequest3;
import app.messages4.SessionSettings;
import app.messages4.Waypoint;

import app.traffic.convert.RouteConverters;

import flags2.SearchFlagsProvider;

import app.imageloader.ServiceCache;



import streams.BufferedSource;
import streams.ByteString;
import streams.InflaterSource;
import streams.Source;

import app.styleables.StyleableAttrs;

import styles.StyleableIds;

import text.Appender;

import tint.DrawableCompat;
import tint.TintHelper;
import tint.TintInfo;


import view.ImageAttrLoader;

import visit.VisitNode;
import visit.Visitor;

final class TaggedHolderKinds implements FetchListener, Matcher2, Visitor {
    /**
     * Set once by the constructor (3, 5, 6, 12, 13 or 15 here) and read by toString; it records
     * which cast of primary, index and secondary the instance supports.
     */
    public final int type;
    /**
     * Index is a retry attempt for kind 5, the next node position for kind 13, a running count in
     * readHeaders for kind 12, and an int argument to the labeler in buildProto.
     */
    public Object primary;
    public int index;
    public Object secondary;


    @Override
    public String toString() {
        // Only tag 14 gets a custom form; any other tag falls back to Object's toString. For
        // example, primary HTTP_1_1, index 404 and secondary "Not Found" give "HTTP/1.1 404 Not
        // Found". Any version other than HTTP_1_0 prints as 1.1, and a null message drops the
        // trailing space as well.
        switch (type) {
            case 14: {
                String string = (String) secondary;
                StringBuilder sb = new StringBuilder();
                sb.append(primary == HttpVersion.HTTP_1_0 ? "HTTP/1.0" : "HTTP/1.1");
                sb.append(' ');
                sb.append(index);
                if (string != null) {
                    sb.append(' ');
                    sb.append(string);
                }
                return sb.toString();
            }
        }
        return super.toString();
    }

    @Override
    public void visitChild(VisitNode visitNode) {
        // Nodes come first: visitNext hands the next node this visitor and returns true. Only when
        // every node has been visited does the wrapped visitor receive the whole chain.
        if (visitNext()) {
            return;
        }

        ((Visitor) primary).visitChild((Chain) secondary);
    }

    @Override
    public void onStateChange(Fetcher fetcher, FetchError fetchError) {
        // Everything runs under requestSender.lock, the same lock onEventValue takes, so flag
        // updates and task submissions for one sender never interleave.
        RequestSender requestSender = (RequestSender) secondary;

        synchronized (requestSender.lock) {
            // BAD_REQUEST is handled on its own below: it stores a null flag and is never retried.
            // Every other error records a boolean and may schedule another attempt.
            if (!Objects.equals(fetchError, FetchError.BAD_REQUEST)) {
                boolean known = false;

                // Only errors listed in RequestSender.defaultFlags are logged as fetchFailed and
                // stored as true; any other error is stored as false.
                if (RequestSender.defaultFlags.contains(fetchError)) {
                    requestSender.logger.log(ExperimentFlags.fetchFailed, (Object) null);
                    known = true;
                }

                SegmentBuilder session = (SegmentBuilder) this.primary;
                // An event type number with no EventType maps to UNKNOWN_EVENT_TYPE, so the
                // featureFlags key is never null.
                EventType eventType = EventType.forNumber(((Vehicle) session.b).eventType);
                if (eventType == null) {
                    eventType = EventType.UNKNOWN_EVENT_TYPE;
                }

                requestSender.featureFlags.put(eventType, known);

                // NAVIGATION_INIT sessions skip this step. Every other type submits a
                // PlaybackController(20, sender) on the main executor, with ResultCallback(1)
                // attached as its failure listener.
                if (eventType != EventType.NAVIGATION_INIT) {
                    PlaybackController task = new PlaybackController(20, requestSender);
                    ClockSource mainExecutor = requestSender.mainExecutor;
                    RouteConverters.addFailureListener(requestSender.listener.submit(task, mainExecutor), new ResultCallback(1), mainExecutor);
                }

                int attempt = this.index;
                // Attempts 0 through 6 are rescheduled; at attempt 7 or higher the callback stops
                // after recording the flag.
                if (attempt + 1 >= 8) {
                    return;
                }
                // Retry with an exponentially growing delay.
                long delayInSec = (long) Math.pow(2.0D, (double) attempt);

                // Both branches schedule the same ActionTask with the same delay. The flag decides
                // only which executor runs it: mainExecutor when enabled, executor otherwise.
                if (SearchFlagsProvider.isEnabled()) {
                    requestSender.mainExecutor.schedule(new ActionTask(this, session, attempt, 6, false), delayInSec, TimeUnit.SECONDS);
                } else {
                    requestSender.executor.schedule(new ActionTask(this, session, attempt, 6, false), delayInSec, TimeUnit.SECONDS);
                }
            } else {
                SegmentBuilder session = (SegmentBuilder) this.primary;
                EventType eventType = EventType.forNumber(((Vehicle) session.b).eventType);
                // A null value, unlike the true or false stored for other errors, marks that the
                // last outcome for this event type was a bad request.
                requestSender.featureFlags.put(eventType == null ? EventType.UNKNOWN_EVENT_TYPE : eventType, null);
                EventType currentType = EventType.forNumber(((Vehicle) session.b).eventType);
                if ((currentType == null ? EventType.UNKNOWN_EVENT_TYPE : currentType) != EventType.NAVIGATION_INIT) {
                    PlaybackController task = new PlaybackController(20, requestSender);
                    ClockSource mainExecutor = requestSender.mainExecutor;
                    RouteConverters.addFailureListener(requestSender.listener.submit(task, mainExecutor), new ResultCallback(1), mainExecutor);
                }
            }
        }
    }

    /**
     * fixDrawable runs before tinting. The tint is applied with the view's current drawable state,
     * and only when both a drawable and a TintInfo are present; otherwise nothing changes.
     */
    public void applyTint() {
        ImageView imageView = (ImageView) this.primary;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableCompat.fixDrawable(drawable);
        }

        if (drawable != null) {
            TintInfo tintInfo = (TintInfo) this.secondary;
            if (tintInfo != null) {
                TintHelper.tintDrawable(drawable, tintInfo, imageView.getDrawableState());
            }
        }
    }

    /**
     * Skips to the first start tag and throws if the document has none. A "selector" root becomes
     * a holder with the ColorStateList and its default color. A "gradient" root becomes a holder
     * with a Shader and color 0. Any other root tag throws. Both results use tag 8.
     */
    public static TaggedHolder parseColorResource(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlPullParser parser = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        int eventType;
        do {
            eventType = parser.next();
        } while (eventType != XmlPullParser.START_TAG && eventType != XmlPullParser.END_DOCUMENT);

        if (eventType != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }

        String tagName = parser.getName();
        if (!tagName.equals("gradient")) {
            if (!tagName.equals("selector")) {
                throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tagName);
            }
            ColorStateList stateList = ColorInflater.inflateSelector(resources, parser, attrs, theme);
            return new TaggedHolder(null, stateList, stateList.getDefaultColor(), 8);
        }

        String gradientTag = parser.getName();
        if (!gradientTag.equals("gradient")) {
            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
        }

        TypedArray typedArray =
                TypedArrays.obtainStyled(resources, theme, attrs, StyleableAttrs.gradientColor);
        float startX = 0.0F;
        float startY = 0.0F;
        float grRadius = 0.0F;
        float grCenterX = 0.0F;
        float grCenterY = 0.0F;
        float grEndX = 0.0F;
        float grEndY = 0.0F;
        int type = 0;
        int startColor = 0;
        boolean hasCenterColor = false;
        int centerColor = 0;
        int endColor = 0;

        int tileMode = 0;
        // Each value is read only when the raw XML carries that attribute in the android
        // namespace, so absent attributes keep the zero defaults above. The typed-array index
        // paired with each name is its position in StyleableAttrs.gradientColor.
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startX") != null) {
            startX = typedArray.getFloat(8, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startY") != null) {
            startY = typedArray.getFloat(9, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endX") != null) {
            grEndX = typedArray.getFloat(10, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endY") != null) {
            grEndY = typedArray.getFloat(11, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerX") != null) {
            grCenterX = typedArray.getFloat(3, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerY") != null) {
            grCenterY = typedArray.getFloat(4, 0.0F);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "type") != null) {
            type = typedArray.getInt(2, 0);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "startColor") != null) {
            startColor = typedArray.getColor(0, 0);
        }

        // Presence is kept apart from the value, so a center color of 0 still selects the
        // three-color fallback below.
        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            hasCenterColor = true;
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "centerColor") != null) {
            centerColor = typedArray.getColor(7, 0);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "endColor") != null) {
            endColor = typedArray.getColor(1, 0);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "tileMode") != null) {
            tileMode = typedArray.getInt(6, 0);
        }

        if (parser.getAttributeValue("http://schemas.android.com/apk/res/android", "gradientRadius") != null) {
            grRadius = typedArray.getFloat(5, 0.0F);
        }

        // Recycled here because only the child items are read from now on, each through its own
        // typed array.
        typedArray.recycle();
        // Children sit one level below the gradient tag. The loop ends at END_DOCUMENT (1) or at
        // an END_TAG (3) shallower than that level, which is the gradient's own closing tag.
        int depth = parser.getDepth() + 1;
        ArrayList offsets = new ArrayList(20);
        ArrayList colors = new ArrayList(20);

        while (true) {
            int event = parser.next();
            if (event == 1) {
                break;
            }

            int currentDepth = parser.getDepth();
            if (currentDepth < depth && event == 3) {
                break;
            }

            // Only item start tags at the child level count. Other tags, and anything nested
            // deeper, are passed over.
            if (event == XmlPullParser.START_TAG && currentDepth <= depth && parser.getName().equals("item")) {
                // The same attrs object serves here because an AttributeSet from
                // Xml.asAttributeSet reads the parser's current tag, which is now the item.
                TypedArray itemArray = TypedArrays.obtainStyled(resources, theme, attrs, StyleableAttrs.gradientColorItem);
                boolean hasColor = itemArray.hasValue(0);
                boolean hasOffset = itemArray.hasValue(1);
                // Both color and offset are required; an item missing either one stops the parse
                // with the parser's position in the message.
                if (!hasColor || !hasOffset) {
                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a 'color' attribute and a 'offset' attribute!");
                }

                int color = itemArray.getColor(0, 0);
                float offset = itemArray.getFloat(1, 0.0F);
                itemArray.recycle();
                colors.add(color);
                offsets.add(offset);
            }
        }

        PlaybackHelper colorsAndPositions;
        // When any items are listed, their colors and offsets are used instead of startColor,
        // centerColor and endColor. The fallback uses three colors when a center color was given
        // and two otherwise.
        if (colors.size() > 0) {
            colorsAndPositions = new PlaybackHelper(colors, offsets);
        } else {
            colorsAndPositions = null;
        }
        if (colorsAndPositions == null) {
            if (hasCenterColor) {
                colorsAndPositions = new PlaybackHelper(startColor, centerColor, endColor);
            } else {
                colorsAndPositions = new PlaybackHelper(startColor, endColor);
            }
        }

        Shader shader;
        Shader.TileMode mode;
        // Type 1 is radial, 2 is sweep, and any other value, including the default 0, is linear.
        // Tile mode 1 gives REPEAT, 2 gives MIRROR, and anything else gives CLAMP. The sweep case
        // takes no tile mode.
        switch (type) {
            case 1:
                // A radial gradient needs a positive radius; zero, which is also the value when
                // the attribute is absent, throws.
                if (grRadius <= 0.0F) {
                    throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                }

                switch (tileMode) {
                    case 1:
                        mode = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        mode = Shader.TileMode.MIRROR;
                        break;
                    default:
                        mode = Shader.TileMode.CLAMP;
                }

                shader = new RadialGradient(grCenterX, grCenterY, grRadius, (int[]) colorsAndPositions.first, (float[]) colorsAndPositions.second, mode);
                break;
            case 2:
                shader = new SweepGradient(grCenterX, grCenterY, (int[]) colorsAndPositions.first, (float[]) colorsAndPositions.second);
                break;
            default:
                switch (tileMode) {
                    case 1:
                        mode = Shader.TileMode.REPEAT;
                        break;
                    case 2:
                        mode = Shader.TileMode.MIRROR;
                        break;
                    default:
                        mode = Shader.TileMode.CLAMP;
                }

                shader = new LinearGradient(startX, startY, grEndX, grEndY, (int[]) colorsAndPositions.first, (float[]) colorsAndPositions.second, mode);
        }

        return new TaggedHolder(shader, null, 0, 8);
    }

    /**
     * Accepts "HTTP/1.0" or "HTTP/1.1", or "ICY", then a three-digit code and an optional space
     * and message. For "HTTP/1.1 200 OK": char 8 is a space, char 7 gives 1, codeStart is 9,
     * codeEnd is 12 and the code is 200. Char 12 is a space, so the message is "OK". "ICY 404"
     * gives code 404 and an empty message.
     */
    public static TaggedHolder parseStatusLine(String statusLine) {
        try {
            HttpVersion version = HttpVersion.HTTP_1_0;
            int codeStart;
            if (statusLine.startsWith("HTTP/1.")) {
                codeStart = 9;
                // Needs at least "HTTP/1.x" and a space, so "HTTP/1.1" alone, at 8 chars, is
                // rejected.
                if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                // Subtracting 48, the code of '0', turns the ASCII digit into its value; only 0
                // and 1 are accepted.
                int minorVersion = statusLine.charAt(7) - 48;
                if (minorVersion != 0) {
                    if (minorVersion != 1) {
                        throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                    }
                    version = HttpVersion.HTTP_1_1;
                }
            } else {
                if (!statusLine.startsWith("ICY ")) {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                codeStart = 4;
            }
            int codeEnd = codeStart + 3;
            // The three code characters must all be present; the message is optional.
            if (statusLine.length() < codeEnd) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            int code;
            try {
                code = Integer.parseInt(statusLine.substring(codeStart, codeEnd));
            } catch (NumberFormatException e) {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            String message;
            if (statusLine.length() > codeEnd) {
                if (statusLine.charAt(codeEnd) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                // codeStart + 4 equals codeEnd + 1, so the message starts just after the space
                // that follows the code.
                message = statusLine.substring(codeStart + 4);
            } else {
                message = "";
            }
            return new TaggedHolder(version, code, message, 14);
        } catch (Throwable thrown) {
            // The ProtocolException is checked, yet it reaches the caller unchanged without a
            // throws clause on this method.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the same exception object is thrown. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    public void loadTint(AttributeSet set, int i) {
        ImageView imageView = (ImageView) this.primary;
        Context context = imageView.getContext();
        int[] styleable = StyleableIds.appCompatImageView;
        // Reads the image view attributes with default style i. The attributes are saved on the
        // view before any value is applied.
        StyledAttributes obtainStyledAttributes = StyledAttributes.obtainAttributes(context, set, styleable, i);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.secondary;
        ImageAttrLoader.saveAttributeData(imageView, imageView.getContext(), styleable, set, (TypedArray) obtainStyledAttributes.secondary, i);
        try {
            Drawable drawable = imageView.getDrawable();
            // An existing drawable is kept. The resource at typed-array index 1 is loaded only
            // when the view has none, and -1 there means no resource was given.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1) {
                    drawable = CommonUtils.loadDrawable(imageView.getContext(), resourceId);
                    if (drawable != null) {
                        imageView.setImageDrawable(drawable);
                    }
                }
            }
            if (drawable != null) {
                DrawableCompat.fixDrawable(drawable);
            }
            // Tint list (index 2) and tint mode (index 3) are applied only when set. parseTintMode
            // receives -1 as its default and null as its fallback.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableCompat.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            // Recycled in finally, so the styled attributes are released even when loading the
            // drawable throws.
            obtainStyledAttributes.recycle();
        }
    }

    public NavRouteRequest buildProto(Waypoint place) {
        // Labels the place with primary as input and index as the int argument. When c() on the
        // result is false, the default request is returned.
        am_2 labelConfig = ((LabelService) secondary).labeler.label(place, (LabelInput) primary, index);
        if (labelConfig.c()) {
            q labelConfigData = labelConfig.r;
            ItemListBuilder writer = (ItemListBuilder) NavRouteRequest.DEFAULT_INSTANCE.u();
            int primaryValue = labelConfigData.a;
            if (!writer.b.o()) {
                writer.r();
            }
            NavRouteRequest request = (NavRouteRequest) writer.b;
            // Each field write also sets its own presence bit in flags: 1 distanceMeters, 2
            // durationSeconds, 16 origin and 512 flagValue. In the settings, 1 is endIndex, 2
            // stepCount, 4 mode, 8 letterSpacing and 64 limit.
            request.flags |= 1;
            request.distanceMeters = primaryValue;
            int secondaryValue = labelConfigData.b;
            if (!writer.b.o()) {
                writer.r();
            }
            NavRouteRequest requestSecond = (NavRouteRequest) writer.b;
            requestSecond.flags |= 2;
            requestSecond.durationSeconds = secondaryValue;
            MessageBuilderA settingsBuilder = (MessageBuilderA) SessionSettings.DEFAULT_INSTANCE.u();
            int baseValue = labelConfigData.c;
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            SessionSettings settingsBase = (SessionSettings) settingsBuilder.b;
            settingsBase.flags |= 1;
            settingsBase.endIndex = baseValue;
            // Scaled floats are rounded by adding 0.5 and then truncating, which is round-half-up
            // for non-negative values. For example, e of 0.375 gives 37.5 + 0.5 = 38, and f of
            // 1.2345 gives 1234.5 + 0.5, stored as 1235.
            float percent = labelConfigData.e * 100.0f;
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            float roundedPercent = percent + 0.5f;
            SessionSettings settingsPercent = (SessionSettings) settingsBuilder.b;
            settingsPercent.flags |= 4;
            settingsPercent.mode = (int) roundedPercent;
            float millis = labelConfigData.f * 1000.0f;
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            float roundedMillis = millis + 0.5f;
            SessionSettings settingsMillis = (SessionSettings) settingsBuilder.b;
            settingsMillis.flags |= 8;
            settingsMillis.letterSpacing = (int) roundedMillis;
            // Multiplied by 8, so d of 2.3 gives 18.4 + 0.5 = 18.9, stored as 18.
            float eighths = labelConfigData.d * 8.0f;
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            float roundedEighths = eighths + 0.5f;
            SessionSettings settingsEighths = (SessionSettings) settingsBuilder.b;
            settingsEighths.flags |= 64;
            settingsEighths.limit = (int) roundedEighths;
            int extraValue = labelConfigData.g;
            if (!settingsBuilder.b.o()) {
                settingsBuilder.r();
            }
            SessionSettings settingsExtra = (SessionSettings) settingsBuilder.b;
            settingsExtra.flags |= 2;
            settingsExtra.stepCount = extraValue;
            if (!writer.b.o()) {
                writer.r();
            }
            NavRouteRequest requestSettings = (NavRouteRequest) writer.b;
            // The settings builder's u() result becomes the request's origin, so every settings
            // field must be written before this line.
            requestSettings.origin = (SessionSettings) settingsBuilder.u();
            requestSettings.flags |= 16;
            boolean flag = labelConfigData.h;
            if (!writer.b.o()) {
                writer.r();
            }
            NavRouteRequest requestFlag = (NavRouteRequest) writer.b;
            requestFlag.flags |= 512;
            requestFlag.flagValue = flag;
            return (NavRouteRequest) writer.u();
        }
        return NavRouteRequest.DEFAULT_INSTANCE;
    }

    public TaggedHolderKinds(ServiceCache serviceCache) {
        this.type = 3;
        // The Delegate receives this holder while it is still being built, so secondary is set
        // before primary.
        this.secondary = PoolHolder.create(150, new Delegate(14, this));
        this.primary = serviceCache;
    }

    @Override
    public void onEventValue(Fetcher fetcher, Object obj) {
        Event event = (Event) obj;
        RequestSender gLocServiceClientImpl = (RequestSender) secondary;
        synchronized (gLocServiceClientImpl.lock) {
            int alarmType = event.alarmType;
            boolean status;
            int state;
            // Maps alarmType 0 to state 1, 1 to 2 and 2 to 3. Any other value gives 0, which is
            // then treated as 1.
            if (alarmType != 0) {
                state = 2;
                if (alarmType != 1) {
                    if (alarmType != 2) {
                        state = 0;
                    } else {
                        state = 3;
                    }
                }
            } else {
                state = 1;
            }
            if (state == 0) {
                state = 1;
            }
            EventType current = EventType.forNumber(((Vehicle) ((SegmentBuilder) this.primary).b).eventType);
            if (current == null) {
                current = EventType.UNKNOWN_EVENT_TYPE;
            }
            // The flag is true only for state 1: alarmType 0, or a value outside 0 to 2. For
            // example, alarmType 1 gives state 2 and stores false, while alarmType 5 gives state 1
            // and stores true.
            status = state == 1;
            gLocServiceClientImpl.featureFlags.put(current, status);
            if (current != EventType.NAVIGATION_INIT) {
                PlaybackController task = new PlaybackController(20, gLocServiceClientImpl);
                ClockSource mainExecutor = gLocServiceClientImpl.mainExecutor;
                RouteConverters.addFailureListener(gLocServiceClientImpl.listener.submit(task, mainExecutor), new ResultCallback(1), mainExecutor);
            }
        }
    }

    public TaggedHolderKinds() {
        this.type = 15;
        this.index = 0;
        this.primary = new LruCache(1000);
        this.secondary = new LabelEntry(0, RouteRequest3.DEFAULT_INSTANCE);
    }

    /**
     * The shape that onStateChange and onEventValue expect: the segment, the attempt number and
     * the sender.
     */
    public TaggedHolderKinds(RequestSender requestSender, SegmentBuilder segment, int i) {
        this.type = 5;
        this.primary = segment;
        this.index = i;
        this.secondary = requestSender;
    }

    public TaggedHolderKinds(LabelService labelService) {
        this.type = 6;
        // Fails at construction on a null service rather than later in buildProto.
        Objects.requireNonNull(labelService);
        this.secondary = labelService;
        this.index = 0;
    }

    /**
     * Index starts at 0, so the walk begins at the chain's first node.
     */
    public TaggedHolderKinds(Chain chain, Visitor visitor) {
        this.type = 13;
        this.secondary = chain;
        this.primary = visitor;
    }

    public boolean visitNext() {
        VisitNode[] nodes = ((Chain) secondary).nodes;
        int position = index;
        // Returns false once every node has been visited. Index advances before accept, so a
        // re-entrant visitChild from that node moves on to the next node instead of repeating this
        // one.
        if (position >= nodes.length) {
            return false;
        }
        VisitNode next = nodes[position];
        this.index = position + 1;
        next.accept(this);
        return true;
    }

    @Override
    public void visitFirst(VisitNode visitNode) {
        Chain chain = (Chain) this.secondary;
        // Only the chain's first node triggers visitFirst on the wrapped visitor; the call is
        // ignored for any other node.
        if (visitNode == chain.nodes[0]) {
            ((Visitor) this.primary).visitFirst(chain);
        }
    }

    public TaggedHolderKinds(Source source) {
        this.type = 12;
        // The source is buffered, inflated with a HeaderInflater and buffered again. Primary keeps
        // the inflating layer for refill, and secondary is the stream that readHeaders reads.
        SourceWrapper wrapper = new SourceWrapper(this, source, 0);
        HeaderInflater inflater = new HeaderInflater();
        InflaterSource inflaterSource = new InflaterSource(new BufferedSource(wrapper), inflater);
        this.primary = inflaterSource;
        this.secondary = new BufferedSource(inflaterSource);
    }

    /**
     * Reads a pair count, then for each pair a length-prefixed name, lowercased as ASCII, and a
     * length-prefixed value. Counts below 0 or above 1024 throw, and so does an empty name. Adding
     * i to index makes it the figure the error message calls compressedLimit.
     */
    public ArrayList readHeaders(int i) throws IOException {
        this.index += i;
        BufferedSource bufferedSource = ((BufferedSource) this.secondary);
        int readInt = bufferedSource.readInt();
        if (readInt < 0) {
            throw new IOException(Appender.concat(readInt, "numberOfPairs < 0: "));
        } else if (readInt <= 1024) {
            ArrayList arrayList = new ArrayList(readInt);
            for (int i2 = 0; i2 < readInt; i2++) {
                ByteString name = bufferedSource.readByteString(bufferedSource.readInt()).toAsciiLowercase();
                ByteString value = bufferedSource.readByteString(bufferedSource.readInt());
                if (name.size() == 0) {
                    throw new IOException("name.size == 0");
                }
                arrayList.add(new Header(name, value));
            }
            // When index is still positive after the pairs, the inflating source is refilled, and
            // index must then be exactly 0 or the read fails.
            if (this.index > 0) {
                ((InflaterSource) this.primary).refill();
                if (this.index != 0) {
                    throw new IOException("compressedLimit > 0: " + this.index);
                }
            }
            return arrayList;
        } else {
            throw new IOException(Appender.concat(readInt, "numberOfPairs > 1024: "));
        }
    }

    public Record build() {
        if (!"".isEmpty()) {
            String message = "Missing required properties:".concat("");
            throw new IllegalStateException(message);
        }
        // Primary must hold the name, secondary a Long value and index the count.
        String name = (String) this.primary;
        long value = (Long) this.secondary;
        int count = this.index;
        return new Record(value, count, name);
    }

    @Override
    public void writeToParcel(Object client, Object callbacks) {
        ClientWrapper clientWrapper = (PhenotypeClient) client;
        int code = CallbackStub.code;
        CallbackBinder binder = new CallbackBinder((ItemHolder) callbacks);
        PhenotypeServiceProxy proxy = (PhenotypeServiceProxy) clientWrapper.getService();
        // The arguments are written in a fixed order: binder, string, int, string array and a null
        // byte array. The order must match what the service reads for transaction code 1.
        String string = (String) this.primary;
        int intValue = this.index;
        String[] arrayOf = (String[]) this.secondary;
        Parcel parcel = proxy.obtainParcel();
        parcel.writeStrongBinder(binder);
        parcel.writeString(string);
        parcel.writeInt(intValue);
        parcel.writeStringArray(arrayOf);
        parcel.writeByteArray(null);
        proxy.transact(parcel, 1);
    }
}
