/*
 * Implements several unrelated callback interfaces in one class that keeps no fields, so every
 * method works only on its arguments and any instance behaves like any other. The longest path is
 * accept, which asks a remote location service what it supports and falls back in order: a
 * callback registration, then a last-location call with a callback, then a blocking fetch whose
 * result is set at once. The encode and getEncodeStrategy methods answer the resource encoder
 * contract together: the strategy is fixed and encode writes the GIF's source bytes to a file.
 */
package app.map7;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.location.Location;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import app.navigation3.ServiceHandler;
import app.navigation3.ServiceRegistry;
import b6.BinderProxy;
import com.google.android.libraries.geo.mapcore.internal.vector.gl.r_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;
import app.camera.MapCamera;
import gps.NotificationIcon;
import e6.CallbackRegistration;
import e6.CallbackTarget;
import e6.ParcelHelper;
import e6.RequestHolder;
import e6.ServiceClient;
import g4.GifFileWriter;
import app.scoring.Scorer;
import h6.ContextualRequest;
import tormera.BinaryFunction;
import j8.CharSequenceSource;
import j90.BufferDataSource;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;
import k3.EncodeOptions;
import k3.ResourceEncoder;
import app.messages4.Anchor;
import m3.Resource;
import app.adapter.EndAction;
import app.adapter.ModelNode;
import app.values.IntValue;
import map.render.RouteBuilder;
import nav.events.EventContext;
import o6.ResultCallback;
import navigation.keys.KeyConstants;
import app.render.PickResult;
import app.signature.Feature;
import app.callout.OverlayConfig;
import app.callout.RequestFactory;
import app.callout.StyleKey;
import app.values2.LongId;
import app.tasks2.LabelBase;
import app.identity.scope.ObjectHolder;
import t3.Clock;
import t5.GeolocationApiRequestAdapter;
import u30.ModelController;
import app.core3.Bindable;
import app.core3.CodePointIterator;
import glide.gif.GifDrawableHolder;
import glide.gif.GifFrameLoader;

/**
 * The members of the R8-merged helper UriFileUtils whose types are not in the build: the GIF resource
 * encoder, the overlay request factory, the camera projector, the fused-location request (accept), the
 * code-point splitter, the focus end action, the clock, the media data-source initializer and the
 * service-handler factory. Out of the build until those types exist; users of these interfaces point here
 * then.
 */
public class UriFileUtilsKinds implements ServiceRegistry, LabelBase, EndAction, RequestFactory, Clock, r_2, Bindable, ResourceEncoder {
    @Override
    public boolean encode(Object object, File to, EncodeOptions options) {
        // Both casts run before the try block, so an object that is not a Resource holding a
        // GifDrawableHolder throws ClassCastException instead of returning false.
        GifDrawableHolder drawable = (GifDrawableHolder) ((Resource) object).get();
        try {
            // asReadOnlyBuffer shares the decoder's bytes but has its own position and limit, so
            // writing the file does not move the decoder's read position.
            ByteBuffer data = ((GifFrameLoader)drawable.state.frameLoader).decoder.data.asReadOnlyBuffer();
            GifFileWriter.write(data, to);
            return true;
        } catch (IOException e) {
            // Level 5 is Log.WARN, matching the Log.w call; the failure is reported to the caller
            // only as a false return, never thrown.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }

    @Override
    public IntValue create(boolean z) {
        StyleKey styleKey = OverlayConfig.primaryStyle;
        // The flag alone picks the result: true gives KEY_28, false gives KEY_76.
        return z ? KeyConstants.KEY_28 : KeyConstants.KEY_76;
    }

    @Override
    public void a(MapCamera mapCamera, n0_2 point, float f, float[] fArr) {
        // Passes the camera, point, float and caller's array straight through to t_2.b, adding
        // only fixed arguments.
        com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2.b(mapCamera, point, null, f, true, false, fArr);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ResultCallback resultCallback = (ResultCallback) obj2;
            GeolocationApiRequestAdapter adapter = (RequestHolder) obj;
            // One request is built before any probing and is reused by whichever path is taken.
            ContextualRequest request = new ContextualRequest(Long.MAX_VALUE, 0, false, null);
            Feature[] features = adapter.getAvailableFeatures();
            Feature feature = null;
            if (features != null) {
                int i = 0;
                Feature updatesFeature;
                // Linear search by feature name; when nothing matches, including an empty array,
                // updatesFeature ends as null.
                while (true) {
                    if (i >= features.length) {
                        updatesFeature = null;
                        break;
                    }
                    updatesFeature = features[i];
                    if ("location_updates_with_callback".equals(updatesFeature.name)) {
                        break;
                    }
                    i++;
                }
                // Only version 1 or higher of the callback feature is used; a lower version or a
                // missing feature falls through to the second probe.
                if (updatesFeature != null && updatesFeature.getVersion() >= 1L) {
                    BinderProxy service = (ServiceClient) adapter.getClient();
                    // The result callback is wrapped in the target so the service can report
                    // through it; this one-way path returns without setting any result here.
                    CallbackTarget target = new CallbackTarget(1, resultCallback);
                    CallbackRegistration registration = new CallbackRegistration(4, null, target, null, null);
                    Parcel parcel = service.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    ParcelHelper.writeParcelable(parcel, registration);
                    service.transactOneway(parcel, 90);
                    return;
                }
            }
            // Second scan for the last-location feature; feature stays null when no name matches.
            Feature[] features2 = adapter.getAvailableFeatures();
            if (features2 != null) {
                for (int i2 = 0; i2 < features2.length; i2++) {
                    Feature candidate = features2[i2];
                    if ("get_last_location_with_request".equals(candidate.name)) {
                        feature = candidate;
                        break;
                    }
                }
                if (feature != null && feature.getVersion() >= 1L) {
                    BinderProxy service = (ServiceClient) adapter.getClient();
                    CallbackTarget target = new CallbackTarget(1, resultCallback);
                    Parcel parcel = service.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    // This path writes the target directly as a binder, not inside a registration
                    // as the first path does.
                    parcel.writeStrongBinder(target);
                    service.transactOneway(parcel, 82);
                    return;
                }
            }
            // Reached when features is null or neither feature has version 1 or higher, so this
            // synchronous call is the last resort.
            BinderProxy service = (ServiceClient) adapter.getClient();
            Parcel data = service.obtainParcel();
            Parcel reply = Parcel.obtain();
            try {
                // Flags 0 make a blocking call; readException throws a failure the remote side
                // reported.
                service.remote.transact(7, data, reply, 0);
                reply.readException();
            } catch (RuntimeException | RemoteException e) {
                // The reply is recycled here only on failure, because on success it must still be
                // read below; the request parcel is recycled in finally on both paths.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
            reply.recycle();
            // Unlike the one-way paths, this path delivers the location to the callback before
            // returning.
            resultCallback.setResult(location);
        } catch (RemoteException e) {
            // The RemoteException escapes unchecked through rethrow, so accept needs no throws
            // clause; the throw keyword only satisfies the compiler, because rethrow never
            // returns.
            throw rethrow(e);
        }
    }

    @Override
    public Iterator iterator(CharSequenceSource encoder, CharSequence encoded) {
        // Each call makes a new iterator over the given text, so iterators do not share position.
        return new CodePointIterator(encoder, encoded);
    }

    @Override
    public void run(View view, ModelNode controller) {
        ModelController modelController = (ModelController) controller;
        // The cast throws ClassCastException for any other controller type; 8 is
        // AccessibilityEvent.TYPE_VIEW_FOCUSED, so a focus event is announced for the view.
        view.sendAccessibilityEvent(8);
    }

    @Override
    public long elapsedRealtime() {
        // Counts from boot, including deep sleep, and does not jump when the wall clock is
        // changed.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        // The buffer is wrapped as the retriever's source, so the retriever reads bytes from
        // memory instead of a file.
        mediaMetadataRetriever.setDataSource(new BufferDataSource(1, byteBuffer));
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        // Ignores the options and returns the same strategy for every resource.
        return 1;
    }

    @Override
    public ServiceHandler createHandler() {
        // Each call returns a new holder, so handlers are never shared between callers.
        return new ObjectHolder(5);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged, whatever its
        // checked type.
        throw (T) thrown;
    }
}
