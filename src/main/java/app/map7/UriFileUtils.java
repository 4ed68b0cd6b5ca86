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

// Its UpdateController kind (the drive provider of animation.ProviderSwitcher) moved to IdleUpdateController.
public class UriFileUtils implements ServiceRegistry, LabelBase, Scorer, BinaryFunction, EndAction, RouteBuilder, RequestFactory, Clock, r_2, Bindable, ResourceEncoder {
    @Override
    public boolean encode(Object object, File to, EncodeOptions options) {
        GifDrawableHolder drawable = (GifDrawableHolder) ((Resource) object).get();
        try {
            // A read-only view keeps its own position, so writing it out leaves the decoder's
            // buffer untouched.
            ByteBuffer data = ((GifFrameLoader)drawable.state.frameLoader).decoder.data.asReadOnlyBuffer();
            GifFileWriter.write(data, to);
            return true;
        } catch (IOException e) {
            // Failure is reported as false; the warning is logged only when level WARN (5) is
            // enabled for the tag.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", e);
            }
            return false;
        }
    }
    /**
     * Returns the extension with a leading dot. It returns null when the extension is empty or
     * unknown, or when lookup throws; a URI with no scheme lands in the catch and gives null.
     */
    public static String getFileExtension(Context context, Uri uri)  {
    String extension;

    try {
      if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
        //If scheme is a content
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        // For content URIs the extension comes from the resolver's MIME type, not from the path.
        extension = mime.getExtensionFromMimeType(context.getContentResolver().getType(uri));
      } else {
        //If scheme is a File
        extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File (uri.getPath())).toString());

      }
    } catch (Exception e) {
      return null;
    }
    if (extension == null || extension.isEmpty()) {
      return null;
    } else {
      // Sanitized, so it carries no "/" or "..".
      return "." + sanitizeFileName(extension);
    }
  }

  /**
   * Copy the file behind the uri to a new temporary directory
   *
   * @param context Activity context
   * @param uri Uri of file
   * @return Path of the copied file, or null on failure
   */
  public static String copyUriToCache(Context context, Uri uri){
    
    String distPath = null;
    try (InputStream inputStream = context.getContentResolver().openInputStream(uri)) {
      // Create a new directory every time.
      final String filename = UUID.randomUUID().toString();
      // A fresh UUID directory per call stops copies with the same display name from overwriting
      // each other.
      File outputDirectory = new File(context.getCacheDir(), filename );
      outputDirectory.mkdir();
      outputDirectory.deleteOnExit();
      String name = null;
      try (Cursor cursor =
          context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
        if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
          // The display name comes from the provider, so it is cut to its last path segment and
          // scrubbed before use.
          name = sanitizeFileName(cursor.getString(0));
        }
      }
      String extension = getFileExtension(context, uri);
      if (name == null) {
        Log.w("FileUtils", "Cannot get file name for " + uri);
        // Without a name, the file becomes "image_picker" plus the resolved extension, or ".jpg"
        // when none is known.
        name = "image_picker" + (extension == null ? ".jpg" : extension);
      } else if (extension != null) {
        // The name's last extension is swapped for the resolved one. With ".jpeg", "photo.png"
        // becomes "photo.jpeg", "a.b.c" becomes "a.b.jpeg", and "scan" becomes "scan.jpeg".
        name =
            new StringBuilder(name)
                .substring(
                    0,
                    name.lastIndexOf('.') >= 0
                        ? name.lastIndexOf('.')
                        : name.length())
                        .concat(extension)
                        .toString();
      }
      File file = new File(outputDirectory, name);
      String outputFilePath = file.getPath();

      String canonicalPath = outputDirectory.getCanonicalPath();

      // Throws IllegalArgumentException when the final path leaves the new directory; the catch
      // below turns that into null.
      File outputFile = validatedFile(outputFilePath, canonicalPath);
      try (OutputStream outputStream = new FileOutputStream(outputFile)) {
        byte[] buf = new byte[4096];
        int c;
        while ((c = inputStream.read(buf)) != -1) {
          outputStream.write(buf, 0, c);
        }
        outputStream.flush();
        distPath = outputFile.getPath();
      }

    } catch (IOException | SecurityException | IllegalArgumentException e) {
      // Any I/O, permission or path failure yields null instead of an exception.
      return null;
    }

    return distPath;
  }

    public static File validatedFile(String outputFilePath, String canonicalPath)
      throws IOException {
    File file = new File(outputFilePath);
    // The canonical form resolves ".." and symbolic links before the prefix check.
    String path = file.getCanonicalPath();

    // Throw an exception if the file path is outside the intended
    // directory.
    if (!path.startsWith(canonicalPath)) {
      throw new IllegalArgumentException(
          "Trying to open path outside of the expected directory. File: "
              + path
              + " was expected to be within directory: "
              + canonicalPath
              + ".");
    }
    return file;
  }

  public static String sanitizeFileName(String uriFileName) {
    if (uriFileName == null) {
      return null;
    }
    final String[] disallowedPatterns = new String[] {"..", "/"};
    // Gets just the pure file name instead of the whole path, for example for
    // /documents/img1234.jpg it will be img1234.jpg
    uriFileName = uriFileName.split("/")[uriFileName.split("/").length - 1];
    for (String pattern : disallowedPatterns) {
      uriFileName = uriFileName.replace(pattern, "_");
    }
  return uriFileName;
  }

    @Override
    public IntValue create(boolean z) {
        StyleKey styleKey = OverlayConfig.primaryStyle;
        return z ? KeyConstants.KEY_28 : KeyConstants.KEY_76;
    }

    @Override
    public void a(MapCamera mapCamera, n0_2 point, float f, float[] fArr) {
        com.google.android.libraries.geo.mapcore.internal.vector.gl.t_2.b(mapCamera, point, null, f, true, false, fArr);
    }

    @Override
    public void accept(Object obj, Object obj2) {
        try {
            ResultCallback resultCallback = (ResultCallback) obj2;
            GeolocationApiRequestAdapter adapter = (RequestHolder) obj;
            ContextualRequest request = new ContextualRequest(Long.MAX_VALUE, 0, false, null);
            Feature[] features = adapter.getAvailableFeatures();
            Feature feature = null;
            if (features != null) {
                int i = 0;
                Feature updatesFeature;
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
                if (updatesFeature != null && updatesFeature.getVersion() >= 1L) {
                    BinderProxy service = (ServiceClient) adapter.getClient();
                    CallbackTarget target = new CallbackTarget(1, resultCallback);
                    CallbackRegistration registration = new CallbackRegistration(4, null, target, null, null);
                    Parcel parcel = service.obtainParcel();
                    ParcelHelper.writeParcelable(parcel, request);
                    ParcelHelper.writeParcelable(parcel, registration);
                    service.transactOneway(parcel, 90);
                    return;
                }
            }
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
                    parcel.writeStrongBinder(target);
                    service.transactOneway(parcel, 82);
                    return;
                }
            }
            BinderProxy service = (ServiceClient) adapter.getClient();
            Parcel data = service.obtainParcel();
            Parcel reply = Parcel.obtain();
            try {
                service.remote.transact(7, data, reply, 0);
                // Rethrows any exception the remote side reported, before the reply is parsed.
                reply.readException();
            } catch (RuntimeException e) {
                // On failure the reply is recycled here; on success, only after the location is
                // read. The request parcel is recycled in every case.
                reply.recycle();
                throw e;
            } finally {
                data.recycle();
            }
            Location location = (Location) ParcelHelper.readParcelable(reply, Location.CREATOR);
            reply.recycle();
            resultCallback.setResult(location);
        } catch (RemoteException e) {
            // RemoteException is checked; rethrow lets it pass through accept, whose signature
            // does not declare it.
            throw rethrow(e);
        }
    }

    @Override
    public PickResult buildRoute(ArrayList arrayList, n0_2 point) {
        return null;
    }

    @Override
    public float score(LongId pointId, EventContext routeInfo, n0_2 point, Anchor fromSource) {
        return compute2(pointId, routeInfo, point, fromSource);
    }

    @Override
    public Iterator iterator(CharSequenceSource encoder, CharSequence encoded) {
        return new CodePointIterator(encoder, encoded);
    }

    @Override
    public double evaluate(double d, double d2) {
        return -1.0d;
    }

    @Override
    public void run(View view, ModelNode controller) {
        ModelController modelController = (ModelController) controller;
        // 8 is AccessibilityEvent.TYPE_VIEW_FOCUSED.
        view.sendAccessibilityEvent(8);
    }

    @Override
    public double evaluateFirst(double d, double d2) {
        return -d2;
    }

    @Override
    public double evaluateSecond(double d, double d2) {
        return -d;
    }

    @Override
    public long elapsedRealtime() {
        // Counts from boot including deep sleep, and is unaffected by wall-clock changes.
        return SystemClock.elapsedRealtime();
    }

    @Override
    public void initialize(MediaMetadataRetriever mediaMetadataRetriever, Object obj) {
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        mediaMetadataRetriever.setDataSource(new BufferDataSource(1, byteBuffer));
    }

    @Override
    public int getEncodeStrategy(EncodeOptions options) {
        return 1;
    }

    public NotificationIcon crashReportInfo(boolean hasOom) {
        return new NotificationIcon(!hasOom ? "clearcut_crash" : "clearcut_crash_oom", "clearcut_crash_dimensions");
    }

    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    @Override
    public float compute2(LongId pointId, EventContext routeInfo, n0_2 point, Anchor fromSource) {
       // Scores 1 only when the source equals the route's callback, otherwise 0.
       return fromSource.equals(routeInfo.callback) ? 1.0f : 0.0f;
    }

    @Override
    public ServiceHandler createHandler() {
        return new ObjectHolder(5);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Erasure makes this cast a no-op, so the checked exception is thrown unchanged. The
        // return type lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }

    /**
     * The class has no instance fields, so all these instances behave the same.
     */
    public static volatile UriFileUtils instance;
    public static final UriFileUtils INSTANCE_B = new UriFileUtils();
    public static final UriFileUtils INSTANCE_C = new UriFileUtils();
    public static final UriFileUtils INSTANCE_D = new UriFileUtils();
    public static final UriFileUtils INSTANCE_E = new UriFileUtils();
    public static final UriFileUtils INSTANCE_F = new UriFileUtils();
    public static final UriFileUtils INSTANCE_G
            = new UriFileUtils();
}
