/*
 * Bundles unrelated behaviours behind one class, chosen by the kind given at construction; the
 * single target field holds that kind's state, and every instance method casts it to the type it
 * expects. It keeps a table of sixteen style resources indexed by four flags. It formats an
 * arrival time, adding a zone name only when the zone's offset differs from the device's. It
 * stores, lists and PNG-encodes images for the maps host API, and wraps a maneuver. For the scorer
 * it rates a point as 1, 0 or 0.5 from its screen position and on-screen snapshot areas.
 */
package app.navigation.bridge2;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import beyondHal2000.hanyan.R;

import app.maps2.FlutterError;
import app.maps2.ImageDescriptorDto;
import app.maps2.MapsHostApi;
import app.maps2.MarkerIdDto;
import app.maps2.PendingImage;
import app.maps2.RegisteredImage;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.Stack;

import guidance.Maneuver2;
import guidance.ManeuverHolder;

import app.routing2.RouteException;
import app.routing3.RouteModifier;

import camera.AppContext;

import app.format.DurationFormatter;

import images.CharSequenceSource;

import defaults.Placeholder;

import android.graphics.Rect;
import java.util.List;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import com.google.android.libraries.navigation.internal.pk.r_2;
import app.camera.RenderState;
import app.geometry.FloatRect;
import app.messages4.Anchor;
import app.scoring.Scorer;
import app.identity.scope.ObjectHolder;
import app.ui.resources.ColorResource;
import app.ui.resources.DrawableResource;
import app.ui.resources.Resource;
import app.values2.LongId;
import nav.events.EventContext;

/**
 * Multi-purpose implementation whose behaviour depends on {@link #kind}. Kinds that no file in the
 * build creates, and the interfaces only they implement, are in TypedAdapterKinds (out of the
 * build).
 */
public class TypedAdapter implements MapsHostApi, Scorer {

    public static volatile TypedAdapter instance;
    /**
     * The content depends on kind: a Stack for 10, a FloatRect for 25, a 16-slot DrawableResource
     * array for 26, a RouteModifier EnumMap for 28, and a String for 18 from formatEtaText. A
     * method used with the wrong kind fails at its cast.
     */
    public Object target;
    public final int kind;

    /**
     * Kinds 16 and 22 are refused with an AssertionError, and any kind without its own case gets
     * Placeholder.INSTANCE.
     */
    public TypedAdapter(int n) {
        this.kind = n;
        switch (n) {
            default: {
                this.target = Placeholder.INSTANCE;
                break;
            }
            case 10: {
                this.target = new Stack<>();
                break;
            }
            case 25: {
                this.target = new FloatRect(0.0f, 0.0f, 0.0f, 0.0f);
                break;
            }
            case 26: {
                this.target = new DrawableResource[16];
                break;
            }
            case 16, 22:
                throw new AssertionError("TypedAdapter kind " + n + " waits in TypedAdapterKinds");
        }
    }

    /**
     * The kind is always 28. Entries are copied into a fresh RouteModifier-keyed EnumMap, so later
     * puts into the argument are not seen here.
     */
    public TypedAdapter(final EnumMap map) {
        this.kind = 28;
        final EnumMap copy = new EnumMap<>(RouteModifier.class);
        this.target = copy;
        copy.putAll(map);
    }

    public TypedAdapter(final int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Leaves target null, so createWrapper on such an object throws IllegalStateException.
     */
    public TypedAdapter(final int kind, final boolean unused) {
        this.kind = kind;
    }

    /**
     * Works like putColorStyle with the active flag fixed to true, but stores a ColorResource. The
     * slot comes from ObjectHolder.toFlags, and the target must be the kind 26 array.
     */
    public void putStyle(final boolean primary, final boolean secondary, final boolean night, final int colorRes) {
        ((DrawableResource[])this.target)[ObjectHolder.toFlags(primary, secondary, true, night)] = new ColorResource(colorRes);
    }

    public void putColorStyle(final boolean primary, final boolean secondary, final boolean active, final boolean night, final int resId) {
        ((DrawableResource[])this.target)[ObjectHolder.toFlags(primary, secondary, active, night)] = Resource.getDrawableOnlyResource(resId);
    }

    /**
     * The sixteen calls cover every combination of primary, secondary, active and night. Primary
     * entries are colors: green when active, grey otherwise, darker at night. Non-primary
     * secondary entries are drawables, and the rest are colors.
     */
    public void fillDefaultStyles() {
        this.putColorStyle(true, false, true, false, R.color.mod_google_green600);
        this.putColorStyle(true, true, true, false, R.color.mod_google_green600);
        this.putColorStyle(true, false, true, true, R.color.mod_google_green700);
        this.putColorStyle(true, true, true, true, R.color.mod_google_green700);
        this.putColorStyle(true, false, false, false, R.color.qu_grey_500);
        this.putColorStyle(true, true, false, false, R.color.qu_grey_500);
        this.putColorStyle(true, false, false, true, R.color.qu_grey_600);
        this.putColorStyle(true, true, false, true, R.color.qu_grey_600);
        this.putColorStyle(false, true, true, false, R.drawable.ic_qu_then_green);
        this.putColorStyle(false, false, true, false, R.color.mod_google_green700);
        this.putColorStyle(false, true, true, true, R.drawable.ic_qu_then_green_night);
        this.putColorStyle(false, false, true, true, R.color.mod_google_green900);
        this.putColorStyle(false, true, false, false, R.drawable.ic_qu_then_grey);
        this.putColorStyle(false, true, false, true, R.drawable.ic_qu_then_grey);
        this.putColorStyle(false, false, false, false, R.color.quantum_grey700);
        this.putColorStyle(false, false, false, true, R.color.quantum_grey700);
    }

    /**
     * The zone suffix is dropped when the zone is null or shares the system default's offset at
     * this instant. For example, a device and a destination both at UTC+1 at that moment give the
     * plain time. Otherwise the time is formatted in the given zone and combined with s by the
     * string resource. The text is returned as a kind 18 adapter.
     */
    public static TypedAdapter formatEtaText(final Context context, final Instant instant, final ZoneId value, final String s) {
        final ZoneId systemDefault = ZoneId.systemDefault();
        boolean b = false;
        if (value == null || Objects.equals(systemDefault.getRules().getOffset(instant), value.getRules().getOffset(instant))) {
            b = true;
        }
        final ZoneId zoneId = b ? systemDefault : value;
        final String time = DurationFormatter.formatTime(context, instant, zoneId);
        final String target = b ? time : context.getString(R.string.ESTIMATED_TIME_OF_ARRIVAL_WITH_TIME_ZONE, time, s);
        return new TypedAdapter(18, target);
    }

    /**
     * Returns null when the descriptor has no id, no image is registered under it, or the image
     * has no bitmap. Otherwise it returns the bitmap compressed to PNG. The target must be a
     * CharSequenceSource.
     */
    public byte[] encodeIconPng(final ImageDescriptorDto imageDescriptorDto) throws IOException {
        final CharSequenceSource charSequenceSource = (CharSequenceSource)this.target;
        final String id = imageDescriptorDto.id;
        if (id != null) {
            final RegisteredImage image = charSequenceSource.find(id);
            if (image != null) {
                final Bitmap bitmap = image.bitmap;
                if (bitmap != null) {
                    final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    byte[] byteArray;
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
                        byteArray = byteArrayOutputStream.toByteArray();
                    } catch (final Throwable t) {
                        try {
                            throw t;
                        } finally {
                            AppContext.closeFinally(byteArrayOutputStream, t);
                        }
                    }
                    byteArrayOutputStream.close();
                    return byteArray;
                }
            }
        }
        return null;
    }

    public ArrayList toItemList() {
        // A LinkedHashMap iterates in insertion order, so the list follows registration order.
        final LinkedHashMap images = (LinkedHashMap)((CharSequenceSource)this.target).images;
        final ArrayList list = new ArrayList<>(images.size());
        for (final Map.Entry entry : (Set<Map.Entry>)images.entrySet()) {
            final RegisteredImage image = (RegisteredImage)entry.getValue();
            MarkerIdDto markerIdDto = MarkerIdDto.REGULAR;
            final ImageDescriptorDto descriptor;
            if (image != null) {
                final String id = image.id;
                final Double imagePixelRatio = image.imagePixelRatio;
                final Double width = image.width;
                final Double height = image.height;
                // The mapping relies on the enum's declaration order: ordinal 0 maps to REGULAR, 1
                // to MANEUVER, 2 to LANES, and any other ordinal throws RouteException(8). A null
                // image yields an all-null REGULAR descriptor.
                final int ordinal = image.type.ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new RouteException(8);
                        }
                        markerIdDto = MarkerIdDto.LANES;
                    }
                    else {
                        markerIdDto = MarkerIdDto.MANEUVER;
                    }
                }
                descriptor = new ImageDescriptorDto(id, imagePixelRatio, width, height, markerIdDto);
            }
            else {
                descriptor = new ImageDescriptorDto(null, null, null, null, markerIdDto);
            }
            list.add(descriptor);
        }
        return list;
    }

    /**
     * Undecodable bytes raise FlutterError "imageDecodingFailed". The decoded bitmap is scaled by
     * display density before it is queued or registered.
     */
    public ImageDescriptorDto addBitmapImage(final String id, final byte[] bytes, final double imagePixelRatio, final Double width, final Double height) throws FlutterError {
        final CharSequenceSource charSequenceSource = (CharSequenceSource)this.target;
        final float density = Resources.getSystem().getDisplayMetrics().density;
        final Bitmap decodeByteArray = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (decodeByteArray == null) {
            throw new FlutterError("imageDecodingFailed", "Failed to decode bitmap, is the byte array valid image?", null);
        }
        double scaledWidth;
        double scaledHeight;
        if (width != null && height != null) {
            scaledWidth = width * density;
            scaledHeight = height * density;
        }
        else if (width != null) {
            scaledHeight = density * (width / decodeByteArray.getWidth() * decodeByteArray.getHeight());
            scaledWidth = width * density;
        }
        else if (height != null) {
            scaledWidth = height / decodeByteArray.getHeight() * decodeByteArray.getWidth() * density;
            scaledHeight = height * density;
        }
        else {
            // With no size given, pixel size is divided by imagePixelRatio. A 300x150 bitmap at
            // ratio 3 and density 2 becomes 200x100.
            scaledWidth = decodeByteArray.getWidth() / imagePixelRatio * density;
            scaledHeight = decodeByteArray.getHeight() / imagePixelRatio * density;
        }
        // The casts truncate, so a size under one pixel becomes 0, which createScaledBitmap
        // rejects with IllegalArgumentException.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(decodeByteArray, (int)scaledWidth, (int)scaledHeight, true);
        // Until the source is ready, images are queued as PendingImage entries; after that they
        // are registered directly as REGULAR.
        if (!charSequenceSource.ready) {
            ((ArrayList)charSequenceSource.pending).add(new PendingImage(id, scaledBitmap, imagePixelRatio, width, height));
        }
        else {
            charSequenceSource.register(id, scaledBitmap, imagePixelRatio, width, height, MarkerIdDto.REGULAR);
        }
        // The returned descriptor carries the caller's unscaled width and height, not the
        // density-scaled pixel size.
        return new ImageDescriptorDto(id, imagePixelRatio, width, height, MarkerIdDto.REGULAR);
    }

    /**
     * The target must be a Maneuver2. A null target throws IllegalStateException, and any other
     * type throws ClassCastException.
     */
    public ManeuverHolder createWrapper() {
        final Maneuver2 maneuver2 = (Maneuver2)this.target;
        if (maneuver2 != null) {
            return new ManeuverHolder(maneuver2);
        }
        throw new IllegalStateException();
    }

    @Override
    public float score(final LongId longId, final EventContext eventContext, final n0_2 point, final Anchor anchor) {
        return this.compute2(longId, eventContext, point, anchor);
    }

    @Override
    public float compute2(final LongId longId, final EventContext eventContext, final n0_2 point, final Anchor anchor) {
        final RenderState tracker = eventContext.tracker;
        final r_2 screenPoint = eventContext.sensor.toScreenPoint(point);
        // When there is no tracker, or the point cannot be projected to the screen, the score is
        // the neutral 0.5.
        if (tracker != null && screenPoint != null) {
            // The FloatRect preallocated for kind 25 is reused and overwritten on every call
            // rather than allocated per call.
            final FloatRect screenRect = (FloatRect)this.target;
            final Rect cachedBounds;
            synchronized (tracker) {
                // cachedBounds is filled from bounds only while it is null, under the tracker's
                // lock. Later changes to bounds are not seen here unless cachedBounds is cleared.
                if (tracker.cachedBounds == null) {
                    tracker.cachedBounds = tracker.bounds;
                }
                cachedBounds = tracker.cachedBounds;
            }
            screenRect.set(cachedBounds.left, cachedBounds.top, cachedBounds.right, cachedBounds.bottom);
            if (screenRect.contains(screenPoint)) {
                // Visible on screen: hidden unless one of the snapshot areas also contains it.
                final List snapshot = tracker.getSnapshot();
                for (int size = snapshot.size(), i = 0; i < size; ++i) {
                    if (((FloatRect)snapshot.get(i)).contains(screenPoint)) {
                        return 1.0f;
                    }
                }
                return 0.0f;
            }
            // A point outside the cached screen bounds scores 1.
            return 1.0f;
        }
        return 0.5f;
    }
}
