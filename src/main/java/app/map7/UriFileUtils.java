/*
 * Copies the content behind a Uri into a new, randomly named subdirectory of the app cache.
 * copyUriToCache takes the display name, swaps in the extension from getFileExtension, cleans it
 * with sanitizeFileName and checks the target with validatedFile before streaming the bytes. Both
 * public copy helpers report the failures they catch as null. The class also implements several
 * unrelated interfaces with fixed results, and its instances hold no fields.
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



import com.google.android.libraries.navigation.internal.pk.n0_2;

import app.camera.MapCamera;

import gps.NotificationIcon;




import app.scoring.Scorer;

import animation.ComponentHolder;

import location.updates.UpdateController;
import location.updates.UpdateFrequency;


import tormera.BinaryFunction;



import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.UUID;


import app.messages4.Anchor;



import app.adapter.EndAction;
import app.adapter.ModelNode;

import app.values.IntValue;

import map.render.RouteBuilder;

import nav.events.EventContext;


import navigation.keys.KeyConstants;


import app.render.PickResult;


import app.callout.RequestFactory;
import app.callout.StyleKey;

import app.values2.LongId;








// Its UpdateController role is the drive provider of animation.ProviderSwitcher: its start, stop, frequency and
// listeners change nothing, so while it is the active provider no location updates are requested.
// Kinds whose types are not in the build (ServiceRegistry, LabelBase, EndAction, RequestFactory, Clock, r_2, Bindable, ResourceEncoder)
// are in UriFileUtilsKinds.
public class UriFileUtils implements Scorer, BinaryFunction, UpdateController, RouteBuilder, app.callout.RequestFactory {
    public static String getFileExtension(Context context, Uri uri)  {
    String extension;

    try {
      if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
        //If scheme is a content
        final MimeTypeMap mime = MimeTypeMap.getSingleton();
        // Content Uris go through the resolver's MIME type, so image/png maps to png; other Uris
        // take the extension from the path text.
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
      // The extension is sanitized too and prefixed with a dot, e.g. .png.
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
      // A fresh UUID directory per call keeps copies of same-named files apart; deleteOnExit acts
      // only when the process exits.
      File outputDirectory = new File(context.getCacheDir(), filename );
      outputDirectory.mkdir();
      outputDirectory.deleteOnExit();
      String name = null;
      try (Cursor cursor =
          context.getContentResolver().query(uri, new String[] {OpenableColumns.DISPLAY_NAME}, null, null, null)) {
        // Column 0 is DISPLAY_NAME, the only one requested; a null cursor or no row leaves name
        // null.
        if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() >= 1) {
          name = sanitizeFileName(cursor.getString(0));
        }
      }
      String extension = getFileExtension(context, uri);
      if (name == null) {
        Log.w("FileUtils", "Cannot get file name for " + uri);
        // Without a display name, the file becomes image_picker plus the derived extension, or
        // .jpg when none was found.
        name = "image_picker" + (extension == null ? ".jpg" : extension);
      } else if (extension != null) {
        // The last suffix is replaced by the derived extension: photo.jpeg with .jpg gives
        // photo.jpg, and README with .txt gives README.txt.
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

      // The target's canonical path must begin with this canonical directory path.
      String canonicalPath = outputDirectory.getCanonicalPath();

      File outputFile = validatedFile(outputFilePath, canonicalPath);
      try (OutputStream outputStream = new FileOutputStream(outputFile)) {
        byte[] buf = new byte[4096];
        int c;
        // Copies in 4096-byte chunks until read returns -1 at end of stream.
        while ((c = inputStream.read(buf)) != -1) {
          outputStream.write(buf, 0, c);
        }
        outputStream.flush();
        // distPath is set only after the full copy and flush have succeeded.
        distPath = outputFile.getPath();
      }

    } catch (IOException | SecurityException | IllegalArgumentException e) {
      // An IllegalArgumentException from validatedFile also ends here, so a path outside the
      // directory yields null.
      return null;
    }

    return distPath;
  }

    public static File validatedFile(String outputFilePath, String canonicalPath)
      throws IOException {
    File file = new File(outputFilePath);
    // getCanonicalPath resolves dot segments and symbolic links, so the prefix test sees the real
    // location.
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
    // The remaining .. sequences become underscores, so a..b.jpg turns into a_b.jpg.
    for (String pattern : disallowedPatterns) {
      uriFileName = uriFileName.replace(pattern, "_");
    }
  return uriFileName;
  }

    @Override
    public PickResult buildRoute(ArrayList arrayList, n0_2 point) {
        return null;
    }

    @Override
    public void removeListener(ComponentHolder componentHolder) {
    }

    @Override
    public void stop() {
    }

    @Override
    public float score(LongId pointId, EventContext routeInfo, n0_2 point, Anchor fromSource) {
        // Delegates to compute2, so the score is 1 when fromSource equals routeInfo.callback and 0
        // otherwise.
        return compute2(pointId, routeInfo, point, fromSource);
    }

    @Override
    public void start() {
    }

    @Override
    public void addListener(ComponentHolder componentHolder) {
    }

    @Override
    public void setFrequency(UpdateFrequency frequency) {
    }

    @Override
    public double evaluate(double d, double d2) {
        // Returns -1 whatever the arguments.
        return -1.0d;
    }

    @Override
    public double evaluateFirst(double d, double d2) {
        // The two methods negate one argument each: for (2, 3), evaluateFirst gives -3 and
        // evaluateSecond gives -2.
        return -d2;
    }

    @Override
    public double evaluateSecond(double d, double d2) {
        return -d;
    }

    public NotificationIcon crashReportInfo(boolean hasOom) {
        // hasOom selects the OOM crash name; the dimensions name is the same in both cases.
        return new NotificationIcon(!hasOom ? "clearcut_crash" : "clearcut_crash_oom", "clearcut_crash_dimensions");
    }

    public boolean acceptsSequence(CharSequence charSequence) {
        return false;
    }

    @Override
    public float compute2(LongId pointId, EventContext routeInfo, n0_2 point, Anchor fromSource) {
       return fromSource.equals(routeInfo.callback) ? 1.0f : 0.0f;
    }

    public static volatile UriFileUtils instance;
    /**
     * These instances carry no state of their own, so each behaves exactly like the others.
     */
    public static final UriFileUtils INSTANCE_B = new UriFileUtils();
    public static final UriFileUtils INSTANCE_C = new UriFileUtils();
    public static final UriFileUtils INSTANCE_D = new UriFileUtils();
    public static final UriFileUtils INSTANCE_E = new UriFileUtils();
    public static final UriFileUtils INSTANCE_F = new UriFileUtils();
    public static final UriFileUtils INSTANCE_G
            = new UriFileUtils();

    /** The narrow-road callout's icon (UriFileUtilsKinds' create). */
    @Override
    public app.values.IntValue create(boolean z) {
        return z ? navigation.keys.KeyConstants.KEY_28 : navigation.keys.KeyConstants.KEY_76;
    }
}
